package listener

import chat.beltevik.videocall.data.model.moment.MomentData
import chat.beltevik.videocall.square.view.SquareItemView

/** What a screen does when a moment item's like, more or comment control is clicked. */
interface SquareItemListener {

    fun onLikeClick(view: SquareItemView, data: MomentData, position: Int)

    fun onMoreClick(view: SquareItemView, data: MomentData, position: Int)

    fun onCommentClick(view: SquareItemView, data: MomentData, position: Int)
}
