/*
 * Decodes wire integers into CallState constants for Wire's EnumAdapter. The codes step by ten
 * from 0 (NONE) to 50 (CONNECTED), and ENDED sits apart at 100.
 */
package app.call6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CallStateAdapter extends EnumAdapter<CallState> {
    @Override // com.squareup.wire.EnumAdapter
    public final CallState fromValue(int value) {
        if (value == 0) {
            return CallState.CALL_STATE_NONE;
        }
        if (value == 10) {
            return CallState.CALL_STATE_IDLE;
        }
        if (value == 20) {
            return CallState.CALL_STATE_DIALING;
        }
        if (value == 30) {
            return CallState.CALL_STATE_RINGING;
        }
        if (value == 40) {
            return CallState.CALL_STATE_CONNECTING;
        }
        if (value == 50) {
            return CallState.CALL_STATE_CONNECTED;
        }
        // Numbers between the listed codes, such as 60 or 99, and anything past 100 yield null, so
        // each code must match exactly.
        if (value != 100) {
            return null;
        }
        return CallState.CALL_STATE_ENDED;
    }

    /**
     * Forwards the enum class, syntax and identity constant unchanged to EnumAdapter.
     */
    public CallStateAdapter(KClass<CallState> kclassref, Syntax syntax, CallState callState) {
        super(kclassref, syntax, callState);
    }
}
