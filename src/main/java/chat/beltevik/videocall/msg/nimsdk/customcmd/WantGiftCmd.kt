package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 确认想要礼物的自定义消息
 */
@Keep
data class WantGiftCmd(
    @SerializedName("anchor")
    val anchorId: String? = null,
    val beans: Int? = null
) : NotificationCmd()
