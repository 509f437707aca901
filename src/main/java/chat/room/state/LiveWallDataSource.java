package chat.room.state;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.MutableLiveData;

import app.chat2.UserRefreshJob;
import app.main2.LiveListService;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The live wall's data source, bound for ChatRoomDataSource in AppJoint: the tab lists of
 * app.main2.LiveListService, the wall item last chosen (the position the live room's swipe wall
 * starts the follow list at), and the live feed pages the room's swipe wall loads (UserRefreshJob,
 * live/list_live_feed).
 *
 * GUESS: the first commit's interface names four lists, four failure texts and two (scope, refresh)
 * loaders without saying which tab each is; they are paired with the tag, party, follow and game
 * tabs in the order they are declared. The loaders with their own form are unambiguous: (scope,
 * refresh, tag, uid) is the tag tab's, (scope) the follow tab's.
 */
public final class LiveWallDataSource implements ChatRoomDataSource {

    /** The wall item last chosen; 0 until one is. */
    private volatile int selectedPosition;

    @Override
    public void setTab(int tab) {
        selectedPosition = tab;
    }

    @Override
    public void select(int position) {
        setTab(position);
    }

    @Override
    public int getCount() {
        return selectedPosition;
    }

    /** The follow tab's users as last loaded (the follow list is reloaded whole each time). */
    @Override
    public ArrayList<UserInfo> getMembers() {
        ArrayList<UserInfo> members = new ArrayList<>();
        RefreshInfo<UserInfo> page = LiveListService.followList.getValue();
        List<UserInfo> list = page != null ? page.getList() : null;
        if (list != null) {
            members.addAll(list);
        }
        return members;
    }

    /**
     * Loads the live feed page [type] that follows the room [first] (entered from [second], in the
     * session [third]) on the owner's scope; the listener gets (true, page), or (false, null) when
     * the request fails.
     */
    @Override
    public void openDialog(int type, LifecycleCoroutineScope owner, String first, String second, String third, DialogListener listener) {
        Function2<Boolean, RefreshInfo<UserInfo>, Unit> callback = (hasNextPage, page) -> {
            listener.onResult(hasNextPage, page);
            return Unit.INSTANCE;
        };
        BuildersKt.launch(owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new UserRefreshJob(type, first, second, third, callback, null));
    }

    @Override
    public void updateRoomInfo(CoroutineScope holder, boolean flag, String first, String second) {
        LiveListService.INSTANCE.loadTagList(holder, flag, first, second);
    }

    @Override
    public void removeMember(CoroutineScope holder) {
        LiveListService.INSTANCE.loadFollowList(holder);
    }

    @Override
    public void setMuted(CoroutineScope holder, boolean muted) {
        LiveListService.INSTANCE.loadPartyList(holder, muted);
    }

    @Override
    public void setAdmin(CoroutineScope holder, boolean admin) {
        LiveListService.INSTANCE.loadGameList(holder, admin);
    }

    @Override
    public MutableLiveData<RefreshInfo<UserInfo>> getMemberPage() {
        return LiveListService.tagList;
    }

    @Override
    public MutableLiveData<RefreshInfo<UserInfo>> getAdminPage() {
        return LiveListService.partyList;
    }

    @Override
    public MutableLiveData<RefreshInfo<UserInfo>> getMutedPage() {
        return LiveListService.followList;
    }

    @Override
    public MutableLiveData<RefreshInfo<UserInfo>> getBlockedPage() {
        return LiveListService.gameList;
    }

    @Override
    public MutableLiveData<String> getTitleText() {
        return LiveListService.tagLoading;
    }

    @Override
    public MutableLiveData<String> getNoticeText() {
        return LiveListService.partyLoading;
    }

    @Override
    public MutableLiveData<String> getErrorText() {
        return LiveListService.followLoading;
    }

    @Override
    public MutableLiveData<String> getToastText() {
        return LiveListService.gameLoading;
    }
}
