/*
 * Wire enum adapter decoding protobuf integers 0 to 4 into UserStatus2 constants: NONE, NORMAL,
 * BLOCK, DELETE and TEMP_DELETE, in that order.
 */
package app.account6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class UserStatusAdapter extends EnumAdapter<UserStatus2> {
    public UserStatusAdapter(KClass<UserStatus2> type, Syntax syntax, UserStatus2 identity) {
        super(type, syntax, identity);
    }

    @Override
    public final UserStatus2 fromValue(int i) {
        switch (i) {
            case 0:
                return UserStatus2.USER_STATUS_NONE;
            case 1:
                return UserStatus2.USER_STATUS_NORMAL;
            case 2:
                return UserStatus2.USER_STATUS_BLOCK;
            case 3:
                return UserStatus2.USER_STATUS_DELETE;
            case 4:
                return UserStatus2.USER_STATUS_TEMP_DELETE;
            // A value such as 5 returns null, which Wire's EnumAdapter treats as an unknown
            // number.
            default:
                return null;
        }
    }
}
