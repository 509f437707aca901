package format

import java.math.BigDecimal
import java.math.RoundingMode

/** The count in short form: below 1000 as is, then with one decimal and K or M (1500 -> 1.5K). */
fun Int.formatCountShort(): String = toLong().formatCountShort()

fun Long.formatCountShort(): String = when {
    this < 1_000 -> toString()
    this < 1_000_000 -> shortForm(1_000) + "K"
    else -> shortForm(1_000_000) + "M"
}

private fun Long.shortForm(unit: Long): String =
    BigDecimal(this).divide(BigDecimal(unit), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
