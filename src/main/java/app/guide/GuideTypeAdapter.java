/*
 * Decodes wire integers into GuideType constants through a raw EnumAdapter, so results are typed
 * only as WireEnum.
 */
package app.guide;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class GuideTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return GuideType.GUIDE_TYPE_NONE;
        }
        // Every value except 0 and 1, for example 2, yields null.
        if (value != 1) {
            return null;
        }
        return GuideType.GUIDE_TYPE_ENTER_ROOM;
    }

    public GuideTypeAdapter(kotlin.reflect.KClass kclassref, Syntax syntax, WireEnum guideType) {
        super(kclassref, syntax, guideType);
    }
}
