/*
 * Loads intimacy detail for the call presenter's peer and stores it in the presenter's callState.
 * The peer uid is first parsed to a long. Label 0 starts fetchIntimacyUser with the Call scene,
 * and label 1 resumes with its result. callState is written only for a Success holding a non-null
 * IntimacyDetail.
 */
package app.call.pay;

import intimacy.IntimacyDetail;
import intimacy.IntimacyScene;
import app.intimacy2.IntimacyService;
import app.intimacy2.ServiceProvider;
import kotlinx.coroutines.CoroutineScope;
import app.paging2.Success;
import text.StringDecoder;
import textutil.TextHelpers;

public final class IntimacyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    /**
     * The call presenter whose peerUid is queried and whose callState receives the result.
     */
    public final CallPresenter activity;

    public IntimacyCoroutine(CallPresenter callPresenter, kotlin.coroutines.Continuation<? super IntimacyCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = callPresenter;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new IntimacyCoroutine(this.activity, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IntimacyCoroutine) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);

                IntimacyService intimacyService = ServiceProvider.getService();
                String userId = this.activity.peerUid;

                // A null parse result ends the coroutine before any request is made, leaving
                // callState unchanged.
                Long uideUserId = TextHelpers.parse(userId);
                if (uideUserId == null) {
                    return kotlin.Unit.INSTANCE;
                }
                long uid = uideUserId;

                IntimacyScene scene = IntimacyScene.Call;
                this.label = 1;

                result = intimacyService.fetchIntimacyUser(uid, scene, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        Object r = result;

        // A result that is not a Success is dropped without touching callState.
        if (r instanceof Success) {
            IntimacyDetail value = (IntimacyDetail) ((Success) r).value;

            if (value != null) {
                this.activity.callState.setValue(value);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

}
