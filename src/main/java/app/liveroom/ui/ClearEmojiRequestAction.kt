package app.liveroom.ui

class ClearEmojiRequestAction(private val owner: RoomBackgroundPanel) : Function0<Unit> {
  override fun invoke() {
    // The dismissed dialog is no longer the owner's current one.
    owner.dialogRef = null
  }
}
