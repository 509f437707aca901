/*
 * Models a proto3 message with no declared fields. Its only state is unknownFields, the raw bytes
 * of whatever tags the decoder found. The companion ADAPTER writes those bytes back unchanged, so
 * decoding and re-encoding keeps the content, and redacting gives an empty message.
 */
package api.user

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class ReportAction(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportAction, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; instances are made only through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.decode(
        "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
    ))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportAction) return false
        // With no declared fields, two instances are equal exactly when their preserved bytes
        // match.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Not cached: the hash is taken from the unknown bytes on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is fixed and does not show any preserved unknown bytes.
     */
    override fun toString(): String = AppUtils.decode("Rep\$ort%Use&rAc'tio(nRs)p{}")

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<ReportAction> = object :
            ProtoAdapter<ReportAction>(
            FieldEncoding.LENGTH_DELIMITED,
            ReportAction::class,
            AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mus,er.-Rep.ort/Use0rAc1tio2nRs3p"),
            Syntax.PROTO_3,
            null,
            AppUtils.decode("api\$/us%er.&pro'to")
        ) {
            // The size is exactly the length of the preserved bytes, which is 0 for an instance
            // built with the default.
            public override fun encodedSize(`value`: ReportAction): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ReportAction) {
                writer.writeBytes(value.unknownFields)
            }

            // With only one block of bytes to write, the reverse writer needs no reordering.
            public override fun encode(writer: ReverseProtoWriter, `value`: ReportAction) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ReportAction {
                // Every tag read is passed to readUnknownField, so each one ends up in the
                // returned bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ReportAction(
                    unknownFields = unknownFields
                )
            }

            // Redaction discards every preserved byte and returns an empty message.
            public override fun redact(`value`: ReportAction): ReportAction = ReportAction(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
