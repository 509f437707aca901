/*
 * Decodes wire integers into CallRole constants for Wire's EnumAdapter, using the sparse codes 0,
 * 10 and 20 for NONE, CALLER and CALLEE.
 */
package app.call6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CallRoleAdapter extends EnumAdapter<CallRole> {
    @Override // com.squareup.wire.EnumAdapter
    public final CallRole fromValue(int value) {
        if (value == 0) {
            return CallRole.CALL_ROLE_NONE;
        }
        if (value == 10) {
            return CallRole.CALL_ROLE_CALLER;
        }
        // The gaps between codes count as unknown: 5 or 15 yields null.
        if (value != 20) {
            return null;
        }
        return CallRole.CALL_ROLE_CALLEE;
    }

    public CallRoleAdapter(KClass<CallRole> kclassref, Syntax syntax, CallRole callRole) {
        super(kclassref, syntax, callRole);
    }
}
