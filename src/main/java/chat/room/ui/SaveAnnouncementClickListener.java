/*
 * Save action on a room settings screen that checks the title and announcement, then sends the
 * room info update. Both values must be non-blank after trimming; otherwise a toast names the
 * empty one and nothing is sent. When both are present, the cover URL, title, announcement, game
 * id, live id and slot index from the RoomSettingFragment and its PartyLiveViewModel go to
 * LiveApiService.updateRoomInfo. The request is bound to the view model's scope, and its success
 * and error callbacks both receive the fragment.
 */
package chat.room.ui;

import android.view.View;
import android.widget.TextView;

import app.live.api.LiveApiService;
import app.liveroom.PartyLiveViewModel;
import app.misc.LoadingDialogHelper;
import app.network.ServiceCache;
import app.live.audience.SlotKey;
import app.text.TextDecoder;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;
import lifecycle.RxRequest;
import live.room.ui.RoomCoverController;

public final class SaveAnnouncementClickListener implements View.OnClickListener {
    public final View view;
    public final RoomSettingFragment presenter;

    public SaveAnnouncementClickListener(TextView textView, RoomSettingFragment roomSettingFragment) {
        this.view = textView;
        this.presenter = roomSettingFragment;
    }

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        view3.setClickable(false);
        RoomSettingFragment roomSettingFragment = this.presenter;
        // The title is checked first, so when both values are blank only the title toast is shown.
        if (kotlin.text.StringsKt.trim(roomSettingFragment.roomSettingBinding.titleText.getText().toString()).toString().length() == 0) {
            kotlin.Lazy lazyValue = ToastUtils.mainLooperLazy;
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.toast_party_room_title_empty));
        } else {
            // The announcement comes from the view model's ui state, not from a text field, and
            // like the title it is sent untrimmed even though validation trims it.
            String str = roomSettingFragment.partyViewModel.uiState.getValue().announcement;
            if (kotlin.text.StringsKt.trim(str).toString().length() == 0) {
                kotlin.Lazy lazyValue2 = ToastUtils.mainLooperLazy;
                ToastUtils.showShortText(roomSettingFragment.getString(R.string.toast_announcement_cannot_be_empty));
            } else {
                GameInfo gameInfo = roomSettingFragment.partyViewModel.uiState.getValue().gameInfo;
                String gameId;
                if (gameInfo != null) {
                    gameId = gameInfo.getGameId();
                } else {
                    gameId = null;
                }
                // A missing game and a game without an id both lead to the fallback, so
                // updateRoomInfo is never given a null game id.
                if (gameId == null) {
                    gameId = TextDecoder.stripNoiseChars("");
                }
                PartyLiveViewModel partyLiveViewModel = roomSettingFragment.partyViewModel;
                RoomCoverController roomCoverController = roomSettingFragment.roomSettingBinding;
                String str2 = roomCoverController.coverUrl;
                String obj = roomCoverController.titleText.getText().toString();
                String liveId = roomSettingFragment.liveRoomViewModel.getLiveId();
                SlotKey slotKey = roomSettingFragment.partyViewModel.uiState.getValue().slotKey;
                // The slot index defaults to 0 when the state has no slot key.
                int i = 0;
                if (slotKey != null) {
                    i = slotKey.slotIndex;
                }
                String stripNoiseChars2 = TextDecoder.stripNoiseChars("in_$liv%e");
                RxRequest requestMap = androidx.appcompat.app.oq.bz(ServiceCache.getService(LiveApiService.class, true, true)
                        .updateRoomInfo(str2, obj, str, gameId, 2, liveId, i, stripNoiseChars2));
                LoadingDialogHelper.resetDialogState(requestMap);
                // Using the view model's scope ties the request to that view model's lifetime
                // rather than to the fragment's view.
                requestMap.bindScope(androidx.lifecycle.ViewModelKt.getViewModelScope(partyLiveViewModel), kotlinx.coroutines.CoroutineStart.DEFAULT);
                // The success action receives the gameId that was actually sent, including the
                // fallback value.
                SaveProfileAction saveRoomInfoCallback = new SaveProfileAction(roomSettingFragment, gameId);
                requestMap.successCallback.register(null, saveRoomInfoCallback);
                PartyProfileCallback partyProfileCallback = new PartyProfileCallback(roomSettingFragment);
                requestMap.errorCallback.register(null, partyProfileCallback);
            }
        }
        // This runs on every path, including both toast paths, so the view is posted to
        // SaveClickReenabler after 600 ms whatever the outcome.
        view3.postDelayed(new SaveClickReenabler(view3), 600);
    }
}
