// Stands in for libbox (sing-box's Go engine for Android): the platform's list of network interfaces.
package io.nekohasekai.libbox;

public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface next();
}
