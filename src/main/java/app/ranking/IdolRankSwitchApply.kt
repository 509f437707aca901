/*
 * Ok action of the idol rank visibility dialog. It asks the server to set the top idol rank to the
 * opposite of the activity's isRefreshing flag. It registers IdolRankSwitchConfirm to flip that
 * flag and close the popup when the request completes.
 */
package app.ranking

import android.widget.PopupWindow
import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import api.UserApi
import app.network.ServiceCache
import request.RequestRunner
import app.strings.StringDecoder
import chat.beltevik.videocall.internal.activity.user.UserTopIdolRankActivity
import kotlinx.coroutines.CoroutineStart

class IdolRankSwitchApply(
  private val activity: UserTopIdolRankActivity,
  private val popup: PopupWindow,
) : (Boolean) -> Unit {

  /**
   * The success argument is not read, so the request is sent whenever this runs.
   */
  override fun invoke(success: Boolean) {
    val viewModel = activity.viewModel
    val rankType = StringDecoder.decode("top\$_id%ol")
    // isRefreshing true sends the value decoded from "off" and false sends "on", so the request
    // always asks for the inverse of the current state.
    val switchState = StringDecoder.decode(if (activity.isRefreshing) "off" else "on")
    val request = oq.bz(ServiceCache.create(UserApi::class.java, true, true).switchRank(rankType, switchState))
    request.launch(viewModel.viewModelScope, CoroutineStart.DEFAULT)
    // Flips the local flag and closes the popup once the request completes
    request.callbacks.add(null, IdolRankSwitchConfirm(activity, popup))
    RequestRunner.execute(request)
  }

}
