// Stands in for libbox (sing-box's Go engine for Android): the system proxy state the platform reports.
package io.nekohasekai.libbox;

public class SystemProxyStatus {
    public boolean available;
    public boolean enabled;
}
