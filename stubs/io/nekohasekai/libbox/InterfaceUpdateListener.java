// Stands in for libbox (sing-box's Go engine for Android): where the platform reports the default network interface.
package io.nekohasekai.libbox;

public interface InterfaceUpdateListener {
    void updateDefaultInterface(String name, int index, boolean expensive, boolean constrained);
}
