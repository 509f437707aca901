/*
 * Wire enum adapter decoding protobuf integers 0 to 3 into app.freecard Operator constants: NONE,
 * USED, TOTALLY_WATCHED and STOP_WATCH.
 */
package app.freecard2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import app.freecard.Operator;
import kotlin.reflect.KClass;

public final class OperatorAdapter extends EnumAdapter<Operator> {
    public OperatorAdapter(KClass<Operator> type, Syntax syntax, Operator identity) {
        super(type, syntax, identity);
    }

    @Override
    public final Operator fromValue(int i) {
        switch (i) {
            case 0:
                return Operator.OPERATOR_NONE;
            case 1:
                return Operator.OPERATOR_USED;
            case 2:
                return Operator.OPERATOR_TOTALLY_WATCHED;
            case 3:
                return Operator.OPERATOR_STOP_WATCH;
            // Anything outside 0..3 returns null, so Wire's EnumAdapter sees an unknown constant.
            default:
                return null;
        }
    }
}
