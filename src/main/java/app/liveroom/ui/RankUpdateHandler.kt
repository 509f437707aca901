/*
 * Applies a rank result to RoomRankFragment: a null entry hides the rank view; otherwise it sets
 * the rank text and link, and shows the view unless rankHidden is set.
 */
package app.liveroom.ui

import android.view.View
import app.live.model2.ActivityEntry

class RankUpdateHandler(private val fragment: RoomRankFragment) :
  Function1<ActivityEntry?, Unit> {
  override fun invoke(result2: ActivityEntry?) {
    val fragment = fragment
    fragment.rankData = result2
    if (result2 == null) {
      fragment.rankLayout.setVisibility(View.GONE)
    } else {
      fragment.setRankNumber(result2.rank)
      fragment.roomId4 = result2.deeplink
      if (fragment.rankHidden) {
        fragment.rankLayout.setVisibility(View.GONE)
      } else {
        fragment.rankLayout.setVisibility(View.VISIBLE)
      }
    }
  }
}
