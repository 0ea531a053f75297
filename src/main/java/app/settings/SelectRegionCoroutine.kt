package app.settings

suspend fun AppState.selectRegionTask(region: String) {
    // The region goes straight to refreshMe; nothing is stored here.
    refreshMe(region)
}
