/*
 * Callback contract for user presence: online and logged-in queries, plus a map of UserStatus
 * keyed by string.
 */
package chat.room.state;

import chat.beltevik.videocall.lib_commons.model.UserStatus;

import java.util.HashMap;

public interface UserStatusListener {
    boolean isOnline();

    boolean isLoggedIn();

    void updateUserStatus(HashMap<String, UserStatus> statusMap);
}
