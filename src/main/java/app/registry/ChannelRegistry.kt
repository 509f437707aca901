package app.registry

import java.util.concurrent.ConcurrentHashMap

/**
 * The paused channels by key; app.util.AppUtils.digestInitPayloadBytes finds the one its init
 * payload names and resumes it.
 */
object ChannelRegistry {

    /** A channel that can be resumed. */
    fun interface Channel {
        fun resume()
    }

    val channels = ConcurrentHashMap<String, Channel>()

    /** The channel kept under [key], null when there is none. */
    @JvmStatic
    fun findChannel(key: String): Channel? = channels[key]
}
