package app.live.viewmodel;

import androidx.lifecycle.nY;
import androidx.lifecycle.yo_2;

import live.room.model.ApiResponse;
import live.room.model.LiveRoomInfo2;
import live.room.model.LiveSessionStats;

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
}
