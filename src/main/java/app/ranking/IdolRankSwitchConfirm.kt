/*
 * Completion callback for the idol rank switch request: it inverts the activity's isRefreshing
 * flag and dismisses the popup, ignoring the result value.
 */
package app.ranking

import android.widget.PopupWindow
import chat.beltevik.videocall.internal.activity.user.UserTopIdolRankActivity

class IdolRankSwitchConfirm(
  private val activity: UserTopIdolRankActivity,
  private val popup: PopupWindow,
) : Function1<Any?, Unit> {
  override fun invoke(result: Any?) {
    activity.isRefreshing = !activity.isRefreshing
    popup.dismiss()
  }

}
