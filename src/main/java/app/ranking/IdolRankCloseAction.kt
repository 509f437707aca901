/*
 * Click handler that closes the top idol rank screen by finishing its activity.
 */
package app.ranking

import android.view.View
import chat.beltevik.videocall.internal.activity.user.UserTopIdolRankActivity

class IdolRankCloseAction(
  private val activity: UserTopIdolRankActivity,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    activity.finish()
  }
}
