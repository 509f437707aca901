package chat.beltevik.videocall.lib_commons.model.live

/** Where a user sits in a party room: the mic index (-1 for the stage) and its screen position (x, y). */
class MicPositionData {
    var index: Int = -1
    var position: IntArray? = null
    var uid: String? = null
}
