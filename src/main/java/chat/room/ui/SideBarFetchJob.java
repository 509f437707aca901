/*
 * Coroutine body that fetches sidebar data for one room once and stores it in the room view model.
 * It calls RpcService.fetchByType with the NONE sidebar use type and the given room id, suspending
 * at label 1, and unpacks the Result2 on resumption. A success writes its PartyRewardState into
 * the controller's LiveRoomViewModel.connectionState, and a failure is logged unless it is a
 * cancellation.
 */
package chat.room.ui;

import java.util.concurrent.CancellationException;

import analytics.params.LogHelper;
import app.live4.LiveSidebarUseType;
import app.liveroom.LiveRoomViewModel;
import app.paging2.Result2;
import app.party.reward.PartyRewardState;
import app.rpc.RoomServiceHolder;
import app.rpc.RpcService;
import app.text.TextDecoder;
import app.util3.AppLogger;

public final class SideBarFetchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final String roomId;
    public final RoomRightBtnFragment controller;

    public SideBarFetchJob(String str, RoomRightBtnFragment roomRightBtnFragment, kotlin.coroutines.Continuation<? super SideBarFetchJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.roomId = str;
        this.controller = roomRightBtnFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SideBarFetchJob(this.roomId, this.controller, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SideBarFetchJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Only labels 0 and 1 exist: 0 starts the fetch, 1 resumes with its result in obj, and any
        // other label throws IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(TextDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            RpcService provider = RoomServiceHolder.getProvider();
            this.label = 1;
            // If fetchByType returns without suspending, obj already holds the result and the code
            // falls through to the unpacking below in the same call.
            obj = provider.fetchByType(LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE.getValue(), this.roomId, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        Result2 result2 = (Result2) obj;
        // A result that is neither Success nor Failure changes nothing and is not logged.
        if (result2 instanceof Result2.Success) {
            PartyRewardState partyRewardState = (PartyRewardState) ((Result2.Success) result2).value;
            LiveRoomViewModel liveRoomViewModel = this.controller.viewModel;
            liveRoomViewModel.connectionState.setValue(partyRewardState);
        }
        if (result2 instanceof Result2.Failure) {
            Throwable cause = ((Result2.Failure) result2).cause;
            // Cancellations are not logged as errors; any other cause is logged through LogHelper
            // with the message prefix and the fragment tag.
            if (!(cause instanceof CancellationException)) {
                AppLogger appLogger = AppLogger.instance;
                String stripNoiseChars = TextDecoder.stripNoiseChars("Roo$mRi%ght&Btn'Fra(gme)nt");
                LogHelper.appendMessageAndLogError("get$Rig%htS&ide'Bar( er)ror* me+ssa,ge=", new StringBuilder(), cause, appLogger, stripNoiseChars);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
