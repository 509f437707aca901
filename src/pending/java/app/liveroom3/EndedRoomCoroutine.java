package app.liveroom3;

import eventbus.EventBusUtils;

import app.evromex.CodedStatus;

import app.liveroom.LiveRoomViewModel;

/**
 * Runs once without suspending: clears the admin flag, posts status 4122, then shows the
 * anchor-leave state.
 */
public final class EndedRoomCoroutine extends j6L.gh implements keN.j1_2 {
    public final LiveRoomController2 holder;

    public EndedRoomCoroutine(LiveRoomController2 liveRoomController2, j86.a7_2<? super EndedRoomCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.holder = liveRoomController2;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new EndedRoomCoroutine(this.holder, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EndedRoomCoroutine) (Object) create((kii.oz_2) obj, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        LiveRoomViewModel liveRoomViewModel = this.holder.viewModel;
        if (liveRoomViewModel == null) {
            liveRoomViewModel = null;
        }
        // The admin flag is cleared before the status is posted and before showAnchorLeave runs.
        liveRoomViewModel.isAdmin.setValue(Boolean.FALSE);
        EventBusUtils.post(new CodedStatus(4122, null));
        this.holder.showAnchorLeave(false);
        return j21.kV.b5;
    }
}
