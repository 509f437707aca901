package offline

/** Offline resource types: the template types, each with its own folder under the template path (app.analytics5.AppUtils.getOfflineResourceFile). */
object ResourceTypes {
    @JvmField
    val extendedRange: IntRange = 8000..8999
}
