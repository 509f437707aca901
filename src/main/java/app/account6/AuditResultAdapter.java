/*
 * Wire enum adapter that turns the integers read from protobuf data into AuditResult constants: 0
 * is NONE, 1 is PASS and 2 is REJECT.
 */
package app.account6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class AuditResultAdapter extends EnumAdapter<AuditResult> {
    public AuditResultAdapter(KClass<AuditResult> type, Syntax syntax, AuditResult identity) {
        super(type, syntax, identity);
    }

    @Override
    public final AuditResult fromValue(int i) {
        switch (i) {
            case 0:
                return AuditResult.AUDIT_RESULT_NONE;
            case 1:
                return AuditResult.AUDIT_RESULT_PASS;
            case 2:
                return AuditResult.AUDIT_RESULT_REJECT;
            default:
                // Any other number, negative ones included, yields null, which Wire's EnumAdapter
                // treats as an unknown constant.
                return null;
        }
    }
}
