package analytics.params

/** The raw JSON value as an amount: a number as a float, a numeric text parsed; else null. */
fun Any?.toCurrency(): Float? = when (this) {
    is Number -> toFloat()
    is String -> toFloatOrNull()
    else -> null
}
