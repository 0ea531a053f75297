// Stands in for libbox (sing-box's Go engine for Android): a network interface, as the platform reports it.
package io.nekohasekai.libbox;

public class NetworkInterface {
    public String name;
    public int index;
    public int type;
    public boolean metered;
    public int flags;
}
