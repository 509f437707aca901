package numbers

/** Whether a text is a plain decimal number ("12", "9.99", "-3"), the form a price is sent in. */
object NumberCheck {
    private val DECIMAL = Regex("-?\\d+(\\.\\d+)?")

    @JvmStatic
    fun isNumeric(text: String): Boolean = DECIMAL.matches(text)
}
