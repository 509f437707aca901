/*
 * Shows the given drawable, or clears it when null, as the seat avatar's frame image.
 */
package chat.beltevik.videocall.widget

import android.graphics.drawable.Drawable

class AvatarFrameSetter(val view: RoomVideoPartyMicRegionView) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        view.avatarView.avatarFrameImage.setImageDrawable(drawable)
    }
}
