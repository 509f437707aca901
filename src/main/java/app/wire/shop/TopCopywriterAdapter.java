/*
 * Resolves wire enum numbers to CallBizInfo constants: 0 becomes TOP_COPYWRITER_POINT_NONE and 1
 * becomes TOP_COPYWRITER_POINT_INTIMACY_DETAIL.
 */
package app.wire.shop;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class TopCopywriterAdapter extends EnumAdapter {
    public TopCopywriterAdapter(kotlin.reflect.KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override
    public final WireEnum fromValue(int value) {
        CallBizInfo.Companion.getClass();
        if (value == 0) {
            return CallBizInfo.TOP_COPYWRITER_POINT_NONE;
        }
        // Every other number returns null instead of falling back to a default constant.
        if (value != 1) {
            return null;
        }
        return CallBizInfo.TOP_COPYWRITER_POINT_INTIMACY_DETAIL;
    }
}
