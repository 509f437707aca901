package locales

import java.util.Locale

/** Gives the platform's locales: one parsed from a BCP-47 tag, and the current ones. */
interface LocaleProvider {
    fun parseLanguageTag(languageTag: String): Locale

    fun currentLocales(): LocaleSet
}
