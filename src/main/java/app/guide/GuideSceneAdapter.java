/*
 * Decodes wire integers into GuideScene constants through a raw EnumAdapter, so results are typed
 * only as WireEnum.
 */
package app.guide;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class GuideSceneAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return GuideScene.GUIDE_SCENE_NONE;
        }
        // Every value except 0 and 1, for example 2, yields null.
        if (value != 1) {
            return null;
        }
        return GuideScene.GUIDE_SCENE_TO_PHOTO_WALL_TAB;
    }

    public GuideSceneAdapter(kotlin.reflect.KClass kclassref, Syntax syntax, WireEnum guideScene) {
        super(kclassref, syntax, guideScene);
    }
}
