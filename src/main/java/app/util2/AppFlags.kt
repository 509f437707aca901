package app.util2

/** Switch of AppUtils.logDebug: debug lines are written only while [enabled] is set. */
object AppFlags {
    @JvmField
    var enabled: Boolean = false
}
