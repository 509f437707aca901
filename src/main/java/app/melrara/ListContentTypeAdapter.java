/*
 * Maps wire integers to ListRecordContentScene constants for Wire enum decoding: 0 gives NONE, 1
 * gives HIGHLIGHT and 2 gives LIVE_END.
 */
package app.melrara;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ListContentTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_NONE;
        }
        // Every other integer, including negatives and values above 2, returns null.
        if (value != 1) {
            if (value != 2) {
                return null;
            }
            return ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_LIVE_END;
        }
        return ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_HIGHLIGHT;
    }

    public ListContentTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
