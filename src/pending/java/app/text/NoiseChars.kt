package app.text

/** Top-level form of [AppUtils.stripNoiseChars] for the files that import it as a function. */
fun stripNoiseChars(str: String): String = AppUtils.stripNoiseChars(str)
