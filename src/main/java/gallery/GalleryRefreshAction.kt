/*
 * Click callback that ignores the tapped view and calls UserGiftGalleryView.handleGiftTap for the
 * gallery it was built with.
 */
package gallery

import android.view.View
import chat.beltevik.videocall.internal.widget.user.UserGiftGalleryView

class GalleryRefreshAction(private val gallery: UserGiftGalleryView) :
    (View) -> Unit {
    override fun invoke(view: View) {
        UserGiftGalleryView.handleGiftTap(gallery)
    }
}
