/*
 * Decodes wire enum numbers into the mall-info-scene constants held in AfterCallAction: 0 maps to
 * GET_MALL_INFO_SCENE_NONE and 1 maps to GET_MALL_INFO_SCENE_BS.
 */
package app.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class MallInfoSceneAdapter extends EnumAdapter {
    public MallInfoSceneAdapter(kotlin.reflect.KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override
    public final WireEnum fromValue(int value) {
        AfterCallAction.Companion.getClass();
        if (value == 0) {
            return AfterCallAction.GET_MALL_INFO_SCENE_NONE;
        }
        // Any other number, such as 2 or -1, returns null, which the Wire base adapter treats as
        // an unknown constant.
        if (value != 1) {
            return null;
        }
        return AfterCallAction.GET_MALL_INFO_SCENE_BS;
    }
}
