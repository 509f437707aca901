/*
 * Decodes wire integers into CallEvaluationType constants for Wire's EnumAdapter. Values 0, 1 and
 * 2 map to NONE, GOOD and BAD, tested in that order.
 */
package app.call6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CallEvaluationTypeAdapter extends EnumAdapter<CallEvaluationType> {
    @Override // com.squareup.wire.EnumAdapter
    public final CallEvaluationType fromValue(int value) {
        if (value == 0) {
            return CallEvaluationType.CALL_EVALUATION_TYPE_NONE;
        }
        if (value == 1) {
            return CallEvaluationType.CALL_EVALUATION_TYPE_GOOD;
        }
        // Only 2 gets past this check, so 3 or any negative value yields null.
        if (value != 2) {
            return null;
        }
        return CallEvaluationType.CALL_EVALUATION_TYPE_BAD;
    }

    /**
     * Forwards the enum class, syntax and identity constant unchanged to EnumAdapter.
     */
    public CallEvaluationTypeAdapter(KClass<CallEvaluationType> kclassref, Syntax syntax, CallEvaluationType callEvaluationType) {
        super(kclassref, syntax, callEvaluationType);
    }
}
