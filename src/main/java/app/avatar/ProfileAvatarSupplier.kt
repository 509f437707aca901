/*
 * Function object that supplies the round default avatar for CyvaLiaMembersAdapter rows, looking
 * up the owner's context again on every call.
 */
package app.avatar

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import chat.beltevik.videocall.R

class ProfileAvatarSupplier(private val owner: CyvaLiaMembersAdapter) :
    () -> Drawable? {
    /**
     * Yields null, skipping AppCompatResources.getDrawable, while owner has no context.
     */
    override fun invoke(): Drawable? {
        return owner.context?.let { AppCompatResources.getDrawable(it, R.mipmap.avatar_default_round) };
    }
}
