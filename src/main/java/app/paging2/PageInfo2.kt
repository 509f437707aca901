package app.paging2

import app.text.StringDecoder

/**
 * 分页信息
 */
data class PageInfo2(
    @JvmField val expired: Boolean = true,
    val sessionId: String = StringDecoder.decode(""),
    @JvmField var offset: Long = 0L,
    @JvmField var limit: Long = 0L,
    val total: Long = 0L,

){
    /**
     * The (offset, limit) form with the defaults mask of the synthetic constructor, as the paged
     * lists build their first page; the other fields keep their defaults and the mask is not read.
     */
    constructor(offset: Long, limit: Long, defaultsMask: Int) : this(offset = offset, limit = limit)

    /** The next page's offset, which the recommend title fetch (FetchRecommendTitleListCoroutine) stores on its cursor after each fetch; 0 until then. */
    @JvmField var nextPage: Long = 0L

    /** [offset] under the name the vibe tab resets it by before a refresh. */
    var page: Long
        get() = offset
        set(value) {
            offset = value
        }

    // 按 offset、limit、total、expired、sessionId 的顺序组合哈希值
    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits, so values beyond Int range still affect
        // the hash. limit is var, so changing it alters the hash of an already stored key.
        var result = offset.hashCode()
        result = result * 31 + limit.hashCode()
        result = result * 31 + total.hashCode()
        result = result * 31 + expired.hashCode()
        return result * 31 + sessionId.hashCode()
    }

    override fun toString(): String = StringBuilder()
        .append(StringDecoder.decode("Pag\$e(t%ota&l=")).append(offset).append(", o\$ffs%et=")
        .append(limit).append(", l\$imi%t=").append(total).append(", h\$as_%mor&e=")
        .append(expired).append(", s\$ess%ion&=")
        .append(sessionId)
        .append(')').toString()
}
