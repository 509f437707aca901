/*
 * Click handler that closes the top fans rank screen by finishing its activity.
 */
package app.ranking

import android.view.View
import chat.beltevik.videocall.internal.activity.user.UserTopFansRankActivity

class FansRankCloseAction(
  private val activity: UserTopFansRankActivity,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    activity.finish()
  }
}
