package chat.room.state;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.MutableLiveData;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * Room texts and member pages come back as MutableLiveData holders. getMembers returns the members as a list of
 * UserInfo, as the live wall adds them to its list.
 */
public interface ChatRoomDataSource {
    void setTab(int tab);

    /**
     * The live wall item at position was chosen (the wall's cover click and its item click call
     * this before the room is opened); the implementation registered for this interface decides
     * what the choice selects.
     */
    void select(int position);

    /** {@link #select} under the name the live wall's item click (app.view.DispatchingListener) calls. */
    default void onItemClick(int position) {
        select(position);
    }

    void updateRoomInfo(CoroutineScope holder, boolean flag, String first, String second);

    MutableLiveData<RefreshInfo<UserInfo>> getMemberPage();

    int getCount();

    MutableLiveData<String> getTitleText();

    void removeMember(CoroutineScope holder);

    ArrayList<UserInfo> getMembers();

    MutableLiveData<RefreshInfo<UserInfo>> getAdminPage();

    /**
     * Takes three strings and a listener; the kV owner is supplied by the caller.
     */
    void openDialog(int type, LifecycleCoroutineScope owner, String first, String second, String third, DialogListener listener);

    void setMuted(CoroutineScope holder, boolean muted);

    MutableLiveData<String> getNoticeText();

    MutableLiveData<RefreshInfo<UserInfo>> getMutedPage();

    MutableLiveData<RefreshInfo<UserInfo>> getBlockedPage();

    void setAdmin(CoroutineScope holder, boolean admin);

    MutableLiveData<String> getErrorText();

    MutableLiveData<String> getToastText();

    // The live wall's list members: they hand on to app.main2.LiveListService, which pages each
    // tab's RecoApi endpoint (tag, party, follow) into these holders.

    default MutableLiveData<RefreshInfo<UserInfo>> tagListData() {
        return app.main2.LiveListService.tagList;
    }

    default MutableLiveData<RefreshInfo<UserInfo>> partyListData() {
        return app.main2.LiveListService.partyList;
    }

    default MutableLiveData<RefreshInfo<UserInfo>> liveListData() {
        return app.main2.LiveListService.followList;
    }

    /** A failed tag page's message. */
    default MutableLiveData<String> tagLoadingData() {
        return app.main2.LiveListService.tagLoading;
    }

    /** A failed party page's message. */
    default MutableLiveData<String> partyLoadingData() {
        return app.main2.LiveListService.partyLoading;
    }

    /** A failed follow page's message. */
    default MutableLiveData<String> loadingData() {
        return app.main2.LiveListService.followLoading;
    }

    default void loadFollowList(CoroutineScope scope) {
        app.main2.LiveListService.INSTANCE.loadFollowList(scope);
    }

    default void loadPartyList(CoroutineScope scope, boolean isRefresh) {
        app.main2.LiveListService.INSTANCE.loadPartyList(scope, isRefresh);
    }

    default void loadTagList(CoroutineScope scope, boolean isRefresh, String tag, String uid) {
        app.main2.LiveListService.INSTANCE.loadTagList(scope, isRefresh, tag, uid);
    }
}
