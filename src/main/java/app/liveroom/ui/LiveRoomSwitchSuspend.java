/*
 * A coroutine body for GiftPanelController that reports the call status through the controller's
 * giftCallback. It passes a decoded room kind chosen by isPrivateRoom, together with true and
 * null. When giftCallback is null, it finishes at once without suspending.
 */
package app.liveroom.ui;

import app.call2.CallController;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveRoomSwitchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the status call, 1 once it has resumed.
     */
    public int label;

    public final GiftPanelController host;

    public LiveRoomSwitchSuspend(GiftPanelController host, Continuation<? super LiveRoomSwitchSuspend> completion) {
        super(2, (Continuation) completion);
        this.host = host;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        return new LiveRoomSwitchSuspend(this.host, completion);
    }

    @Nullable
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LiveRoomSwitchSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object completion) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (label) {
            case 0:
                ResultKt.throwOnFailure(completion);

                GiftPanelController host = this.host;
                CallController callController = host.giftCallback;
                if (callController != null) {
                    // The kind is picked by whether the host is a private room; the string passes
                    // through the decoder in both cases.
                    String roomType = StringDecoder.stripNoiseChars(host.isPrivateRoom() ? "pri$vat%e_r&oom" : "liv$e");
                    // label is set before the call so that a suspended updateCallStatus resumes
                    // into case 1, which only checks the result for failure.
                    label = 1;
                    if (callController.updateCallStatus(roomType, true, null, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                break;

            case 1:
                ResultKt.throwOnFailure(completion);
                break;

            default:
                // Thrown for any label other than 0 or 1.
                throw new IllegalStateException(StringDecoder.stripNoiseChars(
                        "cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
