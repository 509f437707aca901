/*
 * Coroutine body that fetches the details of one wish gift round, identified by the record's gift
 * id and rounds id, and passes the list to the panel's record list. It suspends at most once, and
 * label 1 means the reply is pending. Every failure is logged through AppLogger and ends the run
 * without touching the panel, and an unsuccessful response is ignored.
 */
package app.liveroom.ui;

import app.live.api.LiveApiService;
import app.live.model2.WishGiftRecord;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.util.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class FetchWishListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    /**
     * Source of the gift id and rounds id; create copies it into each new instance.
     */
    public final WishGiftRecord record;

    public final LiveRoomPanel panel;

    public FetchWishListSuspend(WishGiftRecord wishGiftRecord, LiveRoomPanel LiveRoomPanel, Continuation<? super FetchWishListSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.record = wishGiftRecord;
        this.panel = LiveRoomPanel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchWishListSuspend(this.record, this.panel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchWishListSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons b = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                LiveApiService liveApiService = ServiceCache.getService(LiveApiService.class, true, true);
                String giftId = this.record.getGiftId();
                String roundsId = this.record.getRoundsId();
                // Set before the call so that a suspension resumes in the i == 1 branch.
                this.label = 1;
                obj = liveApiService.getGiftRoundsDetails(giftId, roundsId, this);
                if (obj == b) {
                    return b;
                }
            } catch (Exception e) {
                AppLogger.instance.d(StringDecoder.stripNoiseChars("xhs$-lo%g"), e.getMessage());
                // The request failed before any reply came, so the shared reply handling below is
                // skipped.
                return Unit.INSTANCE;
            }
        } else if (i == 1) {
            try {
                // Rethrows a failure delivered on resume; the catch logs it and stops the run.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e2) {
                AppLogger.instance.d(StringDecoder.stripNoiseChars("xhs$-lo%g"), e2.getMessage());
                return Unit.INSTANCE;
            }
        } else {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Both the direct path and the resumed path reach here with the reply in obj. A failed
        // cast or bad data is also logged here.
        try {
            Response2 reVar = (Response2) obj;
            if (reVar.isSuccess()) {
                LiveRoomPanel.refreshRecordList(this.panel, (List) reVar.getData());
            }
        } catch (Exception e3) {
            AppLogger.instance.d(StringDecoder.stripNoiseChars("xhs$-lo%g"), e3.getMessage());
        }
        return Unit.INSTANCE;
    }
}
