package app.traffic2

import app.text.StringDecoder
import app.traffic2.TripartiteType as AfterCallActionData

/**
 * Mutating txBytes, rxBytes or count changes equals and hashCode, so avoid doing so while it is a
 * map key or set element.
 */
data class AgoraDetail(
    @JvmField val url: String = StringDecoder.stripNoiseChars(""),
    @JvmField val service: String = StringDecoder.stripNoiseChars(""),
    @JvmField val method: String = StringDecoder.stripNoiseChars(""),
    @JvmField val isNew: Boolean = false,
    @JvmField var txBytes: Long = 0L,
    @JvmField var rxBytes: Long = 0L,
    @JvmField var count: Int = 0,
    @JvmField val type: Int = 0,
    @JvmField val channelId: String = StringDecoder.stripNoiseChars(""),
    @JvmField val bizType: Int = 0,
    @JvmField val tripartiteType: AfterCallActionData = AfterCallActionData.Agora
);
