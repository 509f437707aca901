package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 商家自定义消息实体类
 */
@Keep
data class TraderCmd(
    @SerializedName("coins") val coins: Int,
    @SerializedName("trader_nickname") val nickName: String,
    @SerializedName("m_order_id") val mOrderId: String,
    @SerializedName("transfer_type") val transferType: Int,
    @SerializedName("order_status") val orderStatus: Int
) : NotificationCmd()
