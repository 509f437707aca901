/*
 * Click handler that resets paging to the first page and reloads the fans rank for the week picked
 * by the current week label.
 */
package app.ranking

import android.view.View
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.user.UserTopFansRankActivity

class FansRankWeekToggle(
  private val activity: UserTopFansRankActivity,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    activity.pageStart = 0
    val value = activity.changeWeekView.text
    // Text equal to the last-week string loads with week argument 0 and the this-week string with
    // -1; any other text only resets pageStart.
    when {
      value == ResourceUtils.getStringById(R.string.gift_rank_top_last_week) -> {
        activity.loadRank(activity.pageStart, 0)
      }

      value == ResourceUtils.getStringById(R.string.gift_rank_top_this_week) -> {
        activity.loadRank(activity.pageStart, -1)
      }
    }
  }
}
