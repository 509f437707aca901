/*
 * Owns the PK countdown state that PkCountdownCoroutine updates: remainingSeconds, the text,
 * seconds and end holders, and the running Job. startCountdown cancels an active job, sets
 * remainingSeconds and shows the first text at once. It then launches a new coroutine in
 * viewModelScope. onResumed cancels the job and clears it.
 */
package app.liveroom;

import app.lifecycle6.LifecycleActivity;
import app.state3.BooleanHolder;
import app.state3.IntegerHolder;
import app.state3.StringHolder;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.TimerFlowKt;
import chat.beltevik.videocall.R;
import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;
import strings.StringDecoder;

public final class PkCountdownViewModel extends LifecycleActivity {
  /**
   * Kept so startCountdown can cancel the previous run before it launches another.
   */
  public Job countdownJob;
  /**
   * Shared with the coroutine, which reads it as its loop bound and decrements it each second.
   */
  public int remainingSeconds;
  public String title;
  public final StringHolder countdownText = new StringHolder(null);
  public final BooleanHolder endEvent = new BooleanHolder(null);
  public final IntegerHolder secondsEvent = new IntegerHolder(null);
  public boolean isActive = true;
  /** The room whose PK gift rank the rank panel last showed; the PK rank fragment compares it with each room info (nothing in the tree sets it yet). */
  public String currentRoomId;

  @Override
  public final void onResumed() {
    Job job = countdownJob;
    if (job != null) job.cancel(null);
    countdownJob = null;
  }

  public final void startCountdown(int durationSeconds, boolean startedFlag, boolean isEndTime) {
    AppLogger.instance.debug(StringDecoder.decode("PKR$oom%Sco&reP'rog(res)sVi*ewM+ode,l"),
        StringDecoder.decode("sta$rtC%oun&tdo'wn (tim)e=") + durationSeconds + StringDecoder.decode(" is$End%Tim&e=") + isEndTime);
    // A zero duration leaves any running countdown and the current text as they are.
    if (durationSeconds == 0) return;
    Job activeJob = countdownJob;
    if (activeJob != null && activeJob.isActive()) {
      Job runningJob = countdownJob;
      if (runningJob != null) runningJob.cancel(null);
    }
    remainingSeconds = durationSeconds;
    // The first text is set here so it shows at once; the coroutine's first update comes one
    // second later.
    String timeText = TimerFlowKt.formatDuration(durationSeconds * 1000L);
    Object[] args = new Object[1];
    String text;
    if (isEndTime) {
      args[0] = timeText;
      text = ResourceUtils.getStringWithArgs(R.string.pk_room_end_countdown, args);
    } else {
      args[0] = timeText;
      text = ResourceUtils.getStringWithArgs(R.string.pk_room_pk_countdown, args);
    }
    countdownText.setValue(text);
    // Launched only after remainingSeconds is set, because the coroutine copies it as its loop
    // count.
    countdownJob = CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new PkCountdownCoroutine(this, isEndTime, startedFlag, null), 3);
  }
}
