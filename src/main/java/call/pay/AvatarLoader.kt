package call.pay

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.account3.AccountRepository
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The call screens' user pictures: a user's avatar as a screen's background, and the caller card
 * (avatar, nickname, age, address) of a call.
 */
object AvatarLoader {

    /**
     * Loads [user]'s avatar into [view]. [onReady] gets the loaded picture first; when it answers
     * true it has taken the picture, and the view keeps what it shows (the call screens answer
     * true once a call is up).
     */
    /** [load] with no ready callback (the view shows the avatar), the form the chat screen's title card loads by. */
    @JvmStatic fun load(view: ImageView?, user: UserInfo) = load(view, user) { false }

    @JvmStatic fun load(view: ImageView?, user: UserInfo, onReady: (Drawable) -> Any?) {
        // The screens look their background views up lazily; with no view there is nothing to load into.
        if (view == null) return
        Glide.with(view)
            .load(user.avatarUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = onReady(resource) == true
            })
            .into(view)
    }

    /** [load], under the name the incoming-call components use. */
    @JvmStatic fun loadAvatar(view: ImageView?, user: UserInfo, onReady: (Drawable) -> Any?) = load(view, user, onReady)

    /**
     * The call card's form: it has already chosen the picture's url (the agent's avatar or the
     * user's), so [avatarUrl] is loaded as the app's other avatars are; [user] may be unknown yet.
     */
    @JvmStatic fun loadAvatar(view: ImageView?, user: UserInfo?, avatarUrl: String) {
        if (view == null) return
        app.avatar2.AvatarLoader.loadAvatar(view, avatarUrl)
    }

    /** [load] into the blurred background view (the screen's blur helper blurs that view). */
    fun loadBlurAvatar(view: ImageView?, user: UserInfo, onReady: (Drawable) -> Any?) = load(view, user, onReady)

    /**
     * Fills a caller card (ivHeadimg, tvNickname, tvAge, tvAddress, as the anchor's incoming
     * screen fills it): with no user known yet, the card shows the caller id as the name and hides
     * age and address.
     */
    fun bind(card: View, user: UserInfo?, callerId: String?) {
        val avatar = card.findViewById<ImageView>(R.id.ivHeadimg)
        val nickname = card.findViewById<TextView>(R.id.tvNickname)
        val age = card.findViewById<TextView>(R.id.tvAge)
        val address = card.findViewById<TextView>(R.id.tvAddress)
        if (user == null) {
            nickname?.text = callerId
            age?.visibility = View.GONE
            address?.visibility = View.GONE
            return
        }
        avatar?.let { Glide.with(it).load(user.avatarUrl).into(it) }
        nickname?.text = user.nickName
        if (user.age == 0) {
            age?.visibility = View.GONE
        } else {
            age?.text = user.age.toString()
            age?.visibility = View.VISIBLE
        }
        val place = user.addressNew
        if (place.isEmpty()) {
            address?.visibility = View.GONE
        } else {
            address?.text = place
            address?.visibility = View.VISIBLE
        }
    }

    /** [bind], under the name the outgoing screen uses. */
    fun loadWithCaller(card: View, user: UserInfo?, callerId: String?) = bind(card, user, callerId)

    /**
     * The two faces of a system call: the other side ([user]) on the right, this account on the
     * left, each with its nickname. [levelText] and [showLevel] stay as the screen set them: the
     * tree shows nothing that fills them here.
     */
    fun bindAvatars(
        rightAvatar: ImageView,
        rightNickname: TextView?,
        leftAvatar: ImageView?,
        leftNickname: TextView?,
        levelText: TextView?,
        user: UserInfo,
        callerId: String?,
        showLevel: Boolean
    ) {
        Glide.with(rightAvatar).load(user.avatarUrl).into(rightAvatar)
        rightNickname?.text = user.nickName ?: callerId
        val me = AccountRepository.getCurrentUserInfo()
        if (me != null) {
            leftAvatar?.let { Glide.with(it).load(me.avatarUrl).into(it) }
            leftNickname?.text = me.nickName
        }
    }
}
