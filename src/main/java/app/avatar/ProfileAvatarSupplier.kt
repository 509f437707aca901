package app.avatar

import android.graphics.drawable.Drawable
import androidx.appcompat.app.oq
import chat.beltevik.videocall.R

class ProfileAvatarSupplier(private val owner: CyvaLiaMembersAdapter) :
    () -> Drawable? {
    /**
     * Yields null, skipping oq.a7, while owner has no context.
     */
    override fun invoke(): Drawable? {
        return owner.context?.let { oq.a7(it, R.mipmap.avatar_default_round) };
    }
}
