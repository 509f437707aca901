/*
 * Carries a new fan level together with its icon and the live id it applies to, with value
 * equality over all three fields.
 */
package app.event2

import app.text.StringDecoder

class FanLevelUpdateEvent(val level: Int, val memberLevelIcon: String, val liveId: String)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FanLevelUpdateEvent) return false

        if (level != other.level) return false
        if (memberLevelIcon != other.memberLevelIcon) return false
        if (liveId != other.liveId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the level itself: level 3 gives 3 * 31 plus the icon hash, and that
        // result times 31 plus the live id hash.
        var result = level
        result = 31 * result + memberLevelIcon.hashCode()
        result = 31 * result + liveId.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("Fan\$sLe%vel&Upd'ate(Eve)nt(*mem+ber,Lev-el=") + level +
                StringDecoder.decode(", m\$emb%erL&eve'lIc(on=") + memberLevelIcon +
                StringDecoder.decode(", l\$ive%Id=") + liveId + ")"
    }

}
