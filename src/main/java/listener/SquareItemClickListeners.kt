package listener

import android.view.View
import chat.beltevik.videocall.square.view.SquareItemView

/*
 * The click listeners of a moment item's controls. The avatar and the nickname open the author
 * (or the scene the author is in); the media opens the preview from its first entry; like, like
 * count, more and comment hand the bound item on to the item's listener.
 */

class AuthorClickListener(private val view: SquareItemView) : View.OnClickListener {
    override fun onClick(v: View) = SquareItemView.openAuthor(view)
}

class NicknameClickListener(private val view: SquareItemView) : View.OnClickListener {
    override fun onClick(v: View) = SquareItemView.openAuthor(view)
}

class MediaClickListener(private val view: SquareItemView) : View.OnClickListener {
    override fun onClick(v: View) = view.openPreview(0)
}

class LikeIconClickListener(private val view: SquareItemView) : View.OnClickListener {
    override fun onClick(v: View) {
        val data = view.itemLive.value ?: return
        view.listener?.onLikeClick(view, data, view.position)
    }
}

class ActionTextClickListener(private val view: SquareItemView) : View.OnClickListener {
    override fun onClick(v: View) {
        val data = view.itemLive.value ?: return
        view.listener?.onLikeClick(view, data, view.position)
    }
}

class MoreClickListener(private val view: SquareItemView) : View.OnClickListener {
    override fun onClick(v: View) {
        val data = view.itemLive.value ?: return
        view.listener?.onMoreClick(view, data, view.position)
    }
}

class CommentClickListener(private val view: SquareItemView) : View.OnClickListener {
    override fun onClick(v: View) {
        val data = view.itemLive.value ?: return
        view.listener?.onCommentClick(view, data, view.position)
    }
}
