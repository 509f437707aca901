/*
 * One side's outcome inside PkEndResult: a private score, a win value and the anchor uid, all
 * filled by Gson. score and win default to 1 when their keys are absent, and anchorUid defaults to
 * null. Only win and anchorUid can be read from outside; score appears only in equality, hashing
 * and toString.
 */
package app.pk.message

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import com.google.gson.annotations.SerializedName
import unnamed.CompositeMediaFactory

internal class PkScoreInfo {
    @SerializedName("score")
    private val score: Int = 1
    @SerializedName("win")
    val win: Int = 1
    @SerializedName("anchor_uid")
    val anchorUid: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkScoreInfo) return false

        if (score != other.score) return false
        if (win != other.win) return false
        if (anchorUid != other.anchorUid) return false

        return true
    }

    /**
     * Combines score, win and the uid in that order. A null uid adds 0.
     */
    override fun hashCode(): Int {
        var result = score
        result = 31 * result + win
        result = 31 * result + (anchorUid?.hashCode() ?: 0)
        return result
    }

    /**
     * One helper writes the uid and the closing parenthesis and returns the finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "PKR\$esu%lt(&sco're="))
        CompositeMediaFactory.appendIntAndText(builder, score, ", w\$in=")
        CompositeMediaFactory.appendIntAndText(builder, win, ", a\$nch%orU&id=")
        return LogBuilderUtils.appendStringAndChar(builder, anchorUid, ')')
    }
}
