/*
 * Supplies the Wire EnumAdapter for ImFreeTimesExhausted and resolves each decoded number through
 * fromValue.
 */
package app.wire.shop;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Maps wire values 0, 1 and 2 onto ImFreeTimesExhausted constants.
 */
public final class ImFreeTimesAdapter extends EnumAdapter {
    /**
     * Hands the Kotlin class, proto syntax and given enum constant unchanged to EnumAdapter.
     */
    public ImFreeTimesAdapter(kotlin.reflect.KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override
    public final WireEnum fromValue(int value) {
        ImFreeTimesExhausted.Companion.getClass();
        if (value == 0) {
            return ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE;
        }
        if (value == 1) {
            return ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_LOCK;
        }
        // Numbers outside 0 to 2, for example 3 or -1, give null rather than a constant, so the
        // base adapter sees them as unknown.
        if (value != 2) {
            return null;
        }
        return ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP;
    }
}
