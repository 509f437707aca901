/*
 * A coroutine body that runs five setup steps for the activity in a fixed order:
 * MainActivity.setupAppServices, PayProductCache.preloadCaches, DailyLogJob on the main dispatcher
 * through withContext, GiftManager.loadGiftListWithDefaults, then ShutdownTask.execute. Each step
 * sets label to its own number, from 1 to 5, before it may suspend. On resumption, the switch
 * rechecks the result and jumps past the finished steps through the nested labelled blocks. Each
 * step starts only after the one before it completes, and a failure rethrown by throwOnFailure
 * ends the job, so the later steps are skipped.
 */
package analytics.params;

import app.abtest.GiftManager;

import app.dialog.ShutdownTask;

import chat.beltevik.videocall.act.MainActivity;

import app.text.StringDecoder;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import upload.PayProductCache;

public final class SessionSetupJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Number of the last step started: 0 means none, and 1 to 5 name the steps in order. Any other
     * value throws IllegalStateException.
     */
    public int label;
    public final MainActivity context;

    public SessionSetupJob(MainActivity context, kotlin.coroutines.Continuation<? super SessionSetupJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SessionSetupJob(this.context, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionSetupJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read once into a local so every step uses the same activity.
        MainActivity context = this.context;
        // Each labelled block ends with one step; resuming breaks out past the steps already done.
        loadGifts: {
            dailyLog: {
                preload: {
                    // Example: resuming with label 3, after DailyLogJob, breaks out of dailyLog
                    // and goes straight to the gift load. Label 1 falls out of the switch into the
                    // cache preload, and label 2 breaks out of preload into the DailyLogJob step.
                    switch (this.label) {
                        case 0:
                            kotlin.ResultKt.throwOnFailure(result);
                            this.label = 1;
                            if (MainActivity.setupAppServices(context, this) == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            kotlin.ResultKt.throwOnFailure(result);
                            break;
                        case 2:
                            kotlin.ResultKt.throwOnFailure(result);
                            break preload;
                        case 3:
                            kotlin.ResultKt.throwOnFailure(result);
                            break dailyLog;
                        case 4:
                            kotlin.ResultKt.throwOnFailure(result);
                            break loadGifts;
                        case 5:
                            kotlin.ResultKt.throwOnFailure(result);
                            // Case 5 returns at once, because ShutdownTask is the last step and
                            // nothing follows it.
                            return kotlin.Unit.INSTANCE;
                        default:
                            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }

                    PayProductCache productCache = PayProductCache.INSTANCE;
                    // Label 2 is set before the preload, so a resumption continues with the
                    // DailyLogJob step rather than preloading again.
                    this.label = 2;
                    if (productCache.preloadCaches(this) == suspended) {
                        return suspended;
                    }
                }

                // Reading this field initialises the dispatcher holder before the main dispatcher is taken.
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                DailyLogJob dailyLogJob = new DailyLogJob(context, null);
                // The dialog step is switched to the main dispatcher; the other steps run on
                // whatever dispatcher this job was started on.
                this.label = 3;
                if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, dailyLogJob, this) == suspended) {
                    return suspended;
                }
            }

            GiftManager giftManager = GiftManager.instance;
            String giftScope = StringDecoder.stripNoiseChars("all");
            this.label = 4;
            // The returned value is used only to detect suspension; a completed load just moves on
            // to the shutdown step.
            if (GiftManager.loadGiftListWithDefaults(giftManager, true, giftScope, false, null, null, this, 28) == suspended) {
                return suspended;
            }
        }

        // Runs last, only after the gift list load has finished.
        ShutdownTask.Companion shutdownTask = ShutdownTask.INSTANCE;
        this.label = 5;
        if (shutdownTask.execute(this) == suspended) {
            return suspended;
        }

        return kotlin.Unit.INSTANCE;
    }
}
