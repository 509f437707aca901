/*
 * Defines a protobuf message with no declared fields, so every field it receives is kept as raw
 * unknown bytes and written back unchanged. The companion ADAPTER does all the wire work: decode
 * collects whatever tags arrive, while encode and encodedSize emit and measure just those bytes.
 * The message's equality and hash come from those bytes alone.
 */
package app.game3

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class BlankMessage(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BlankMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are not supported, and calling newBuilder always throws, so instances are made only
     * through the constructor or the adapter.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BlankMessage) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String =
        StringDecoder.stripNoiseChars("Pop\$Blu%eDi&amo'ndW(ind)owR*eq{+}")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<BlankMessage> = StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.P-opB.lue/Dia0mon1dWi2ndo3wRe4q").let {
            object : ProtoAdapter<BlankMessage>(
                FieldEncoding.LENGTH_DELIMITED,
                BlankMessage::class,
                it,
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")
            ) {
                /**
                 * Reads tags until nextTag returns -1 at the end of the message, and every tag
                 * goes to readUnknownField. A payload carrying two fields therefore decodes to a
                 * message whose unknownFields hold both, ready to be re-encoded byte for byte.
                 */
                override fun decode(reader: ProtoReader): BlankMessage {
                    val token = reader.beginMessage()
                    while (true) {
                        val readTag = reader.nextTag()
                        when (readTag) {
                            -1 -> return BlankMessage(reader.endMessageAndGetUnknownFields(token))
                            else -> reader.readUnknownField(readTag)
                        }
                    }
                }

                override fun encode(writer: ProtoWriter, value: BlankMessage) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: BlankMessage) {
                    writer.writeBytes(value.unknownFields)
                }

                /**
                 * Must match what both encode methods write, which is the retained bytes and
                 * nothing else, so an empty message measures 0.
                 */
                override fun encodedSize(value: BlankMessage): Int = value.unknownFields.size

                /**
                 * Redaction drops every retained byte, so the result equals a freshly constructed
                 * empty message.
                 */
                override fun redact(value: BlankMessage): BlankMessage =
                    BlankMessage(ByteString.EMPTY)
            }
        }
    }
}
