@file:JvmName("ChannelOptionsFactory")

package app.live.rtc

/**
 * The options of a play-effect request as the call screens give them, by name: the effect's id
 * goes in the profile (which LiveRtcManager plays) and loop in the enabled flag; no uid or
 * container.
 */
fun ChannelOptions(tag: String, effectId: Int, loop: Boolean): ChannelOptions =
    ChannelOptions(tag, 0, null, loop, effectId, 0)
