/*
 * Exposes its wrapped locale list through list delegation.
 */
package locales

/** The locales in order of preference ([LocaleProvider.currentLocales]). */
class LocaleSet(val localeList: List<LocaleItem>) : List<LocaleItem> by localeList {
    /**
     * Only another LocaleSet with an equal list is equal; plain lists never are.
     */
    override fun equals(other: Any?): Boolean = other is LocaleSet && other.localeList == localeList

    override fun hashCode(): Int = localeList.hashCode()

    override fun toString(): String = localeList.toString()
}
