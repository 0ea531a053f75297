package lambdas

import app.settings.Localization

/** The value snapshotFlow observes; kind 7 (the only one used) is the current UI language. */
class IndexedProducer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Localization.currentLanguage()
}
