package app.call.pay;

import intimacy.IntimacyDetail;
import intimacy.IntimacyScene;
import app.intimacy2.IntimacyService;
import app.intimacy2.ServiceProvider;
import kii.oz_2;
import app.paging2.Success;
import text.StringDecoder;
import textutil.TextHelpers;

/**
 * Loads intimacy detail for the call peer and publishes it through the presenter's callState.
 */
public final class IntimacyCoroutine extends j6L.gh implements keN.j1_2 {
    public int label;
    public final CallPresenter activity;

    public IntimacyCoroutine(CallPresenter callPresenter, j86.a7_2<? super IntimacyCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.activity = callPresenter;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> completion) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new IntimacyCoroutine(this.activity, (j86.a7_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IntimacyCoroutine) (Object) this.create((oz_2) p1, (j86.a7_2) p2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                j21.fA.b5(result);

                IntimacyService intimacyService = ServiceProvider.getService();
                String userId = this.activity.peerUid;

                // If peerUid cannot be parsed to a Long, the coroutine ends without making a
                // request.
                Long uideUserId = TextHelpers.parse(userId);
                if (uideUserId == null) {
                    return j21.kV.b5;
                }
                long uid = uideUserId;

                IntimacyScene scene = IntimacyScene.Call;
                // Label 1 is the resume point after fetchIntimacyUser suspends.
                this.label = 1;

                result = intimacyService.fetchIntimacyUser(uid, scene, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                j21.fA.b5(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        Object r = result;

        // callState is updated only by a Success with a non-null value. Any other result keeps the
        // previous value.
        if (r instanceof Success) {
            IntimacyDetail value = (IntimacyDetail) ((Success) r).value;

            if (value != null) {
                this.activity.callState.setValue(value);
            }
        }

        return j21.kV.b5;
    }

}
