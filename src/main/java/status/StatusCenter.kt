package status

/** The log channel that busy-status changes are traced under. */
object StatusCenter {
    const val channel = "StatusCenter"
}
