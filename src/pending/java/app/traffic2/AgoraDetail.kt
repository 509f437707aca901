package app.traffic2

import app.text.StringDecoder
import app.traffic2.TripartiteType as AfterCallActionData

/**
 * Mutating txBytes, rxBytes or count changes equals and hashCode, so avoid doing so while it is a
 * map key or set element.
 */
data class AgoraDetail(
    val url: String = StringDecoder.stripNoiseChars(""),
    val service: String = StringDecoder.stripNoiseChars(""),
    val method: String = StringDecoder.stripNoiseChars(""),
    val isNew: Boolean = false,
    var txBytes: Long = 0L,
    var rxBytes: Long = 0L,
    var count: Int = 0,
    val type: Int = 0,
    val channelId: String = StringDecoder.stripNoiseChars(""),
    val bizType: Int = 0,
    val tripartiteType: AfterCallActionData = AfterCallActionData.Agora
);
