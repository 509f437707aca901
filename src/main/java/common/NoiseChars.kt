package common

/** Top-level form of [app.text.AppUtils.stripNoiseChars] under the name the files import. */
fun decode(str: String): String = app.text.AppUtils.stripNoiseChars(str)
