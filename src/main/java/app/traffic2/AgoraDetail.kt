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
) {
    /**
     * The defaults-mask form the traffic reporters build it by (Kotlin's synthetic defaults
     * constructor, url/service/method/isNew always left to their defaults): a set bit of [mask]
     * leaves that field to its default (bit 6 count, bit 7 type, bit 10 tripartiteType).
     */
    constructor(
        txBytes: Long,
        rxBytes: Long,
        count: Int,
        type: Int,
        channelId: String,
        bizType: Int,
        tripartiteType: AfterCallActionData?,
        mask: Int,
    ) : this(
        txBytes = txBytes,
        rxBytes = rxBytes,
        count = if (mask and (1 shl 6) != 0) 0 else count,
        type = if (mask and (1 shl 7) != 0) 0 else type,
        channelId = channelId,
        bizType = bizType,
        tripartiteType = if (mask and (1 shl 10) != 0 || tripartiteType == null) AfterCallActionData.Agora else tripartiteType,
    )
}
