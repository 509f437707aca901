/*
 * Match details nested inside the match-result command. It holds private model and type codes, the
 * match type that its owner tests against 1, start and end times as Int values, and optional info
 * for the target and for this side. Gson fills every field, and the initializers apply only when a
 * key is missing. Equality, hashing and toString cover all seven fields, including the private
 * ones.
 */
package app.pk.message

import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.live.PKTargetAnchorInfo
import com.google.gson.annotations.SerializedName
import unnamed.CompositeMediaFactory

/**
 * PK匹配结果模型
 */
class PkMatchResultModel {
    /**
     * Private and read only by equals, hashCode and toString, yet it still counts: two models that
     * differ only in this code are unequal.
     */
    @SerializedName("c_model")
    private val cModel: Int = 1
    @SerializedName("c_type")
    private val cType: Int = 0
    /**
     * AnchorPkMatchResultCmd treats 1 here as matched, so the default 0 reads as not matched.
     */
    @SerializedName("c_match_type")
    val cMatchType: Int = 0
    @SerializedName("start_time")
    val startTime: Int = 0
    @SerializedName("end_timestamp")
    val endTimestamp: Int = 0
    @SerializedName("target_anchor_info")
    val targetAnchorInfo: PKTargetAnchorInfo? = null
    @SerializedName("me_anchor_info")
    val meAnchorInfo: PKTargetAnchorInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkMatchResultModel) return false

        if (cModel != other.cModel) return false
        if (cType != other.cType) return false
        if (cMatchType != other.cMatchType) return false
        if (startTime != other.startTime) return false
        if (endTimestamp != other.endTimestamp) return false
        if (targetAnchorInfo != other.targetAnchorInfo) return false
        if (meAnchorInfo != other.meAnchorInfo) return false

        return true
    }

    /**
     * Folds all seven fields in declaration order with the 31 multiplier. Null info objects add 0.
     */
    override fun hashCode(): Int {
        var result = cModel
        result = 31 * result + cType
        result = 31 * result + cMatchType
        result = 31 * result + startTime
        result = 31 * result + endTimestamp
        result = 31 * result + (targetAnchorInfo?.hashCode() ?: 0)
        result = 31 * result + (meAnchorInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Each appendIntAndText call writes one number followed by the label of the next field, so
     * every label is written just before its own value. The two info objects are appended directly
     * and print null when absent.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "Anc\$hor%PKM&atc'hRe(sul)t(c*Mod+el="))
        CompositeMediaFactory.appendIntAndText(builder, cModel, ", c\$Typ%e=")
        CompositeMediaFactory.appendIntAndText(builder, cType, ", c\$Mat%chT&ype'=")
        CompositeMediaFactory.appendIntAndText(builder, cMatchType, ", s\$tar%tTi&me=")
        CompositeMediaFactory.appendIntAndText(builder, startTime, ", e\$ndT%ime&sta'mp=")
        CompositeMediaFactory.appendIntAndText(builder, endTimestamp, ", t\$arg%etA&nch'orI(nfo)=")
        return builder.append(targetAnchorInfo)
            .append(AppUtils.stripNoiseChars(text = ", s\$elf%Anc&hor'Inf(o="))
            .append(meAnchorInfo)
            .append(')')
            .toString()
    }
}
