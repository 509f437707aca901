package app.live.viewmodel;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.nY;
import androidx.lifecycle.yo_2;

import live.room.model.ApiResponse;
import live.room.model.LiveRoomInfo2;
import live.room.model.LiveSessionStats;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the state the live coroutines write: room info, stop stats, error codes, the switch type
 * and a plain loading field.
 */
public final class LiveViewModel extends yo_2 {
    public final nY<LiveRoomInfo2> liveInfo = new nY<>();
    public boolean loading;
    public final nY<LiveSessionStats> stopLiveData = new nY<>();
    public final nY<Integer> errorCode = new nY<>();
    public final nY<ApiResponse> errorInfo = new nY<>();
    public final nY<Boolean> startedFlag = new nY<>();
    public final nY<Integer> switchType = new nY<>();

    /** Resumes the live of liveId ({@link RestartLiveCoroutine}) in this view model's scope, as the pusher restarts it. */
    public final void restartLive(String liveId, String targetUserId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new RestartLiveCoroutine(liveId, targetUserId, this, null));
    }

    /** Ends the live of liveId ({@link StopLiveCoroutine}) in this view model's scope, as the pusher closes it. */
    public final void closeLive(String liveId, String targetUserId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new StopLiveCoroutine(liveId, targetUserId, this, null));
    }
}
