package locales

import java.util.Locale

/** One locale of a [LocaleSet], holding the platform locale. */
class LocaleItem(val platformLocale: Locale) {
    /** The locale's BCP-47 tag, for example "en-US". */
    fun toLanguageTag(): String = platformLocale.toLanguageTag()

    override fun equals(other: Any?): Boolean =
        other is LocaleItem && other.platformLocale == platformLocale

    override fun hashCode(): Int = platformLocale.hashCode()

    override fun toString(): String = toLanguageTag()
}
