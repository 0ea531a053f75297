package compat

import android.net.VpnService
import android.os.Build
import androidx.annotation.RequiresApi

/** VpnService.Builder settings that exist from Android 10 (Q) on. */
object VpnBuilderCompat {
    @RequiresApi(Build.VERSION_CODES.Q)
    fun configureForQ(builder: VpnService.Builder) {
        // The tunnel is as metered as the network under it, not always metered.
        builder.setMetered(false)
    }
}
