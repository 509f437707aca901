/*
 * Records a network type together with its creation time, so that callers can tell when the
 * snapshot has grown too old to rely on.
 */
package app.network4

import java.io.Serializable

class NetworkSnapshot(private val type: String) : Serializable {
    private val createTime: Long = System.currentTimeMillis()
    var networkType: String = type
        private set

    // Snapshots taken without a known network expire sooner.
    val isStale: Boolean
        get() {
            val timeDiff = System.currentTimeMillis() - this.createTime
            val noKnownNetwork = this.networkType == "no_net" || this.networkType == "unknown"
            // 30000 ms is 30 seconds for no_net or unknown, and 300000 ms is five minutes for any
            // other type.
            return if (noKnownNetwork) timeDiff >= 30000 else timeDiff >= 300000
        }
}
