/*
 * Decodes wire integers into AfterCallAction constants for Wire's EnumAdapter: 0 maps to the NONE
 * constant and 1 to FOLLOW.
 */
package app.call6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AfterCallActionAdapter extends EnumAdapter<AfterCallAction> {
    @Override // com.squareup.wire.EnumAdapter
    public final AfterCallAction fromValue(int value) {
        if (value == 0) {
            return AfterCallAction.AFTER_CALL_ACTION_NONE;
        }
        // Every value other than 0 and 1, for example 2 or -1, yields null.
        if (value != 1) {
            return null;
        }
        return AfterCallAction.AFTER_CALL_ACTION_FOLLOW;
    }

    public AfterCallActionAdapter(KClass<AfterCallAction> kclassref, Syntax syntax, AfterCallAction afterCallAction) {
        super(kclassref, syntax, afterCallAction);
    }
}
