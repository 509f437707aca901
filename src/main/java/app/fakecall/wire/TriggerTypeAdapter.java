/*
 * Turns wire integers for the trigger type into the constants held on CallBizInfo, for Wire's
 * EnumAdapter: 0 is NONE, 1 MANUAL and 2 REISSUE.
 */
package app.fakecall.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class TriggerTypeAdapter extends EnumAdapter {
    public TriggerTypeAdapter(kotlin.reflect.KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        switch (i) {
            case 0:
                return CallBizInfo.TRIGGER_FAKE_CALL_TYPE_NONE;
            case 1:
                return CallBizInfo.TRIGGER_FAKE_CALL_TYPE_MANUAL;
            case 2:
                return CallBizInfo.TRIGGER_FAKE_CALL_TYPE_REISSUE;
            // Any other value, including 3, gives null instead of a constant.
            default:
                return null;
        }
    }
}
