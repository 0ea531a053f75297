package app.settings

/** The UI languages, in the order Localization.pick takes its texts. */
enum class Language(@JvmField val code: String, @JvmField val label: String) {
    EN("en", "English"),
    RU("ru", "Русский"),
    ES("es", "Español"),
    DE("de", "Deutsch");

    companion object {
        @JvmField
        val ENTRIES: List<Language> = entries
    }
}
