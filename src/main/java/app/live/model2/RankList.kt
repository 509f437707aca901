/*
 * Pairs a mutable UserDetail list with a separate SelfInfo entry. Each is null when its key is
 * missing.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

data class RankList(
    @SerializedName("list")
    val list: MutableList<UserDetail>? = null,
    @SerializedName("self")
    val self: SelfInfo? = null
) {
    override fun toString(): String {
        // The list prints element by element through UserDetail's own toString.
        return StringDecoder.decode("Fan\$sRa%nkI&nfo'(li(st=") + list +
            StringDecoder.decode(", s\$elf%=") + self + ")"
    }
}
