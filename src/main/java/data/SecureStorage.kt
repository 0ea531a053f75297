package data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/** The app's private preferences: the session token and email, and the device UUID. */
class SecureStorage(val application: Application) {
    val prefs: SharedPreferences = application.getSharedPreferences("secure_storage", Context.MODE_PRIVATE)

    fun load(key: String): String? = prefs.getString(key, null)

    fun getToken(): String? = load("token")
}
