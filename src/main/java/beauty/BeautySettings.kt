package beauty

/**
 * The user's beauty switches that the face-beauty holder reads when its view is ready: one for
 * the live rooms (in_lives, before_live, video_party), one for calls.
 */
object BeautySettings {

    // GUESSED: the tree shows no stored default; beauty stays on until the user turns it off.
    @JvmStatic
    var liveBeautyEnabled: Boolean = true

    @JvmStatic
    var callBeautyEnabled: Boolean = true

    @JvmStatic
    fun isLiveBeautyEnabled(): Boolean = liveBeautyEnabled

    @JvmStatic
    fun isCallBeautyEnabled(): Boolean = callBeautyEnabled
}
