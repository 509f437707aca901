package text

/** Top-level form of [app.text.AppUtils.stripNoiseChars] for the files that import it as a function. */
fun stripNoiseChars(str: String): String = app.text.AppUtils.stripNoiseChars(str)
