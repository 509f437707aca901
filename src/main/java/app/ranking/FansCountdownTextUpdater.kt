/*
 * Callback that formats each countdown value with formatDuration and writes it into the top fans
 * rank activity's countdown view.
 */
package app.ranking

import app.diagnostics.formatDuration
import chat.beltevik.videocall.internal.activity.user.UserTopFansRankActivity

class FansCountdownTextUpdater(
  private val activity: UserTopFansRankActivity,
) : (Int) -> Unit {
  override fun invoke(countdown: Int) {
    activity.countDownView.text = countdown.formatDuration()
  }
}
