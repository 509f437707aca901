/*
 * Decodes wire integers 0 to 3 into RebateSceneType constants for Wire's EnumAdapter by testing
 * each value in turn.
 */
package api.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SceneActionTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return RebateSceneType.USER_ACTION_SCENE_NONE;
        }
        if (value == 1) {
            return RebateSceneType.USER_ACTION_SCENE_GIVE_BLUE_GEMS;
        }
        if (value == 2) {
            return RebateSceneType.USER_ACTION_SCENE_CALL_REBATE;
        }
        // A value below 0 or above 3 fails every check and returns null, which EnumAdapter reports
        // as an unknown constant; for example, 7 yields null.
        if (value != 3) {
            return null;
        }
        return RebateSceneType.USER_ACTION_SCENE_ENTER_BLUE_GEMS_EXCHANGE_PAGE;
    }

    public SceneActionTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
