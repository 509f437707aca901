/*
 * Gson model for rich system content: text, an integer jump type and a deeplink, all nullable and
 * mutable.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class SystemRichInfo(
    @SerializedName("content")
    var content:String ? = null,
    @SerializedName("jump_type")
    var jumpType:Int ? = null,
    @SerializedName("deeplink")
    var deeplink:String ? = null,
)
