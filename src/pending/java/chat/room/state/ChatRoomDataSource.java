package chat.room.state;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.nY;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * Room texts and member pages come back as nY holders. getMembers returns the members as a list of
 * UserInfo, as the live wall adds them to its list.
 */
public interface ChatRoomDataSource {
    void setTab(int tab);

    void updateRoomInfo(CoroutineScope holder, boolean flag, String first, String second);

    nY<RefreshInfo<UserInfo>> getMemberPage();

    int getCount();

    nY<String> getTitleText();

    void removeMember(CoroutineScope holder);

    ArrayList<UserInfo> getMembers();

    nY<RefreshInfo<UserInfo>> getAdminPage();

    /**
     * Takes three strings and a listener; the kV owner is supplied by the caller.
     */
    void openDialog(int type, LifecycleCoroutineScope owner, String first, String second, String third, DialogListener listener);

    void setMuted(CoroutineScope holder, boolean muted);

    nY<String> getNoticeText();

    nY<RefreshInfo<UserInfo>> getMutedPage();

    nY<RefreshInfo<UserInfo>> getBlockedPage();

    void setAdmin(CoroutineScope holder, boolean admin);

    nY<String> getErrorText();

    nY<String> getToastText();
}
