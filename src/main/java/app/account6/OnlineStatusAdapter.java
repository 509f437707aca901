/*
 * Wire enum adapter turning protobuf integers 0 to 5 into UserOnlineStatus constants, in the order
 * NONE, ONLINE, OFFLINE, BUSY, INLIVE, INMIC.
 */
package app.account6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class OnlineStatusAdapter extends EnumAdapter<UserOnlineStatus> {
    public OnlineStatusAdapter(KClass<UserOnlineStatus> type, Syntax syntax, UserOnlineStatus identity) {
        // The type, syntax and identity constant pass unchanged to the Wire EnumAdapter
        // constructor.
        super(type, syntax, identity);
    }

    @Override
    public final UserOnlineStatus fromValue(int i) {
        switch (i) {
            case 0:
                return UserOnlineStatus.USER_ONLINE_STATUS_NONE;
            case 1:
                return UserOnlineStatus.USER_ONLINE_STATUS_ONLINE;
            case 2:
                return UserOnlineStatus.USER_ONLINE_STATUS_OFFLINE;
            case 3:
                return UserOnlineStatus.USER_ONLINE_STATUS_BUSY;
            case 4:
                return UserOnlineStatus.USER_ONLINE_STATUS_INLIVE;
            case 5:
                return UserOnlineStatus.USER_ONLINE_STATUS_INMIC;
            default:
                // Values above 5 or below 0 return null.
                return null;
        }
    }
}
