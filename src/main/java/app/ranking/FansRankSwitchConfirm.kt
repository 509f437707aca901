/*
 * Completion callback for the fans rank switch request: it inverts the activity's showRank flag
 * and dismisses the popup, ignoring the result value.
 */
package app.ranking

import android.widget.PopupWindow
import chat.beltevik.videocall.internal.activity.user.UserTopFansRankActivity

class FansRankSwitchConfirm(
  private val activity: UserTopFansRankActivity,
  private val popup: PopupWindow,
) : Function1<Any?, Unit> {
  override fun invoke(result: Any?) {
    activity.showRank = !activity.showRank
    popup.dismiss()
  }
}
