package chat.room.state;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

/**
 * The result of one {@link ChatRoomDataSource#openDialog} page load: whether another page
 * follows (false once the list is exhausted) and the page of room users (null when none came
 * back). The live room's viewer wall passes it as a lambda.
 */
public interface DialogListener {
    void onResult(Boolean hasNextPage, RefreshInfo<UserInfo> page);
}
