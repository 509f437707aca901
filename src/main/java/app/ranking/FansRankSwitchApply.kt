/*
 * Ok action of the fans rank visibility dialog. It asks the server to set the top fans rank to the
 * opposite of the activity's showRank state. It registers FansRankSwitchConfirm to flip the local
 * flag and close the popup once the request completes.
 */
package app.ranking

import android.widget.PopupWindow
import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import api.UserApi
import app.network.ServiceCache
import request.RequestRunner
import app.strings.StringDecoder
import chat.beltevik.videocall.internal.activity.user.UserTopFansRankActivity
import kotlinx.coroutines.CoroutineStart

class FansRankSwitchApply(
  private val activity: UserTopFansRankActivity,
  private val popup: PopupWindow,
) : (Boolean) -> Unit {
  /**
   * The confirmed argument is not read, so the request is sent whenever this runs.
   */
  override fun invoke(confirmed: Boolean) {
    val viewModel = activity.viewModel
    val rankType = StringDecoder.decode("top\$_fa%ns")
    // showRank true sends the value decoded from "off" and false sends "on", so the request always
    // asks for the inverse of what is shown.
    val switchState = StringDecoder.decode(if (activity.showRank) "off" else "on")
    val request = oq.bz(ServiceCache.create(UserApi::class.java, true, true).switchRank(rankType, switchState))
    request.launch(viewModel.viewModelScope, CoroutineStart.DEFAULT)
    // Flips the local flag and closes the popup once the request completes
    request.callbacks.add(null, FansRankSwitchConfirm(activity, popup))
    RequestRunner.execute(request)
  }

}
