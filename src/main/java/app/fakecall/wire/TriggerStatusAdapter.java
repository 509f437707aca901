/*
 * Maps wire integers for the trigger status to the constants held on DnsProviderEntry, for Wire's
 * EnumAdapter: 0 is NONE, 1 SUCCESS, 2 FAILED_DUPLICATE and 3 FAILED_OTHER.
 */
package app.fakecall.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class TriggerStatusAdapter extends EnumAdapter {
    public TriggerStatusAdapter(kotlin.reflect.KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        switch (i) {
            case 0:
                return DnsProviderEntry.TRIGGER_FAKE_CALL_STATUS_NONE;
            case 1:
                return DnsProviderEntry.TRIGGER_FAKE_CALL_STATUS_SUCCESS;
            case 2:
                return DnsProviderEntry.TRIGGER_FAKE_CALL_STATUS_FAILED_DUPLICATE;
            case 3:
                return DnsProviderEntry.TRIGGER_FAKE_CALL_STATUS_FAILED_OTHER;
            // Numbers outside 0 to 3 yield null, so a status value not listed here is not turned
            // into any of these constants.
            default:
                return null;
        }
    }
}
