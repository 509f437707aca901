/*
 * Carries a score update for a target user: current and next score, a bonus type code and value, a
 * level, a level icon and the score just added. Gson fills the fields, and private setters keep
 * outside code read-only. Two of them, the bonus code and the level, are private outright.
 * getBonusType turns the raw code into an IntimacyBonusType, while toString, equals and hashCode
 * work on the raw stored values.
 */
package app.live.notify

import intimacy.IntimacyBonusType
import app.camera.impl.LongAppender
import app.text.AppUtils
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import ui.layout.CharAppender
import analytics.params.ComposeMeasureHelper
import analytics.params.LogBuilderUtils

class ScoreUpdateCmd : NotificationCmd() {

    @SerializedName("target_uid")
    var targetUid: String? = null
        private set

    @SerializedName("currency_score")
    var currencyScore: Long = 0
        private set

    @SerializedName("next_score")
    var nextScore: Long = 0
        private set


    /**
     * Kept as the raw code sent; outside callers get the bonus type only through getBonusType.
     */
    @SerializedName("bonus_type")
    private var bonusType: Int = 0

    @SerializedName("bonus_value")
    var bonusValue: Long = 0
        private set

    /**
     * Read only inside this class, by toString, equals and hashCode.
     */
    @SerializedName("intimacy_level")
    private var intimacyLevel: Long = 0

    @SerializedName("level_icon")
    var levelIcon: String? = null
        private set

    @SerializedName("add_score")
    var addScore: Int = 0
        private set

    /** The level icon and the added score under the names the call screen reads. */
    val iconUrl: String?
        get() = levelIcon
    val score: Int
        get() = addScore

    /**
     * Codes 0, 1 and 2 map to NONE, BEAN and SPECIE. Any other code, for example 7 or -1, also
     * gives NONE, so an unknown code reads as no bonus.
     */
    fun getBonusType(): IntimacyBonusType = when(bonusType) {
        0 -> IntimacyBonusType.NONE
        1 -> IntimacyBonusType.BEAN
        2 -> IntimacyBonusType.SPECIE
        else -> IntimacyBonusType.NONE
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Int\$ima%cyU&pda'teC(md()tar*get+Uid,="))
        LogBuilderUtils.appendPair(builder, targetUid, ", c\$urr%enc&ySc'ore(=")
        LongAppender.appendPair(builder, currencyScore, ", n\$ext%Sco&re=")
        LongAppender.appendPair(builder, nextScore, ", b\$onu%sTy&peV'alu(e=")
        ComposeMeasureHelper.appendPair(builder, bonusType, ", b\$onu%sVa&lue'=")
        LongAppender.appendPair(builder, bonusValue, ", i\$nti%mac&yLe'vel(=")
        LongAppender.appendPair(builder, intimacyLevel, ", l\$eve%lIc&on=")
        LogBuilderUtils.appendPair(builder, levelIcon, ", a\$ddS%cor&e=")
        return CharAppender.appendClosing(builder, addScore, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScoreUpdateCmd) return false
        if (targetUid != other.targetUid) return false
        if (currencyScore != other.currencyScore) return false
        if (nextScore != other.nextScore) return false
        // Compares the raw code, so commands with codes 0 and 7 are unequal even though
        // getBonusType returns NONE for both.
        if (bonusType != other.bonusType) return false
        if (bonusValue != other.bonusValue) return false
        if (intimacyLevel != other.intimacyLevel) return false
        if (levelIcon != other.levelIcon) return false
        if (addScore != other.addScore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = targetUid?.hashCode() ?: 0
        // Long.hashCode folds the high 32 bits into the low ones by XOR. For example, 5L gives 5,
        // and 1L shl 32 gives 1.
        result = 31 * result + currencyScore.hashCode()
        result = 31 * result + nextScore.hashCode()
        result = 31 * result + bonusType
        result = 31 * result + bonusValue.hashCode()
        result = 31 * result + intimacyLevel.hashCode()
        result = 31 * result + (levelIcon?.hashCode() ?: 0)
        result = 31 * result + addScore
        return result
    }
}
