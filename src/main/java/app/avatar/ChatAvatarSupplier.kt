package app.avatar

import android.graphics.drawable.Drawable
import androidx.appcompat.app.oq
import chat.beltevik.videocall.R

class ChatAvatarSupplier(private val owner: CyvaLiaRankAdapter) :
    () -> Drawable? {
    /**
     * Uses owner.context as is; no null check, unlike ProfileAvatarSupplier.
     */
    override fun invoke(): Drawable? {
        return oq.a7(owner.context, R.mipmap.avatar_default_round)
    }
}
