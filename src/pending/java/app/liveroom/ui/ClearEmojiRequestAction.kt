package app.liveroom.ui

class ClearEmojiRequestAction(private val owner: RoomBackgroundPanel) : Function0<Unit> {
  override fun invoke() {
    // This drops the owner's cancel handle by setting mCancelInvoker to null.
    owner.mCancelInvoker = null
  }
}
