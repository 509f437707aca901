package app.liveroom;

import androidx.lifecycle.nY;

import app.live.model2.GiftRoundInfo;
import app.ui2.MainThreadViewModel;

/**
 * LoadRoomCoroutine posts to errorLiveData; FetchAndLogCoroutine posts to roomLiveData.
 */
public final class UserDetailViewModel extends MainThreadViewModel<GiftRoundInfo> {
    public final nY<GiftRoundInfo> errorLiveData = new nY<>();
    public final nY<GiftRoundInfo> roomLiveData = new nY<>();
}
