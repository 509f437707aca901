package logging

/**
 * The crash report sending log: its tag, and whether its debug lines are written.
 */
object SendLog {
    @JvmField
    val tag: String = "ACRA"

    @JvmField
    var debug: Boolean = false
}
