package text

/** Top-level forms of [app.text.AppUtils.stripNoiseChars] for the files that import it as a function. */
fun stripNoiseChars(str: String): String = app.text.AppUtils.stripNoiseChars(str)

@JvmName("stripNoiseCharsOf")
fun String.stripNoiseChars(): String = app.text.AppUtils.stripNoiseChars(this)

// Extension forms under the names the files import.
fun String.denoise(): String = app.text.AppUtils.stripNoiseChars(this)
