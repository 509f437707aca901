/*
 * Decodes wire integers into CallScene constants for Wire's EnumAdapter, with 0 for NONE, 10 for
 * CALL and 20 for MATCH.
 */
package app.call6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CallSceneAdapter extends EnumAdapter<CallScene> {
    @Override // com.squareup.wire.EnumAdapter
    public final CallScene fromValue(int value) {
        if (value == 0) {
            return CallScene.CALL_SCENE_NONE;
        }
        if (value == 10) {
            return CallScene.CALL_SCENE_CALL;
        }
        // Values between the codes, such as 1 or 11, and anything above 20 yield null.
        if (value != 20) {
            return null;
        }
        return CallScene.CALL_SCENE_MATCH;
    }

    public CallSceneAdapter(KClass<CallScene> kclassref, Syntax syntax, CallScene callScene) {
        super(kclassref, syntax, callScene);
    }
}
