/*
 * Click handler that resets paging and requests the idol rank for the other week than the one the
 * label shows.
 */
package app.ranking

import android.view.View
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.user.UserTopIdolRankActivity

class IdolRankWeekToggle(
  private val activity: UserTopIdolRankActivity,
) : Function1<View, Unit> {

  override fun invoke(it: View) {
    activity.pageNumber = 0
    val value = activity.changeWeekView.text
    // IdolRankDataHandler labels week 0 as this week, so the this-week label requests -1 and the
    // last-week label requests 0; any other text only resets pageNumber.
    when {
      value == ResourceUtils.getStringById(R.string.gift_rank_top_last_week) -> {
        activity.requestRankList(activity.pageNumber, 0)
      }

      value == ResourceUtils.getStringById(R.string.gift_rank_top_this_week) -> {
        activity.requestRankList(activity.pageNumber, -1)
      }
    }
  }
}
