/*
 * Pairs a live model number with optional PK round details. Both are mutable and serialized under
 * the annotated keys.
 */
package app.evromex

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * PK状态
 */
data class PkLiveState(
    @SerializedName("live_model")
    var liveModel: Int = 1,
    @SerializedName("c_info")
    var pkInfo: PkInfo? = null
) : Serializable {
    /**
     * A model of -1 reads as unknown and 2 as PK. The default 1 matches neither check.
     */
    val isUnknownModel: Boolean
        get() = -1 == liveModel
    val isPkModel: Boolean
        get() = 2 == liveModel

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Liv\$eRo%omS&tat'us((liv)eMo*del+="))
        builder.append(liveModel).append(StringDecoder.decode(", p\$kIn%fo="))
        return builder.append(pkInfo).append(')').toString()
    }
}
