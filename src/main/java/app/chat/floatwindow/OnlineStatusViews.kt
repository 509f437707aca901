package app.chat.floatwindow

import android.widget.ImageView
import android.widget.TextView
import app.account3.UserRepository
import app.avatar3.AnchorStatus
import chat.beltevik.videocall.R
import upload.ChatViewUtils

/**
 * Shows a user's online status in an icon and a label, as the live room's user card does under
 * its avatar: the status of the user the local cache holds (UserProperties.userOnlineStatus), the
 * icons of the chat title's status mark and the texts of the chat list's status line.
 */
object OnlineStatusViews {

    /**
     * A user the cache does not hold counts as no status: the icon is hidden and the label says
     * offline, as the chat list's status text does for a missing status.
     */
    @JvmStatic
    fun bind(icon: ImageView, text: TextView, uid: String?) {
        val status = UserRepository.getCachedUser(uid)?.userOnlineStatus
        val resId = when (status) {
            AnchorStatus.Online -> R.mipmap.ic_chat_list_item_online
            AnchorStatus.Busy -> R.mipmap.ic_chat_list_item_busy
            AnchorStatus.Offline -> R.mipmap.ic_chat_list_item_offline
            else -> 0
        }
        icon.visibility = if (resId != 0) android.view.View.VISIBLE else android.view.View.GONE
        icon.setImageResource(resId)
        text.text = ChatViewUtils.statusText(status)
    }
}
