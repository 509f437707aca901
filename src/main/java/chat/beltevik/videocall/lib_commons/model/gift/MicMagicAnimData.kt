package chat.beltevik.videocall.lib_commons.model.gift

import android.view.View
import chat.beltevik.videocall.lib_commons.model.BatchGiftDetails

/**
 * One flight of a gift image from the sender to a mic seat: the image view that flies, the gift
 * and receiver it is for, its start position on screen (x, y) and its place in the run
 * ([index], [isLastAnim]).
 */
class MicMagicAnimData {
    var index: Int = 0
    var giftImageView: View? = null
    var item: StreamerGift? = null
    var info: BatchGiftDetails? = null
    var startPos: IntArray? = null
    /** The flight starts at a mic seat rather than at the sender. */
    var isOnMicStart: Boolean = false
    var isLastAnim: Boolean = false
}
