package app.melrara;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

/**
 * Decodes wire values 0 through 3 to MelraRaStatus constants. Every other value returns null, which
 * EnumAdapter treats as an unknown constant.
 */
public final class MelraRaStatusTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return MelraRaStatus.PICK_ME_STATUS_NONE;
        }
        if (value == 1) {
            return MelraRaStatus.PICK_ME_STATUS_PROCESSING;
        }
        if (value == 2) {
            return MelraRaStatus.PICK_ME_STATUS_RESULT;
        }
        if (value != 3) {
            return null;
        }
        return MelraRaStatus.PICK_ME_STATUS_END;
    }

    public MelraRaStatusTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
