/*
 * Models one PK round as Gson reads it from the annotated keys. It pairs the target team with the
 * own team and derives both scores and the round's phase from those teams and the status code.
 */
package app.evromex

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * PK信息
 */
data class PkInfo(
    @SerializedName("c_model") private val cModel: Int = 1,
    @SerializedName("c_type") private val cType: Int = 0,
    @SerializedName("target_info") val pkTargetInfo: PkTeamInfo? = null,
    @SerializedName("me_info") val selfInfo: PkTeamInfo? = null,
    @SerializedName("status") val status: Int = 1,
    @SerializedName("remain_time") val remainTime: Int = 0,
    @SerializedName("end_timestamp") private val endTimestamp: Int = 0
) : Serializable {
    /**
     * This is null when selfInfo is absent; otherwise it is that team's score, which defaults to
     * 0.
     */
    val selfScore: Int?
        get() = selfInfo?.score

    val pkTargetScore: Int?
        get() = pkTargetInfo?.score

    /**
     * Status 3 counts as finished and 2 as matching; the default 1 satisfies neither check.
     */
    val isFinished: Boolean
        get() = status == 3
    val isMatching: Boolean
        get() = status == 2

    override fun toString(): String {
        // The text includes the private cModel, cType and endTimestamp. Each value follows a
        // decoded label, and the text ends with a closing parenthesis.
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("PKI\$nfo%(cM&ode'l="))
        builder.append(cModel).append(StringDecoder.decode(", c\$Typ%e="))
        builder.append(cType).append(StringDecoder.decode(", p\$kTa%rge&tIn'fo="))
        builder.append(pkTargetInfo)
        builder.append(StringDecoder.decode(", s\$elf%Inf&o="))
        builder.append(selfInfo)
        builder.append(StringDecoder.decode(", s\$tat%us="))
        builder.append(status).append(StringDecoder.decode(", r\$ema%inT&ime'="))
        builder.append(remainTime).append(StringDecoder.decode(", e\$ndT%ime&sta'mp="))
        return builder.append(endTimestamp).append(')').toString()
    }
}
