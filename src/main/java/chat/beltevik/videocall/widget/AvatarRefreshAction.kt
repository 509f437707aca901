/*
 * Stops the SVGA animation on the seat view's avatar when invoked.
 */
package chat.beltevik.videocall.widget

class AvatarRefreshAction(val view: RoomVideoPartyMicRegionView) : () -> Unit {
    override fun invoke() {
        view.avatarView.stopSvga()
    }
}
