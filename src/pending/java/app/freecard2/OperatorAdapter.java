package app.freecard2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import khu.u_2;

public final class OperatorAdapter extends EnumAdapter<OperatorType> {
    public OperatorAdapter(u_2 type, Syntax syntax, OperatorType identity) {
        super(type, syntax, identity);
    }

    /**
     * Numbers 0 to 3 map to constants and anything else returns null, so a new wire value needs a
     * new case here.
     */
    @Override
    public final OperatorType fromValue(int i) {
        switch (i) {
            case 0:
                return OperatorType.OPERATOR_NONE;
            case 1:
                return OperatorType.OPERATOR_USED;
            case 2:
                return OperatorType.OPERATOR_TOTALLY_WATCHED;
            case 3:
                return OperatorType.OPERATOR_STOP_WATCH;
            default:
                return null;
        }
    }
}
