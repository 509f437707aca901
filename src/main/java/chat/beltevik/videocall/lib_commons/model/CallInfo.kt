/*
 * Holds the video call price, which Gson reads from video_call_price as a String; toString ends
 * with ')' after the price.
 */
package chat.beltevik.videocall.lib_commons.model

import app.StringDecoder

import com.google.gson.annotations.SerializedName

import strings.StringBuilderUtils

data class CallInfo(
    @SerializedName("video_call_price")
    val videoCallPrice: String,
) {
    override fun toString(): String {
        return StringBuilderUtils.finishWithString(
            StringBuilder().append(StringDecoder.decode("Cal\$lIn%fo(&vid'eoC(all)Pri*ce=")), videoCallPrice, ')')
    }
}
