/*
 * Coroutine body that clears the admin flag on the holding LiveRoomController2's view model, posts
 * CodedStatus 4122 through EventBus and then calls showAnchorLeave(false) on the controller, in
 * that order. It has no suspension point, so one invokeSuspend pass does all of it.
 */
package app.liveroom3;

import app.eventbus.EventBus;

import app.evromex.CodedStatus;

import app.liveroom.LiveRoomViewModel;

public final class EndedRoomCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LiveRoomController2 holder;

    public EndedRoomCoroutine(LiveRoomController2 liveRoomController2, kotlin.coroutines.Continuation<? super EndedRoomCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.holder = liveRoomController2;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets a fresh instance that carries over only the controller reference; the
        // scope argument is not kept.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new EndedRoomCoroutine(this.holder, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EndedRoomCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LiveRoomViewModel liveRoomViewModel = this.holder.viewModel;
        if (liveRoomViewModel == null) {
            liveRoomViewModel = null;
        }
        liveRoomViewModel.isAdmin.setValue(Boolean.FALSE);
        // Code 4122 is not the 4121 that LiveEndedHolder resets on, so this post does not trigger
        // that holder's reset.
        EventBus.post(new CodedStatus(4122, null));
        this.holder.showAnchorLeave(false);
        return kotlin.Unit.INSTANCE;
    }
}
