/*
 * Lets Wire decode wire integers of the call-state transfer reason enum into its constants;
 * numbers that are not listed map to null, and the constructor hands the enum class, syntax and
 * default constant to EnumAdapter.
 */
package app.call6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CallStateTransferReasonAdapter extends EnumAdapter<CallStateTransferReason> {
    /**
     * Each number has exactly one matching branch, so the order of the checks does not change the
     * result; for example 140 is tested before 110, yet 110 still reaches its own branch.
     */
    @Override // com.squareup.wire.EnumAdapter
    public final CallStateTransferReason fromValue(int value) {
        if (value == 0) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE;
        }
        if (value == 10) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_INITIATE;
        }
        if (value == 20) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_CANCEL;
        }
        if (value == 30) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_ANSWER;
        }
        if (value == 40) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_REJECT;
        }
        if (value == 50) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_ESTABLISH;
        }
        if (value == 60) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_HANGUP;
        }
        if (value == 100) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_CALLEE_BUSY;
        }
        if (value == 120) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_HEARTBEAT_LOST;
        }
        if (value == 140) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_BALANCE_NOT_ENOUGH;
        }
        if (value == 110) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_RINGING_TIMEOUT;
        }
        if (value == 111) {
            return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_CONNECTING_TIMEOUT;
        }
        // Numbers 130 to 132 are the failure reasons; for example 131 gives
        // CALL_STATE_TRANSFER_REASON_RTC_FAILURE.
        switch (value) {
            case 130:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_SDK_FAILURE;
            case 131:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_RTC_FAILURE;
            case 132:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_CLIENT_FAILURE;
            // Any other number, such as 135 or a negative value, returns null, which Wire's
            // decoder treats as an unknown enum value rather than a constant.
            default:
                return null;
        }
    }

    /**
     * The third argument is passed to EnumAdapter as the adapter's identity value.
     */
    public CallStateTransferReasonAdapter(KClass<CallStateTransferReason> kclassref, Syntax syntax, CallStateTransferReason callStateTransferReason) {
        super(kclassref, syntax, callStateTransferReason);
    }
}
