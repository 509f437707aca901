package app.live.viewmodel;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import live.room.model.ApiResponse;
import live.room.model.LiveRoomInfo2;
import live.room.model.LiveSessionStats;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;

/**
 * Holds the state the live coroutines write: room info, stop stats, error codes, the switch type
 * and a plain loading field.
 */
public final class LiveViewModel extends ViewModel {
    public final MutableLiveData<LiveRoomInfo2> liveInfo = new MutableLiveData<>();
    public boolean loading;
    public final MutableLiveData<LiveSessionStats> stopLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> errorInfo = new MutableLiveData<>();
    /** The start's failure code as the preview screen posts and reads it (10: empty token, 20). */
    public final MutableLiveData<Integer> startedFlag = new MutableLiveData<>();
    public final MutableLiveData<Integer> switchType = new MutableLiveData<>();
    /**
     * Whether the live is marked stopped: the push room clears it when its room starts (event 8193),
     * and the preview screen's start failure 20 toasts only while it is not set.
     */
    public final MutableLiveData<Boolean> isStopped = new MutableLiveData<>();

    /** {@link #loading} under the name the preview screen reads: a start request is in flight. */
    public final boolean isStarting() {
        return loading;
    }

    /** Sets {@link #loading}, as the preview screen marks a start request in flight. */
    public final void setStarting(boolean starting) {
        loading = starting;
    }

    /**
     * Starts the live ({@link StartLiveCoroutine}, which clears {@link #loading} on every outcome) as
     * the preview screen asks for it, suspending until the request is handled. The arguments follow
     * LiveApiService.startLive's order, as StartLiveCoroutine hands its fields on to it.
     */
    public final Object requestStartLive(String title, String uid, int roomType, String gameId, String cover,
            String announcement, String themeId, int takeMicWay, int modeType, int ticketId, int liveModeType,
            Continuation<? super Unit> continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) new StartLiveCoroutine(title, uid, roomType, gameId, cover,
                announcement, themeId, takeMicWay, modeType, ticketId, liveModeType, this, null), continuation);
    }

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
