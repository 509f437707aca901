/*
 * An empty protobuf message handled by the Wire runtime. It declares no fields, so an instance
 * holds only the bytes of fields it did not recognise. Its ADAPTER writes those bytes back
 * unchanged, reads every incoming tag into them, and drops them when redacting. Equality and hash
 * depend on those bytes alone, so any two instances with no unknown fields are equal.
 */
package app.anchor

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EmptyMessage(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EmptyMessage, Nothing>(ADAPTER, unknownFields) {
    /** The form the chat repository (Java) builds it by, with a defaults mask: the message with no unknown fields. */
    constructor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this()

    /**
     * The check runs identity first, then type. The only state left to compare after that is
     * unknownFields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyMessage) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * This method always throws an AssertionError. Create instances through the constructors
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun toString(): String = AppUtils.stripNoiseChars("Lis\$tAn%cho&rRe'cal(lBe)llR*eq{+}")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<EmptyMessage> = object : ProtoAdapter<EmptyMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            EmptyMessage::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Li.stA/nch0orR1eca2llB3ell4Req"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/an%cho&r.p'rot(o")
        ) {
            // With no declared fields, the encoded size is just the length of the kept
            // unknown-field bytes. For example, it is 0 for an instance built by the Int
            // constructor.
            override fun encodedSize(value: EmptyMessage): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: EmptyMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EmptyMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): EmptyMessage {
                // forEachTag passes each tag to readUnknownField, which stores the field. The
                // stored fields come back as one ByteString, so nothing in the input is lost.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EmptyMessage(unknownFields = unknownFields)
            }

            // Redaction discards the unknown fields. The result therefore equals every other empty
            // instance.
            override fun redact(value: EmptyMessage): EmptyMessage = EmptyMessage(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
