package format

/** Amount formatting under the name these callers import; see app.util4.Formats. */
object Formats {

    /** A coin amount in the short "k"/"m" form the app shows counts in. */
    @JvmStatic
    fun formatAmount(amount: Long): String = app.util4.Formats.formatCountShort(amount)
}
