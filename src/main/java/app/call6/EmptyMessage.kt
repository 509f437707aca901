/*
 * EmptyMessage is a proto3 Wire message with no declared fields. Its companion ADAPTER reads every
 * incoming field as unknown and keeps the raw bytes. Encoding writes those same bytes back, so a
 * decode followed by an encode reproduces the input, and equality and hashing depend only on those
 * retained bytes.
 */
package app.call6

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
    /**
     * Builders are not offered for this type, and any call ends in an AssertionError. Instances
     * come only from the constructor or from ADAPTER.decode.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyMessage) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is not cached here, and messages with equal unknown bytes hash alike, which keeps
     * it consistent with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * This returns the same fixed text whatever unknownFields holds, so retained bytes never show
     * up in logs.
     */
    override fun toString(): String = AppUtils.stripNoiseChars("Ini\$tia%teF&unG'ame(Rsp){}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EmptyMessage> = object : ProtoAdapter<EmptyMessage>(
                FieldEncoding.LENGTH_DELIMITED,
                EmptyMessage::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.I-nit.iat/eFu0nGa1meR2sp"),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // With no declared fields, the size is just the retained byte count, so an empty
            // instance encodes to zero bytes.
            override fun encodedSize(value: EmptyMessage): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: EmptyMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EmptyMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): EmptyMessage {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Each field goes into the reader's unknown-field buffer instead of being
                    // dropped, so endMessageAndGetUnknownFields returns all of it.
                    reader.readUnknownField(tag)
                }
                return EmptyMessage(
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction discards every retained byte, which yields a message that encodes to
            // nothing.
            override fun redact(value: EmptyMessage): EmptyMessage = EmptyMessage(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
