/*
 * Decodes wire integers 0 to 2 into MomentRecordContentType constants for Wire's EnumAdapter,
 * returning null for any other value so that EnumAdapter treats it as unknown.
 */
package app.melrara;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class MomentContentTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE;
        }
        // The nested checks give 1 the VIDEO constant and 2 the IMAGE_GALLERY constant, so the
        // return order is not the numeric order; any other value, such as 3, returns null.
        if (value != 1) {
            if (value != 2) {
                return null;
            }
            return MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY;
        }
        return MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO;
    }

    public MomentContentTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
