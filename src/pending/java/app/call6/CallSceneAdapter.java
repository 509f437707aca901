package app.call6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Valid numbers are 0, 10 and 20. Anything else, including 1 or 15, returns null as an unknown
 * scene.
 */
public final class CallSceneAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return CallScene.CALL_SCENE_NONE;
        }
        if (value == 10) {
            return CallScene.CALL_SCENE_CALL;
        }
        if (value != 20) {
            return null;
        }
        return CallScene.CALL_SCENE_MATCH;
    }

    public CallSceneAdapter(khu.u_2 kclassref, Syntax syntax, WireEnum callScene) {
        super(kclassref, syntax, callScene);
    }
}
