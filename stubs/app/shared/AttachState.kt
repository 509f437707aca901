package app.shared

/**
 * Stand-in for CameraX's use-case attach state (a camera2 internal, no served public class), as
 * the camera steps of app.dispatch2 use it: entries keyed by a use case's name and hashCode, each
 * attached and active or not.
 */
class AttachState {
    class Entry(@JvmField var attached: Boolean) {
        @JvmField
        var active = false
    }

    @JvmField
    val infoMap: MutableMap<String, Entry> = LinkedHashMap()

    /** The keys of the use cases still attached. */
    fun attachedItems(): List<String> = infoMap.filterValues { it.attached }.keys.toList()

    /** Marks the use case under [key] inactive (the use-case-inactive step); an unknown key is left. */
    fun markInactive(key: String) {
        infoMap[key]?.active = false
    }
}
