/*
 * Coroutine body built for one RoomInfo2 and the CrushBonusImageChooseFragment showing it. After
 * the delay it fills an EventLogger with an action, the anchor's userId and the fragment's
 * argument tag, and sends it through EventSender. Only then does it put the anchor into
 * fragment.pendingShareReport with a null value. label 0 starts the delay and label 1 resumes
 * after it.
 */
package app.call.ui;

import app.analytics.EventLogger;
import app.analytics.sender.EventSender;
import analytics.params.EventParams;
import app.room.RoomInfo2;
import app.text.StringDecoder;

public final class ShareCountReporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final RoomInfo2 anchor;
    public final CrushBonusImageChooseFragment fragment;

    public ShareCountReporter(RoomInfo2 roomInfo2, CrushBonusImageChooseFragment anchorListFragment, kotlin.coroutines.Continuation<? super ShareCountReporter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.anchor = roomInfo2;
        this.fragment = anchorListFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShareCountReporter(this.anchor, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareCountReporter) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Reports the anchor's exposure after a two second delay.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Setting label to 1 first means the resumed call skips the delay and goes straight to
            // building the event.
            this.label = 1;
            // If the coroutine is cancelled while waiting here, nothing is sent and
            // pendingShareReport is not touched.
            if (kotlinx.coroutines.DelayKt.delay(2000L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        String action = StringDecoder.decode("sho$w");
        RoomInfo2 anchor = this.anchor;
        String userId = anchor.userId;
        int initialIndex = CrushBonusImageChooseFragment.INITIAL_INDEX;
        CrushBonusImageChooseFragment fragment = this.fragment;
        String argumentTag = fragment.getArgumentTag();
        // A null argument tag is replaced with a decoded fallback, so the personal tag field never
        // receives the fragment's null.
        String str = argumentTag == null ? StringDecoder.decode("") : argumentTag;
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("cru$sh_%dis&cou'nt_(lis)t"));
        EventParams.putPairs("eve$nt_%act&ion", eventLogger, action, "anc$hor%_id", userId);
        eventLogger.put(StringDecoder.decode("anc$hor%_pe&rso'nal(_ta)g"), str);
        EventSender.INSTANCE.send(eventLogger, false, 3);
        // The map entry for this anchor is written only after the event has been handed to
        // EventSender.
        fragment.pendingShareReport.put(anchor, null);
        return kotlin.Unit.INSTANCE;
    }
}
