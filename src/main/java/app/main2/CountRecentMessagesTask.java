/*
 * Counts recent call messages and posts the total, capped at 100, to the view model's onlineCount.
 * It first queries up to 100 avchat messages anchored at the current time, counted by
 * AvChatCountCallback. It then queries up to 200 custom messages, counted by
 * CustomMessageCountCallback, which keeps only call-bill ones. Both counts include only messages
 * newer than the stored latest call time. State 0 runs the first query, state 1 resumes with the
 * first count, and state 2 resumes with the second count and adds the stored first one.
 */
package app.main2;

import app.text.StringDecoder;
import call.log.MessageDurationHelper;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Counts avchat and call-bill messages newer than the stored time, capped at 100
public final class CountRecentMessagesTask extends SuspendLambda implements Function2<Object, Object, Object> {

    // Coroutine state label
    public int state;

    // Count from the first query, kept across suspension
    public int count;

    // View model to update counts
    public final OnlineCountModel viewModel;

    public CountRecentMessagesTask(OnlineCountModel viewModel, Continuation<? super CountRecentMessagesTask> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    // Create the coroutine
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds a fresh instance for the new completion with the same view model; the scope
        // argument is ignored.
        return (Continuation<Unit>) ((Continuation) new CountRecentMessagesTask(this.viewModel, (Continuation) completion));
    }

    // Invoke the coroutine
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and starts it at state 0 with Unit as input.
        return ((CountRecentMessagesTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each query callback resumes with an Integer, falling back to 0 on failure, so obj is cast to
     * Number after each wait.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int intValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The state is set before the query, so a suspended wait resumes into the state 1
            // branch.
            this.state = 1;
            // The SafeContinuation turns the callback into a suspension: getOrThrow returns the
            // count if the callback has already resumed, and COROUTINE_SUSPENDED otherwise.
            SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(this));
            kotlin.Lazy instance = MessageDurationHelper.msgServiceLazy;
            MsgService service = MessageDurationHelper.getMsgService();
            if (service != null) {
                // Query avchat messages
                MsgTypeEnum avchat = MsgTypeEnum.avchat;
                long currentTimeMillis = System.currentTimeMillis();
                InvocationFuture future = service.queryMessageListByType(avchat, new Long(currentTimeMillis), 100);
                if (future != null) {
                    future.setCallback(new AvChatCountCallback(safeContinuation));
                }
            }
            obj = safeContinuation.getOrThrow();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // State 1 receives the avchat count in obj and falls through to store it and run the
            // second query.
            ResultKt.throwOnFailure(obj);
        } else if (i == 2) {
            // State 2 reads the first count back from the field, because locals do not survive the
            // suspension.
            intValue = this.count;
            ResultKt.throwOnFailure(obj);
            intValue += ((Number) obj).intValue();
            OnlineCountModel onlineCountModel = this.viewModel;
            // The total is capped: 60 plus 55 would post 100, not 115.
            if (intValue > 100) {
                onlineCountModel.onlineCount.setValue(new Integer(100));
                return Unit.INSTANCE;
            }
            onlineCountModel.onlineCount.setValue(new Integer(intValue));
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // obj is the avchat count, taken either from the immediate result or from the state 1
        // resumption.
        intValue = ((Number) obj).intValue();
        // Stored so that state 2 can add it if the second query suspends.
        this.count = intValue;
        this.state = 2;
        SafeContinuation safeContinuation2 = new SafeContinuation(IntrinsicsKt.intercepted(this));
        kotlin.Lazy instance2 = MessageDurationHelper.msgServiceLazy;
        MsgService service2 = MessageDurationHelper.getMsgService();
        if (service2 != null) {
            // Query custom messages
            MsgTypeEnum custom = MsgTypeEnum.custom;
            long currentTimeMillis2 = System.currentTimeMillis();
            // Up to 200 custom messages are fetched, but only those with a CallBillAttachment that
            // are newer than the stored time add to the count.
            InvocationFuture future2 = service2.queryMessageListByType(custom, new Long(currentTimeMillis2), 200);
            if (future2 != null) {
                future2.setCallback(new CustomMessageCountCallback(safeContinuation2));
            }
        }
        obj = safeContinuation2.getOrThrow();
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Immediate path of the same sum: 30 plus 20 posts 50.
        intValue += ((Number) obj).intValue();
        OnlineCountModel onlineCountModel2 = this.viewModel;
        if (intValue > 100) {

            onlineCountModel2.onlineCount.setValue(new Integer(100));
            return Unit.INSTANCE;
        }

        onlineCountModel2.onlineCount.setValue(new Integer(intValue));
        return Unit.INSTANCE;
    }
}
