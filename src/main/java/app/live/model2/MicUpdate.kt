/*
 * Describes a microphone change as Gson reads it: update time, seat user list, change event, gift
 * and a popup flag from is_popup. Every property is a var, and the generated equals and hashCode
 * read their current values.
 */
package app.live.model2

import appender.LongAppend
import app.text.BooleanClose
import app.text.StringDecoder
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import chat.beltevik.videocall.live.data.MicGift
import com.google.gson.annotations.SerializedName
import format.ListAppend

data class MicUpdate(
    @SerializedName("mic_update_at")
    var micUpdateAt: Long = 0L,
    @SerializedName("mic_list")
    var micList: List<QuataTixUserInfo>? = null,
    @SerializedName("change_event")
    var changeEvent: MicChangeEvent? = null,
    @SerializedName("gift")
    var gift: MicGift? = null,
    @SerializedName("is_popup")
    var popup: Boolean = false
) {
    /**
     * micUpdateAt and micList go through helpers. changeEvent and gift are appended directly, so
     * null ones print as null. popup is passed to BooleanClose with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Liv\$eMi%cNi&mMs'g(m(icU)pda*teA+t="))
        LongAppend.append(builder, micUpdateAt, ", m\$icL%ist&=")
        ListAppend.append(builder, micList, ", c\$han%geE&ven't=")
        return BooleanClose.close(
            builder.append(changeEvent).append(StringDecoder.decode(", g\$ift%=")).append(gift)
                .append(StringDecoder.decode(", p\$opU%p=")), popup, ')'
        )
    }
}
