/*
 * Holds settings for choosing between two pay types: a channel list, a dialog flag, and each
 * type's picture URL and name.
 */
package chat.beltevik.videocall.lib_commons.services.pay.model

data class PayTypeSelectConfig(
    val channelList: String,
    val dialogEnable: Boolean,
    val firstPicUrl: String,
    val firstTypeName: String,
    val secondPicUrl: String,
    val secondTypeName: String
)
