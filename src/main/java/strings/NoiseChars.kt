package strings

/** Top-level forms of [app.text.AppUtils.stripNoiseChars] for the files that import it as a function. */
fun stripNoiseChars(str: String): String = app.text.AppUtils.stripNoiseChars(str)

@JvmName("stripNoiseCharsOf")
fun String.stripNoiseChars(): String = app.text.AppUtils.stripNoiseChars(this)

fun allocateName(str: String): String = app.text.AppUtils.stripNoiseChars(str)

fun String.decode(): String = app.text.AppUtils.stripNoiseChars(this)

// Extension forms under the names the files import.
fun String.notRx(): String = app.text.AppUtils.stripNoiseChars(this)
fun String.decoded(): String = app.text.AppUtils.stripNoiseChars(this)

/** The same, read as a property (the lifecycle logger's files read it so). */
val String.decoded: String
    get() = app.text.AppUtils.stripNoiseChars(this)
