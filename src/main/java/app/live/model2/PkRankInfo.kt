/*
 * Carries a PK ranking as Gson decodes it: the RankInfo rows, plus an AvatarInfo for the self
 * anchor and one for the target anchor. All three fields stay null when their keys are missing.
 * equals and hashCode take them in declaration order, with null folding in as 0.
 */
package app.live.model2

import analytics.params.ListFormatHelper
import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

class PkRankInfo {
    @SerializedName("list")
    val list: List<RankInfo>? = null
    @SerializedName("slf_anchor")
    val selfAnchor: AvatarInfo? = null
    @SerializedName("target_anchor")
    val targetAnchor: AvatarInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkRankInfo) return false
        if (list != other.list) return false
        if (selfAnchor != other.selfAnchor) return false
        if (targetAnchor != other.targetAnchor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = list?.hashCode() ?: 0
        result = 31 * result + (selfAnchor?.hashCode() ?: 0)
        result = 31 * result + (targetAnchor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("PKR\$ank%Inf&o(l'ist(="))
        ListFormatHelper.appendListTranslated(sb, list, ", s\$elf%Anc&hor'=")
        // The anchors go through StringBuilder.append(Object), which writes the text null for a
        // missing one; the closing parenthesis is appended here before the final toString.
        sb.append(selfAnchor)
        sb.append(StringDecoder.stripNoiseChars(", t\$arg%etA&nch'or="))
        sb.append(targetAnchor)
        sb.append(')')
        return sb.toString()
    }
}
