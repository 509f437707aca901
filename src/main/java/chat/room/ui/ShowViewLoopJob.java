/*
 * Coroutine body that repeatedly runs PublicChatFragment.showEnterAnimation: once 5000 ms after
 * start, then again after each 600000 ms (10 minute) wait, until the coroutine is cancelled.
 * invokeSuspend is a state machine keyed on label. Each suspension point stores the next label
 * before suspending, and on resumption the labelled blocks jump straight to the step after it.
 * create builds a fresh instance for each launch, so label starts at 0.
 */
package chat.room.ui;

import app.text.TextDecoder;
import app.util3.AppLogger;

public final class ShowViewLoopJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final PublicChatFragment owner;

    public ShowViewLoopJob(PublicChatFragment publicChatFragment, kotlin.coroutines.Continuation<? super ShowViewLoopJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = publicChatFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowViewLoopJob(this.owner, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowViewLoopJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        afterShow: {
            afterDelay: {
                afterFirstShow: {
                    // Resumption table: label 1 continues after the first delay, 2 after the first
                    // animation, 3 after a 10-minute delay and 4 after an animation; any other
                    // label throws IllegalStateException. throwOnFailure rethrows a failed result,
                    // such as a cancellation, before any further step.
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    if (i != 4) {
                                        throw new IllegalStateException(TextDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                                    }
                                    kotlin.ResultKt.throwOnFailure(obj);
                                    break afterShow;
                                }
                                kotlin.ResultKt.throwOnFailure(obj);
                                break afterDelay;
                            }
                            kotlin.ResultKt.throwOnFailure(obj);
                            break afterFirstShow;
                        }
                        kotlin.ResultKt.throwOnFailure(obj);
                    } else {
                        kotlin.ResultKt.throwOnFailure(obj);
                        this.label = 1;
                        if (kotlinx.coroutines.DelayKt.delay(5000L, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Trace from a fresh start: label 0 waits 5000 ms, label 2 shows, label 3
                    // waits 600000 ms, label 4 shows, and then the loop below repeats log, wait
                    // and show.
                    this.label = 2;
                    if (PublicChatFragment.showEnterAnimation(this.owner, this) == suspended) {
                        return suspended;
                    }
                }
                this.label = 3;
                if (kotlinx.coroutines.DelayKt.delay(600000L, this) == suspended) {
                    return suspended;
                }
            }
            this.label = 4;
            if (PublicChatFragment.showEnterAnimation(this.owner, this) == suspended) {
                return suspended;
            }
        }
        // Labels 3 and 4 are reused inside the loop. A resumption at 3 goes through the show step
        // above and then enters the loop, so the log line always comes before the next delay.
        while (true) {
            AppLogger.instance.debug(this.owner.logTag, TextDecoder.stripNoiseChars("sho$wVi%ew"));
            this.label = 3;
            if (kotlinx.coroutines.DelayKt.delay(600000L, this) == suspended) {
                // A suspended delay leaves the loop and returns COROUTINE_SUSPENDED, and the next
                // resumption comes back in through label 3.
                break;
            }
            this.label = 4;
            if (PublicChatFragment.showEnterAnimation(this.owner, this) == suspended) {
                return suspended;
            }
        }
        return suspended;
    }
}
