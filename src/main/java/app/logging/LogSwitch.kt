package app.logging

/** Whether the SVGA load task writes its progress lines to the log; off unless a debug set-up turns it on. */
object LogSwitch {
    @Volatile
    @JvmStatic
    var enabled = false
}
