/*
 * Replaces one seat in LiveRoomViewModel2.roomState. It copies the current list, puts seatInfo at
 * seatIndex and pads the list through padWithPlaceholder. It then stores a copy of the state whose
 * fourth argument is the negation of containsEntries. The coroutine never suspends and completes
 * with Unit.
 */
package app.liveroom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.live.model2.Action;
import app.live.model2.ActionEditorState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SeatUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomViewModel2 this$0;
    public final int seatIndex;
    public final Action seatInfo;

    public SeatUpdateCoroutine(LiveRoomViewModel2 liveRoomViewModel, int seatIndex, Action action, Continuation<? super SeatUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = liveRoomViewModel;
        this.seatIndex = seatIndex;
        this.seatInfo = action;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SeatUpdateCoroutine(this.this$0, this.seatIndex, this.seatInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeatUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ActionEditorState state;
        Object expected;
        List padded;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow roomState = this.this$0.roomState;
        // retry until the updated seat list is stored without a concurrent change
        do {
            Object value;
            // expected keeps the exact object that was read, because compareAndSet compares
            // against it.
            expected = value = roomState.getValue();
            state = (ActionEditorState) value;
            Collection collection = (Collection) state.info;
            ArrayList<Object> items = new ArrayList<>(collection);
            int index = this.seatIndex;
            // An out-of-range index, such as -1 or the list size, leaves state equal to expected.
            // compareAndSet then succeeds, the loop ends and nothing changes.
            if (index >= 0 && index < items.size()) {
                items.set(index, this.seatInfo);
                padded = LiveRoomViewModel2.padWithPlaceholder(items);
                state = ActionEditorState.copy(state, padded, null, false,
                        !LiveRoomViewModel2.containsEntries(padded), 6);
            }
        } while (!roomState.compareAndSet(expected, state));
        return Unit.INSTANCE;
    }
}
