/*
 * Tap handler that passes its stored gallery to UserGiftGalleryView.handleGiftTap, whatever view
 * was tapped.
 */
package gallery

import android.view.View
import chat.beltevik.videocall.internal.widget.user.UserGiftGalleryView

class GalleryRetryAction(private val gallery: UserGiftGalleryView) :
    (View) -> Unit {
    override fun invoke(view: View) {
        UserGiftGalleryView.handleGiftTap(gallery)
    }
}
