/*
 * Calls removeRequest on the owner's admin view model with the anchor uid, the host room id and
 * the loaded room info's id, and registers an AdminLoadCallback for the result.
 */
package app.liveroom.ui

import android.widget.TextView
import app.achieve.RoomAdminAdapter
import app.text.StringDecoder

class ObserveRankRequestAction(
  private val owner: AdminListFragment,
  private val anchorUid: String,
  private val listener: RoomAdminAdapter,
  private val rankText: TextView,
) : Function0<Unit> {
  override fun invoke() {
    val viewModel = owner.adminViewModel
    val host = owner.viewModel
    val hostRoomId = host.roomId()
    val maybeId = host.roomInfo.value
    // Falls back to the decoded value when room info is not loaded.
    val anchorId = maybeId?.roomId ?: StringDecoder.decode("")
    viewModel.removeRequest(
      anchorUid, hostRoomId, anchorId
    ).callbacks.register(null, AdminLoadCallback(owner, listener, rankText))
  }
}
