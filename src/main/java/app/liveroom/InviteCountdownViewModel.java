/*
 * Holds an invite countdown's state. InviteCountdownCoroutine decrements remainingSeconds, writes
 * text into countdownText and sets finished at zero. onResumed stops the timer job.
 */
package app.liveroom;

import app.lifecycle6.LifecycleActivity;
import app.state3.BooleanHolder;
import app.state3.StringHolder;
import kotlinx.coroutines.Job;

public final class InviteCountdownViewModel extends LifecycleActivity {
  /**
   * Seconds left. InviteCountdownCoroutine reads it once as its tick count, then decrements it in
   * place.
   */
  public int remainingSeconds;
  public Job timerJob;
  public final StringHolder countdownText = new StringHolder(null);
  public final BooleanHolder finished = new BooleanHolder(null);

  // Cancels the timer only while it is still running.
  @Override
  public final void onResumed() {
    Job job = timerJob;
    if (job != null && !job.isCancelled()) {
      Job current = timerJob;
      if (current != null && !current.isCompleted()) {
        Job running = timerJob;
        if (running != null) running.cancel(null);
        // Cleared only in this branch, so a job that already completed or was cancelled stays
        // referenced.
        timerJob = null;
      }
    }
  }
}
