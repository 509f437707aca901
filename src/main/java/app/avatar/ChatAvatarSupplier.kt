/*
 * Function object that returns the round default avatar from the CyvaLiaRankAdapter's context on
 * each call.
 */
package app.avatar

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import chat.beltevik.videocall.R

class ChatAvatarSupplier(private val owner: CyvaLiaRankAdapter) :
    () -> Drawable? {
    override fun invoke(): Drawable? {
        return AppCompatResources.getDrawable(owner.context, R.mipmap.avatar_default_round)
    }
}
