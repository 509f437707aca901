package app.text

/** Top-level forms of [AppUtils.stripNoiseChars] for the files that import it as a function. */
fun stripNoiseChars(str: String): String = AppUtils.stripNoiseChars(str)

@JvmName("stripNoiseCharsOf")
fun String.stripNoiseChars(): String = AppUtils.stripNoiseChars(this)

fun decodeString(str: String): String = AppUtils.stripNoiseChars(str)

fun fromLiteral(str: String): String = AppUtils.stripNoiseChars(str)

/** The object form some files import. */
object NoiseChars {
    @JvmStatic
    fun decode(str: String): String = AppUtils.stripNoiseChars(str)
}

// Extension forms under the names the files import.
fun String.decodeNoise(): String = AppUtils.stripNoiseChars(this)
fun String.unscramble(): String = AppUtils.stripNoiseChars(this)
fun String.stripedOf(): String = AppUtils.stripNoiseChars(this)
fun String.decrypt2(): String = AppUtils.stripNoiseChars(this)
fun String.obf(): String = AppUtils.stripNoiseChars(this)
fun String.decodeText(): String = AppUtils.stripNoiseChars(this)
fun String.filterNoise(): String = AppUtils.stripNoiseChars(this)
val String.compat: String get() = AppUtils.stripNoiseChars(this)
