package app.shared

import androidx.camera.core.impl.SessionConfig

/**
 * Stand-in for CameraX's use-case attach state (a camera2 internal, no served public class), as
 * the camera steps of app.dispatch2 use it: entries keyed by a use case's name and hashCode, each
 * attached and active or not, with the session config the use case last gave.
 */
class AttachState {
    class Entry(@JvmField var attached: Boolean) {
        @JvmField
        var active = false

        @JvmField
        var sessionConfig: SessionConfig? = null

        /** A new entry for a use case first seen with [sessionConfig] (the use-case-active step), not yet attached. */
        constructor(sessionConfig: SessionConfig?) : this(false) {
            this.sessionConfig = sessionConfig
        }
    }

    /** The entries, under the name the use-case-active step (SessionTaskRunnable 0) reads them by. */
    @JvmField
    val entries: HashMap<String, Entry> = LinkedHashMap()

    val infoMap: MutableMap<String, Entry>
        get() = entries

    /** The keys of the use cases still attached. */
    fun attachedItems(): List<String> = infoMap.filterValues { it.attached }.keys.toList()

    /** Marks the use case under [key] inactive (the use-case-inactive step); an unknown key is left. */
    fun markInactive(key: String) {
        infoMap[key]?.active = false
    }

    /** Keeps [sessionConfig] as the use case's under [key] (its flags stay); an unknown key is left. */
    fun updateConfig(key: String, sessionConfig: SessionConfig?) {
        infoMap[key]?.sessionConfig = sessionConfig
    }
}
