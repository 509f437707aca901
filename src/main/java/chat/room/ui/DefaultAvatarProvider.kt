/*
 * Supplies the round default avatar drawable, loaded through the owner adapter's context, or null
 * when that context is null.
 */
package chat.room.ui

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import chat.beltevik.videocall.R
import chat.room.ui.ShareUserAdapter as PkListItem

class DefaultAvatarProvider(private val owner: PkListItem) : () -> Drawable? {
    override fun invoke(): Drawable? {
        return owner.context?.let { AppCompatResources.getDrawable(it, R.mipmap.avatar_default_round) }
    }
}
