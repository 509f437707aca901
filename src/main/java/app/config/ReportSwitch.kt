package app.config

/**
 * Whether the image loader's enhancement reports (placeholder resizes, url rewrites) go out at all;
 * off until a setting turns it on.
 */
object ReportSwitch {
    @JvmField
    var enabled: Boolean = false
}
