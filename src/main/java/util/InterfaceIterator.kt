package util

import io.nekohasekai.libbox.NetworkInterface
import io.nekohasekai.libbox.NetworkInterfaceIterator

/** Hands libbox a list of network interfaces one by one. */
class InterfaceIterator(interfaces: MutableList<NetworkInterface>) : NetworkInterfaceIterator {
    private val items = interfaces.iterator()

    override fun hasNext() = items.hasNext()

    override fun next(): NetworkInterface = items.next()
}
