/*
 * Reads the entry for cacheKey from the view model's storage and moves the load onto the IO
 * dispatcher so the calling thread is not blocked.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Failures are swallowed. */
suspend fun CoroutineScope.loadCachedConfig(appState: MainViewModel, cacheKey: String) {
    runCatching {
        val configStore = appState.storage
        withContext(Dispatchers.IO) { configStore.load(cacheKey) }
    }
}
