/*
 * Counts watched seconds for a daily task and reports progress to the server after every 60
 * counted seconds. DailyTaskHolder.bindViews starts this coroutine. Each pass waits one second.
 * Only while ActivityStack.currentActivity is a LiveRoomActivity does it count the second and
 * redraw progressView from the collected minutes plus the counted seconds. On each report it
 * copies the returned collect and target into the DailyTaskModel and the progress text, then
 * restarts the second count. Once collect reaches target it posts EventBus event 4127, calls
 * showCompleted, sets the task status to 2 and returns.
 */
package app.liveroom3;

import app.eventbus.EventBus;

import app.liveroom2.LiveRoomActivity;
import text.StringDecoder;
import app.util3.ActivityStack;
import app.util3.ResourceUtils;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import api.UserApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.TextView;

import chat.beltevik.videocall.lib_commons.model.DailyTaskModel;
import chat.beltevik.videocall.lib_commons.model.UserDailyTaskModel;
import chat.streammet.videocall.lib_commons.widget.CustomProgressView;

import com.google.gson.JsonObject;

public final class TaskProgressLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0, I$1 and I$2 hold collect, target and seconds across a suspension. seconds is saved only
     * before the delay, because every path after a report resets it to 0.
     */
    public int I$2;
    public int I$1;
    /**
     * 0 means not yet started, 1 means resumed after the one second delay, and 2 means resumed
     * after reportDailyTaskProgress. Any other value throws.
     */
    public int label;
    public int I$0;
    public final DailyTaskModel $dailyTask;
    public final DailyTaskHolder this$0;

    public TaskProgressLoop(DailyTaskModel dailyTaskModel, DailyTaskHolder dailyTaskHolder, Continuation<? super TaskProgressLoop> continuation) {
        super(2, (Continuation) continuation);
        this.$dailyTask = dailyTaskModel;
        this.this$0 = dailyTaskHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TaskProgressLoop(this.$dailyTask, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TaskProgressLoop) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int newTarget = 0;
        int newCollect = 0;
        Throwable error = null;
        int target = 0;
        int seconds = 0;
        int collect = 0;
        // step 0: wait one second, 1: count a watched second, 2: apply the server progress, 3: report an error
        int step;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                // After a report suspension, the saved collect and target become the fallback
                // values. A failed result goes to the error step with those values.
                newTarget = this.I$1;
                newCollect = this.I$0;
                try {
                    ResultKt.throwOnFailure(obj);
                    step = 2;
                } catch (Exception e) {
                    error = e;
                    step = 3;
                }
            } else {
                seconds = this.I$2;
                target = this.I$1;
                collect = this.I$0;
                // throwOnFailure is outside any try here, so a failure delivered to the delay,
                // such as cancellation, ends the loop.
                ResultKt.throwOnFailure(obj);
                step = 1;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // The first run starts from the model's own collect and target, with no seconds
            // counted yet.
            DailyTaskModel dailyTaskModel = this.$dailyTask;
            collect = dailyTaskModel.getCollect();
            target = dailyTaskModel.getTarget();
            seconds = 0;
            step = 0;
        }
        while (true) {
            switch (step) {
                case 0:
                    // State is saved before delay, because a suspension leaves invokeSuspend and
                    // the locals are rebuilt from these fields on resume.
                    this.I$0 = collect;
                    this.I$1 = target;
                    this.I$2 = seconds;
                    this.label = 1;
                    if (DelayKt.delay(1000L, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    step = 1;
                    continue;
                case 1:
                    {
                        // A second spent in another activity is not counted. The loop goes
                        // straight back to waiting and also skips the completion check.
                        if (!(ActivityStack.currentActivity instanceof LiveRoomActivity)) {
                            step = 0;
                            continue;
                        }
                        seconds++;
                        // The bar shows minutes and seconds as a fraction of the target. For
                        // example, collect 3, target 10 and seconds 30 give (180 + 30) / 600 =
                        // 0.35. This is float division, so target 0 gives Infinity or NaN, not an
                        // exception.
                        float f = (collect * 60.0f + seconds) / (target * 60);
                        CustomProgressView customProgressView = this.this$0.progressView;
                        if (customProgressView != null) {
                            customProgressView.setProgress(f);
                        }
                        // A report is sent each time the count reaches a multiple of 60, and
                        // seconds is reset to 0 after every report.
                        if (seconds % 60 == 0) {
                            try {
                                UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                                this.I$0 = collect;
                                this.I$1 = target;
                                this.label = 2;
                                // The request carries an empty form body, so the server, not the
                                // local count, supplies the new collect and target.
                                Object result = userApi.reportDailyTaskProgress(EmptyFormBody.getEmptyBody(), this);
                                if (result == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                                // A result returned without suspending goes into step 2 at once,
                                // with the current values as fallbacks.
                                newTarget = target;
                                obj = result;
                                newCollect = collect;
                                step = 2;
                                continue;
                            } catch (Exception e) {
                                newTarget = target;
                                error = e;
                                newCollect = collect;
                                step = 3;
                                continue;
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        int responseTarget;
                        try {
                            Response2 response2 = (Response2) obj;
                            // On an unsuccessful response the local values are kept and the count
                            // restarts, so the next report comes after another 60 counted seconds.
                            if (!response2.isSuccess()) {
                                target = newTarget;
                                collect = newCollect;
                                seconds = 0;
                                break;
                            }
                            // A missing key or a value that is not an integer throws here and is
                            // handled by the error step.
                            responseTarget = ((JsonObject) response2.getData()).get(StringDecoder.stripNoiseChars("tar$get")).getAsInt();
                            newCollect = ((JsonObject) response2.getData()).get(StringDecoder.stripNoiseChars("col$lec%t")).getAsInt();
                        } catch (Exception e) {
                            error = e;
                            step = 3;
                            continue;
                        }
                        try {
                            DailyTaskModel dailyTaskModel2 = this.$dailyTask;
                            // $dailyTask is the item bindViews took from the holder's task, so the
                            // holder's model sees the server values.
                            dailyTaskModel2.setCollect(newCollect);
                            dailyTaskModel2.setTarget(responseTarget);
                            dailyTaskModel2.setTarget(responseTarget);
                            TextView textView = this.this$0.progressText;
                            if (textView != null) {
                                textView.setText(newCollect + "/" + responseTarget + " " + ResourceUtils.getStringById(chat.beltevik.videocall.R.string.time_min));
                            }
                        } catch (Exception e) {
                            error = e;
                            newTarget = responseTarget;
                            step = 3;
                            continue;
                        }
                        // From here the server's values replace the local ones, and second
                        // counting starts again from zero.
                        newTarget = responseTarget;
                        target = newTarget;
                        collect = newCollect;
                        seconds = 0;
                        break;
                    }
                default:
                    // Step 3: the error is printed, the loop falls back to the saved values and
                    // keeps running.
                    error.printStackTrace();
                    target = newTarget;
                    collect = newCollect;
                    seconds = 0;
                    break;
            }
            // Checked after each counted second and after each report. For example, collect 10 and
            // target 10 end the loop.
            if (collect >= target) {
                EventBus.post(4127, null);
                DailyTaskHolder dailyTaskHolder = this.this$0;
                dailyTaskHolder.showCompleted();
                UserDailyTaskModel userDailyTaskModel = dailyTaskHolder.task;
                if (userDailyTaskModel != null) {
                    // Status 2 is what makes ClaimClickListener post event 4126 on the next click.
                    userDailyTaskModel.setStatus(2);
                }
                return Unit.INSTANCE;
            }
            step = 0;
        }
    }
}
