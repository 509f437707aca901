package callpay

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import call.pay.AvatarLoader
import chat.beltevik.videocall.lib_commons.model.UserInfo

/** [AvatarLoader.load] on the view itself, as the video call screen loads its background. */
fun ImageView.loadAvatar(user: UserInfo, onReady: (Drawable) -> Any?) = AvatarLoader.load(this, user, onReady)

/** [AvatarLoader.bind] on the caller card itself. */
fun View.bindUserInfo(user: UserInfo?, callerId: String?) = AvatarLoader.bind(this, user, callerId)
