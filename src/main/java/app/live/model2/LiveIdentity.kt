/*
 * Wraps a single live id from the live_id key in a data class. Its toString is one close call on a
 * fresh builder.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import format.TextClose

data class LiveIdentity(
    @SerializedName("live_id")
    val liveId: String? = ""
) {
    override fun toString(): String {
        return TextClose.close(StringBuilder().append(StringDecoder.decode("Liv\$eIn%fo(&liv'eId(=")), liveId, ')')
    }
}
