/*
 * Fetches a JSON body from publicIpUrl with 8-second connect and read timeouts, extracts the ip
 * string, and stores it in publicIp. Any exception is only logged.
 */
package app.settings

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

/** Best-effort lookup of the device's public IP. */
suspend fun MainViewModel.fetchPublicIp() {
    try {
        val conn = URL(publicIpUrl).openConnection() as HttpURLConnection
        conn.connectTimeout = 8000
        conn.readTimeout = 8000
        val body = conn.inputStream.bufferedReader().use { it.readText() }
        // For a body such as {"ip": "x"} this yields x, the first quoted value after the ip key;
        // it yields null when there is no such key.
        val ip = Regex("\"ip\"\\s*:\\s*\"([^\"]+)\"").find(body)?.groupValues?.get(1)
        Log.i("NinjaCatBox", "fetchPublicIp: success ip=$ip")
        if (ip != null) publicIp.value = ip
    } catch (e: Exception) {
        Log.e("NinjaCatBox", "fetchPublicIp: failed: ${e.javaClass.simpleName}: ${e.message}")
    }
}
