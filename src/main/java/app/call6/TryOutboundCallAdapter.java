/*
 * Decodes wire integers into TryOutboundCallStatus constants for Wire's EnumAdapter. Values 0, 1
 * and 2 map to NONE, SUCCESS and FAIL.
 */
package app.call6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class TryOutboundCallAdapter extends EnumAdapter<TryOutboundCallStatus> {
    @Override // com.squareup.wire.EnumAdapter
    public final TryOutboundCallStatus fromValue(int value) {
        if (value == 0) {
            return TryOutboundCallStatus.TRY_OUTBOUND_CALL_NONE;
        }
        if (value == 1) {
            return TryOutboundCallStatus.TRY_OUTBOUND_CALL_SUCCESS;
        }
        // Only 2 reaches the FAIL return; 3 or a negative value yields null.
        if (value != 2) {
            return null;
        }
        return TryOutboundCallStatus.TRY_OUTBOUND_CALL_FAIL;
    }

    /**
     * Forwards the enum class, syntax and identity constant unchanged to EnumAdapter.
     */
    public TryOutboundCallAdapter(KClass<TryOutboundCallStatus> kclassref, Syntax syntax, TryOutboundCallStatus tryOutboundCallStatus) {
        super(kclassref, syntax, tryOutboundCallStatus);
    }
}
