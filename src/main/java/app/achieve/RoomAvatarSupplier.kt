package app.achieve

import android.graphics.drawable.Drawable
import androidx.appcompat.app.oq
import chat.beltevik.videocall.R

class RoomAvatarSupplier(private val owner: RoomAdminAdapter) :
    () -> Drawable? {
    /**
     * Uses owner.context as is, resolved on each call.
     */
    override fun invoke(): Drawable? {
        return oq.a7(owner.context, R.mipmap.avatar_default_round)
    }
}
