package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

//"data": {
//    "items": [
//        {
//            "member": "",
//            "score": 0,
//            "rank": 1,
//            "extend": {
//                "avatar": "",
//                "nick": ""
//            }
//        }
//    ],
//    "me": {
//        "member": "",
//        "score": 0,
//        "rank": -1,
//        "extend": {
//            "avatar": "",
//            "nick": "",
//            "biz": {
//                "transparent_bg": false
//            }
//        }
//    }
//},
data class RankDataInfo(
    @SerializedName("items") val itemList: List<RankItemInfo> = arrayListOf(),
    @SerializedName("me") val meInfo: RankItemInfo? = null,
    @SerializedName("extend") val extendStr: String? = "",
)
