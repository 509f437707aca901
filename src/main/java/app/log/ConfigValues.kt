package app.log

/**
 * The stats and log upload settings that AppBridge hands out as its delegate (config, logConfig):
 * the batch size, upload endpoint and user, when uploads may run, how long and how many entries a
 * batch may wait, and which keys the debug lines leave out. The defaults are the values the
 * readers fall back to when no settings are set.
 */
class ConfigValues(
    @JvmField var batchSize: Int = 5,
    @JvmField var endpointUrl: String? = null,
    @JvmField var userId: String? = null,
    @JvmField var isDebug: Boolean = false,
    @JvmField var isSendEnabled: Boolean = false,
    @JvmField var isWifiOnly: Boolean = false,
    @JvmField var maxAgeMs: Long = 30000L,
    @JvmField var flushIntervalSec: Int = 10,
    @JvmField var allowedEvents: Set<String>? = null,
    // The lifecycle tracker's timing settings: whether it reports the foreground time on a
    // repeating tick, the tick's seconds (its fallback is 30), and whether a stop that leaves
    // other activities started reports too.
    @JvmField var verbose: Boolean = false,
    @JvmField var sampleRate: Int = 30,
    @JvmField var hasPending: Boolean = false,
) {
    /** [isDebug] under the name the log buffer reads. */
    val debug: Boolean get() = isDebug
}
