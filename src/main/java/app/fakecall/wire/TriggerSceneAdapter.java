/*
 * Decodes wire integers for the trigger scene enum into its constants for Wire's EnumAdapter.
 * Values 0 to 3 map to TRIGGER_FAKE_CALL_SECNE_NONE, HOME, IM and VIDEO_STREAM.
 */
package app.fakecall.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class TriggerSceneAdapter extends EnumAdapter {
    public TriggerSceneAdapter(kotlin.reflect.KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        switch (i) {
            case 0:
                return TriggerScene.TRIGGER_FAKE_CALL_SECNE_NONE;
            case 1:
                return TriggerScene.TRIGGER_FAKE_CALL_SECNE_HOME;
            case 2:
                return TriggerScene.TRIGGER_FAKE_CALL_SECNE_IM;
            case 3:
                return TriggerScene.TRIGGER_FAKE_CALL_SECNE_VIDEO_STREAM;
            // Any other number, such as 4 or -1, gives null, which EnumAdapter reports as a
            // constant it cannot find.
            default:
                return null;
        }
    }
}
