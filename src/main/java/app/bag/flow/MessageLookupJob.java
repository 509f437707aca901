package app.bag.flow;

import call.log.MessageDurationHelper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;

import conversation.ConversationInfo;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Looks up the conversation's last message by UUID and passes the row position to
 * MessageQueryCallback for reporting.
 */
public final class MessageLookupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfo request;
    public final int position;

    /**
     * The chat list's row click before its chat opens: reports the click with the row's last
     * message (position 1, the chat click, which also sets the scene source).
     */
    public static void prepareChat(ConversationInfo request) {
        new MessageLookupJob(request, 1, null).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The chat list's avatar click before the user's card opens: reports the click with the row's
     * last message (position 2: which number the avatar click reports isn't shown, a guess).
     */
    public static void refreshUser(ConversationInfo request) {
        new MessageLookupJob(request, 2, null).invokeSuspend(Unit.INSTANCE);
    }

    public MessageLookupJob(ConversationInfo request, int position, Continuation<? super MessageLookupJob> completion) {
        super(2, (Continuation) completion);
        this.request = request;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MessageLookupJob(this.request, this.position, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageLookupJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no suspension point, so the job runs to completion on its first invocation.
        ResultKt.throwOnFailure(result);
        String lastMessage = request.lastMessage;
        // If there is no last message, no service or no future, the job ends without reporting
        // anything.
        if (lastMessage != null) {
            Lazy serviceLazy = MessageDurationHelper.msgServiceLazy;
            MsgService service = MessageDurationHelper.getMsgService();
            if (service != null) {
                InvocationFuture future = service.queryMessageListByUuid(Collections.singletonList(lastMessage));
                if (future != null) {
                    // The callback fires later, after this job has already returned.
                    future.setCallback(new MessageQueryCallback(position));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
