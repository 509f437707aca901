/*
 * Every field has a default (nulls and false), so a bare RefreshGiftEvent() is valid, and equality
 * and hash cover all four fields.
 */
package app.event2

import app.text.StringDecoder

class RefreshGiftEvent(
    val ancHorId: String? = null,
    val isEnough: Boolean = false,
    val giftId: Int? = null,
    val extraInfo: String? = null
) {
    /** [ancHorId] under the name the wish-gift pages read it by. */
    val anchorId: String?
        get() = ancHorId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshGiftEvent) return false
        if (ancHorId != other.ancHorId) return false
        if (isEnough != other.isEnough) return false
        if (giftId != other.giftId) return false
        if (extraInfo != other.extraInfo) return false
        return true
    }

    /**
     * For a default instance the hash starts at 0, becomes 1237 from isEnough false (the JVM
     * Boolean hash), then 38347 and 1188757 as the two null fields each add 0.
     */
    override fun hashCode(): Int {
        var result = ancHorId?.hashCode() ?: 0
        result = 31 * result + isEnough.hashCode()
        result = 31 * result + (giftId?.hashCode() ?: 0)
        result = 31 * result + (extraInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("Ref\$res%hWa&ntG'ift(Eve)nt(*anc+hor,Id=") + ancHorId +
                StringDecoder.decode(", i\$sEn%oug&h=") + isEnough +
                StringDecoder.decode(", b\$ean%s=") + giftId +
                StringDecoder.decode(", g\$ift%Id=") + extraInfo + ")"
    }


}
