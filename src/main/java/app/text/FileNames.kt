package app.text

/** The text after the last '.' of this file name, or [missing] when it has none. */
fun String.getExtension(missing: String): String = substringAfterLast('.', missing)
