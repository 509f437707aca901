/*
 * Callback that formats each countdown value with formatDuration into the idol rank countdown
 * view; IdolRankDataHandler installs it as the ticker's callback.
 */
package app.ranking

import app.diagnostics.formatDuration
import chat.beltevik.videocall.internal.activity.user.UserTopIdolRankActivity

class IdolCountdownTextUpdater(
  private val activity: UserTopIdolRankActivity,
) : (Int) -> Unit{
  override fun invoke(countdown: Int) {
    activity.countDownView.text = countdown.formatDuration()
  }
}
