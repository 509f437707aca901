/*
 * Works through GuideDialogQueue.pendingRequests as a suspending lambda, showing a game or live
 * recommendation dialog for the head item on each pass until the queue is empty. It then logs the
 * end and returns the last dialog's Boolean result. state records which dialog call it is
 * suspended in (1 for game, 2 for live); on resumption that call's Boolean is read and the loop
 * carries on. The loop ends only when pendingRequests empties or its head is null, so it relies on
 * the show functions taking the shown item off the queue; otherwise the same head item would be
 * shown again.
 */
package app.dialog;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ResultKt;
import kotlin.Unit;
import common.Lists;
import app.handlers.LogFormat;
import app.recommend.RecommendItem;
import app.text.StringDecoder;
import app.util.AppLogger;
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;

public final class DialogQueueChecker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public DialogQueueChecker(GuideDialogQueue host, kotlin.coroutines.Continuation<? super DialogQueueChecker> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.host = host;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh instance for each coroutine start, sharing only the host queue; the scope
        // argument is not kept.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new DialogQueueChecker(this.host, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Entry point when the lambda is launched: it creates a new instance and runs it from
        // state 0.
        return ((DialogQueueChecker) (Object) create((kotlinx.coroutines.CoroutineScope) obj1, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state;
        boolean shown;
        // State 0 is the first run, while 1 and 2 are resumptions after the game or live dialog
        // call; any other value throws.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                ResultKt.throwOnFailure(obj);
                shown = (Boolean) obj;
            } else {
                ResultKt.throwOnFailure(obj);
                shown = (Boolean) obj;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Logs the queue size at start; for example, with three pending items the size 3 is
            // appended to the message.
            int size = this.host.pendingRequests.size();
            AppLogger logger = AppLogger.instance;
            String messageId = StringDecoder.decode("Gui$deD%ial&ogQ'ueu(e");
            LogFormat.appendAndDebug("che$ckN%oti&fic'ati(onS)tar*tUp+Dia,log- st.art/ ", new StringBuilder(), size, logger, messageId);
            // Starts as false, so an empty queue returns false without showing anything.
            shown = false;
        }
        // Shows the queued recommendation dialogs one after another until the queue is empty.
        while (!this.host.pendingRequests.isEmpty()) {
            RecommendItem item = Lists.firstOrNull(this.host.pendingRequests);
            // Ends the loop when the head element is null instead of failing on the type checks
            // below.
            if (item == null) {
                break;
            }
            if (item instanceof RecommendItem.GameRecommend) {
                // state is set before the call so that, if the call suspends, the next
                // invokeSuspend knows a game result is arriving.
                this.state = 1;
                Object gameResult = GuideDialogQueue.showRecommendGameDialog(this.host, (RecommendItem.GameRecommend) item, this);
                if (gameResult == coroutineSingleton) {
                    // Returning the suspended marker hands control back; the Boolean arrives later
                    // through invokeSuspend and the loop continues.
                    return coroutineSingleton;
                }
                shown = (Boolean) gameResult;
            } else {
                if (!(item instanceof RecommendItem.LiveRecommend)) {
                    // Only the two RecommendItem kinds are handled; any other subtype throws.
                    throw new NoWhenBranchMatchedException();
                }
                this.state = 2;
                Object liveResult = GuideDialogQueue.showRecallRecommendLive(this.host, (RecommendItem.LiveRecommend) item, this);
                if (liveResult == coroutineSingleton) {
                    return coroutineSingleton;
                }
                shown = (Boolean) liveResult;
            }
        }
        AppLogger.instance.d(StringDecoder.decode("Gui$deD%ial&ogQ'ueu(e"), StringDecoder.decode("che$ckN%oti&fic'ati(onS)tar*tUp+Dia,log- en.d"));
        // Returns the outcome of the last dialog shown, not a combined result over all of them.
        return shown;
    }

    public int state;

    public final GuideDialogQueue host;
}
