package app.settings

suspend fun MainViewModel.selectRegionTask(region: String) {
    // The region goes straight to refreshMe; nothing is stored here.
    refreshMe(region)
}
