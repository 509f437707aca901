package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/*
 "extend": {
            "target_uid": "",
            "is_fake_video_free_card": 1,
            "fake_video_url": "url",
            "fake_video_duration": 30 // 秒
        }
 */
data class RandomMatchAnchorData(

    var target_uid: String,
    @SerializedName("is_fake_video_free_card")
    private val _isFakeCall: Int = 0,

    @SerializedName("fake_video_url")
    val fakeVideoUrl: String? = null,
    @SerializedName("fake_video_duration")
    val fakeVideoDuration: Int = 0,
) {

    /**
     * 是否免费的fake call
     */
    val isFakeCall: Boolean
        get() = _isFakeCall == 1
}
