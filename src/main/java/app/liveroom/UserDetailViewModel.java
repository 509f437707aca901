package app.liveroom;

import androidx.lifecycle.MutableLiveData;

import app.live.model2.GiftRoundInfo;
import app.ui2.MainThreadViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * LoadRoomCoroutine posts to errorLiveData; FetchAndLogCoroutine posts to roomLiveData.
 */
public final class UserDetailViewModel extends MainThreadViewModel<GiftRoundInfo> {
    public final MutableLiveData<GiftRoundInfo> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<GiftRoundInfo> roomLiveData = new MutableLiveData<>();

    /**
     * Loads the anchor's wish-gift rounds again (LoadRoomCoroutine in this view model's scope, as
     * the live room's wish-gift page starts it); the result reaches errorLiveData.
     */
    public final void refreshWantGift(String anchorUid) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new LoadRoomCoroutine(anchorUid, this, null));
    }
}
