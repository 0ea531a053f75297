// Stands in for libbox (sing-box's Go engine for Android): the service controls a command server hands to its owner.
package io.nekohasekai.libbox;

public interface CommandServerHandler {
    void serviceReload();

    void serviceStop();

    SystemProxyStatus getSystemProxyStatus();

    void setSystemProxyEnabled(boolean enabled);
}
