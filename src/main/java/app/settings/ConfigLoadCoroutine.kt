package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Failures are swallowed. */
suspend fun CoroutineScope.loadCachedConfig(appState: AppState, cacheKey: String) {
    // Load runs on the IO dispatcher; its result is not returned.
    runCatching {
        val configStore = appState.configStore
        withContext(Dispatchers.IO) { configStore.load(cacheKey) }
    }
}
