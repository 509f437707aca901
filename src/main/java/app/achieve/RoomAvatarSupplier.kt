/*
 * Function object that returns the round default avatar from the RoomAdminAdapter's context on
 * each call.
 */
package app.achieve

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import chat.beltevik.videocall.R

class RoomAvatarSupplier(private val owner: RoomAdminAdapter) :
    () -> Drawable? {
    override fun invoke(): Drawable? {
        return AppCompatResources.getDrawable(owner.context, R.mipmap.avatar_default_round)
    }
}
