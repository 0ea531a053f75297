package app.settings

suspend fun MainViewModel.refreshMeTask(token: String) {
    // The token goes straight to refreshMe; nothing is stored here.
    refreshMe(token)
}
