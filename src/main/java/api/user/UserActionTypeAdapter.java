/*
 * Decodes wire integers 0 to 4 into UserActionType constants for Wire's EnumAdapter by testing
 * each value in ascending order.
 */
package api.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class UserActionTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return UserActionType.USER_ACTION_NONE;
        }
        if (value == 1) {
            return UserActionType.USER_ACTION_RECHARGE_POP_TIMES;
        }
        if (value == 2) {
            return UserActionType.USER_ACTION_APP_STAY_MINUTES;
        }
        if (value == 3) {
            return UserActionType.USER_ACTION_FIRST_GAME_TAB_CLICK;
        }
        // Any value outside 0 to 4 returns null, so EnumAdapter treats it as unknown; for example,
        // -1 or 5 yields null rather than a constant.
        if (value != 4) {
            return null;
        }
        return UserActionType.USER_ACTION_VIEW_INTEREST_TAG_HOMEPAGE_TIMES;
    }

    public UserActionTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
