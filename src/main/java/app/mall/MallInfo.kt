/*
 * Immutable snapshot of a mall entry: open and reward flags, icon and jump URLs, an interval and a
 * countdown. Equality checks all six fields in declaration order, hashCode combines them with the
 * usual multiply-by-31 scheme, and toString chains appender helpers where each call writes one
 * value followed by the next field's label.
 */
package app.mall

import app.camera.impl.FieldAppender as ClosingAppender
import app.camera.impl.LongAppender
import Builders.BooleanAppender
import app.text.AppUtils
import app.camera.impl.FieldAppender

class MallInfo {
    @JvmField val isOpen: Boolean
    val iconUrl: String
    @JvmField val jumpUrl: String
    val interval: Long
    @JvmField val hasReward: Boolean
    val countdown: Long
    constructor(
        isOpen: Boolean,
        iconUrl: String,
        jumpUrl: String,
        interval: Long,
        hasReward: Boolean,
        countdown: Long,
    ) : super() {
        this.isOpen = isOpen
        this.iconUrl = iconUrl
        this.jumpUrl = jumpUrl
        this.interval = interval
        this.hasReward = hasReward
        this.countdown = countdown
    }
    /**
     * Fallback instance with both flags false and interval and countdown zero; the URL strings
     * come from stripNoiseChars.
     */
    constructor() : this(isOpen = false, iconUrl = AppUtils.stripNoiseChars(""), jumpUrl = AppUtils.stripNoiseChars(""), interval = 0L, hasReward = false, countdown = 0L) {
    }
    override fun equals(other: Any?): Boolean {
        when (other) {
            !is MallInfo -> {
                return false
            }
        }
        val o: MallInfo = other
        if (this.isOpen != o.isOpen) return false
        if (this.iconUrl != o.iconUrl) return false
        if (this.jumpUrl != o.jumpUrl) return false
        if (this.interval != o.interval) return false
        if (this.hasReward != o.hasReward) return false
        if (this.countdown != o.countdown) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int
        var flag = this.isOpen
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; with isOpen true
        // the chain starts at 1231*31 = 38161 plus the icon URL hash.
        val openHash = if (flag == false) 1237 else 1231
        result = openHash*31 + this.iconUrl.hashCode()
        result = result*31 + this.jumpUrl.hashCode()
        result = result*31 + this.interval.hashCode()
        flag = this.hasReward
        val rewardHash = if (flag == false) 1237 else 1231
        result = result*31 + rewardHash
        result = result*31 + this.countdown.hashCode()
        return result
    }

    override fun toString(): String {
        var res: StringBuilder = StringBuilder()
        res.append(AppUtils.stripNoiseChars("Get\$Mal%lIn&foR'sp((isO)pen*="))
        BooleanAppender.appendBooleanAndText(res, isOpen, ", i\$con%Url&=")
        FieldAppender.appendTwoStrings(res, iconUrl, ", j\$ump%Url&=")
        FieldAppender.appendTwoStrings(res, jumpUrl, ", i\$nte%rva&l=")
        LongAppender.appendLongAndText(res, interval, ", h\$asR%ewa&rd=")
        BooleanAppender.appendBooleanAndText(res, hasReward, ", c\$oun%tdo&wn=")
        return ClosingAppender.appendLongAndChar(res, countdown, ')')
    }
}
