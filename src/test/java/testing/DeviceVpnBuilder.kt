/*
 * Replaces VpnService.Builder under Robolectric: addAddress appends "address/prefixLength" to the
 * shared list and returns the real builder so calls chain, addRoute records nothing, and establish
 * opens a new temp file read-write so callers get a non-null descriptor.
 */
package testing

import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** The device's VPN system: Robolectric's Builder parses addresses with Android-only InetAddress calls, and its establish() gives null. */
@Implements(VpnService.Builder::class)
class DeviceVpnBuilder {
    @field:RealObject lateinit var builder: VpnService.Builder

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = builder.also { addresses += "$address/$prefixLength" }

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder = builder

    @Implementation
    fun establish(): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)

    companion object {
        // One list for every builder and test in the process, appended in call order.
        val addresses = mutableListOf<String>()
    }
}
