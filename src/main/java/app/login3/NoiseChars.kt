package app.login3

/** The form of [app.text.AppUtils.stripNoiseChars] this package's files call without an import. */
fun stripNoiseChars(str: String): String = app.text.AppUtils.stripNoiseChars(str)
