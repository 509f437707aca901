package app.melrara;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

/**
 * Decodes wire values 0 through 4 to MelraRaAction constants. A value outside that range returns
 * null, so EnumAdapter treats it as an unknown constant.
 */
public final class MelraRaActionTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return MelraRaAction.PICK_ME_ACTION_NONE;
        }
        if (value == 1) {
            return MelraRaAction.PICK_ME_ACTION_START;
        }
        if (value == 2) {
            return MelraRaAction.PICK_ME_ACTION_RESTART;
        }
        if (value == 3) {
            return MelraRaAction.PICK_ME_ACTION_END;
        }
        if (value != 4) {
            return null;
        }
        return MelraRaAction.PICK_ME_ACTION_BEFORE_START_CHECK;
    }

    public MelraRaActionTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
