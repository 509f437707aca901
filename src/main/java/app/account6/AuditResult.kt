/*
 * Maps each audit outcome to its proto number and back: ADAPTER reads and writes it on the wire,
 * and fromValue turns a number into a constant.
 */
package app.account6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of an audit's outcome; value is the proto number. */
enum class AuditResult(override val value: Int) : WireEnum {
    AUDIT_RESULT_NONE(0),
    AUDIT_RESULT_PASS(1),
    AUDIT_RESULT_REJECT(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AuditResult> =
            AuditResultAdapter(AuditResult::class, Syntax.PROTO_3, AUDIT_RESULT_NONE)

        /**
         * Scans the entries in order, so a number no constant has, such as 3, gives null.
         */
        @JvmStatic
        fun fromValue(value: Int): AuditResult? = entries.firstOrNull { it.value == value }
    }
}
