/*
 * Click handler for the popup's switch item that shows a confirmation dialog titled with the hide
 * text when showRank is true and the show text otherwise. Choosing ok runs FansRankSwitchApply,
 * which gets the same popup so it can be dismissed after the request.
 */
package app.ranking

import android.view.View
import android.widget.PopupWindow
import util.HashUtils as AppUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.user.UserTopFansRankActivity

class FansRankSwitchDialog(
  private val activity: UserTopFansRankActivity,
  private val popup: PopupWindow,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    AppUtils.showCommonDialog(
      activity = activity,
      title = if (activity.showRank) ResourceUtils.getStringById(R.string.text_dialog_hide_rank_receive) else ResourceUtils.getStringById(R.string.text_dialog_show_rank_receive),
      cancel = ResourceUtils.getStringById(R.string.comm_no),
      ok = FansRankSwitchApply(activity, popup)
    )
  }
}
