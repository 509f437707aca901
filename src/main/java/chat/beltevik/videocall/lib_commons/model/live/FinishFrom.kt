package chat.beltevik.videocall.lib_commons.model.live

/** Where the end page was opened from: a video call, the anchor's live room or a private room. */
enum class FinishFrom {
    VideoFinish,
    LiveFinish,
    PrivateFinish,
}
