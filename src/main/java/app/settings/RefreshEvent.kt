package app.settings

/** Sent to AppStateUpdater(kind 0) when the UI language changes. */
object RefreshEvent
