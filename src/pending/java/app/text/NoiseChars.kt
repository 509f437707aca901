package app.text

/** Top-level forms of [AppUtils.stripNoiseChars] for the files that import it as a function. */
fun stripNoiseChars(str: String): String = AppUtils.stripNoiseChars(str)

@JvmName("stripNoiseCharsOf")
fun String.stripNoiseChars(): String = AppUtils.stripNoiseChars(this)
