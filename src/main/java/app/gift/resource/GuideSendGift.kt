package app.gift.resource

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import chat.beltevik.videocall.data.model.gift.Gift
import unnamed.CompositeMediaFactory

class GuideSendGift(val popupType: Int = 0,
                    val gift: Gift? = null,
                    @JvmField val waitSecond: Int = 0,
                    @JvmField val guideContent: String = AppUtils.stripNoiseChars("")) {

    /** [popupType] (the show-popup flag, 1 = show) under the field name the room's Java guide step reads. */
    @JvmField val status: Int = popupType

    /** [gift] under the field name the room's Java guide step hands the free gift on by. */
    @JvmField val freeGift: Gift? = gift

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is GuideSendGift -> false
        popupType != other.popupType -> false
        gift != other.gift -> false
        // waitSecond is compared exactly, so any difference in seconds makes the instances
        // unequal.
        waitSecond != other.waitSecond -> false
        else -> guideContent == other.guideContent
    }

    /**
     * Fields fold with 31 in constructor order. For example, popupType = 2, null gift and
     * waitSecond = 5 give 31*(31*62 + 5) + h = 59737 + h.
     */
    override fun hashCode() = 31 * (31 * (popupType * 31 + (gift?.hashCode() ?: 0)) + waitSecond) + guideContent.hashCode()

    override fun toString(): String {
        val builder = StringBuilder(AppUtils.stripNoiseChars("Gui\$deS%end&Act'iva(tio)nGi*ftb+agR,sp(-sho.wPo/pup0="))
        CompositeMediaFactory.appendIntAndText(builder, popupType, ", g\$ift%=")
        builder.append(gift)
        builder.append(AppUtils.stripNoiseChars(", w\$ait%Sec&ond's="))
        CompositeMediaFactory.appendIntAndText(builder, waitSecond, ", g\$uid%eCo&nte'nt=")
        return LogBuilderUtils.appendStringAndChar(builder, guideContent, ')')
    }
}
