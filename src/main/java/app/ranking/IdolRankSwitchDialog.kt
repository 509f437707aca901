/*
 * Click handler for the popup's switch item that shows a confirmation dialog titled with the
 * hide-giving text when isRefreshing is true and the show-giving text otherwise. Choosing ok runs
 * IdolRankSwitchApply with the same popup so it can be dismissed later.
 */
package app.ranking

import android.view.View
import android.widget.PopupWindow
import util.HashUtils as AppUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.user.UserTopIdolRankActivity

class IdolRankSwitchDialog(
  private val activity: UserTopIdolRankActivity,
  private val popup: PopupWindow,
) : Function1<View, Unit> {

  override fun invoke(it: View) {
    AppUtils.showCommonDialog(
      activity = activity,
      title = if (activity.isRefreshing) ResourceUtils.getStringById(R.string.text_dialog_hide_rank_give) else activity.getString(R.string.text_dialog_show_rank_give),
      cancel = ResourceUtils.getStringById(R.string.comm_no),
      ok = IdolRankSwitchApply(activity, popup)
    )
  }

}
