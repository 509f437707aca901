/*
 * Decodes integer wire values of the gift action scene enum for Wire: 0 maps to NONE, 1 to LIVE
 * and 2 to CHAT_VIDEO.
 */
package app.live4;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GetGiftActionSceneAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    // Any number outside 0 to 2, including negatives, returns null so Wire treats
                    // it as unknown.
                    return null;
                }
                return GetGiftActionScene.GET_GIFT_ACTION_SCENE_CHAT_VIDEO;
            }
            return GetGiftActionScene.GET_GIFT_ACTION_SCENE_LIVE;
        }
        return GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE;
    }

    public GetGiftActionSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
