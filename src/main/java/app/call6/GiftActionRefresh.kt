/*
 * Holds an immutable proto3 message with one repeated GiftAction field on tag 2, plus any
 * unrecognized fields kept as raw bytes. The companion ADAPTER does all the wire work: encodedSize
 * and both encode methods emit the list and then the unknown bytes, decode rebuilds an instance,
 * and redact drops the unknown bytes. Builders are unsupported, so instances come only from the
 * constructor.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import app.live4.GiftAction
import okio.ByteString
import text.StringDecoder

public class GiftActionRefresh(
    list: List<GiftAction> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftActionRefresh, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.live.GiftAction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The property is declared in the body rather than the constructor, so the stored list is the
     * result of immutableCopyOf, not the argument object.
     */
    public val list: List<GiftAction> = immutableCopyOf(StringDecoder.stripNoiseChars("lis\$t"), list)

    /**
     * Every call throws an AssertionError, so code must construct a new instance instead of
     * editing a builder.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftActionRefresh) return false
        // Unrecognized bytes take part in equality, so two messages with equal lists but different
        // unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        // A stored value of 0 means "not yet computed", so a hash that truly comes out as 0 is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list adds nothing, so an empty message prints only the prefix and postfix.
        if (list.isNotEmpty()) result += StringDecoder.stripNoiseChars("lis\$t=") +
                list
        return result.joinToString(prefix =
                StringDecoder.stripNoiseChars("Not\$ify%Gif&tAc'tio(nRe)fre*sh{"), separator =
                StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<GiftActionRefresh> = object :
                ProtoAdapter<GiftActionRefresh>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftActionRefresh::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyG/ift0Act1ion2Ref3res4h"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: GiftActionRefresh): Int {
                var size = value.unknownFields.size
                // Each element is counted with its own tag-2 key and length prefix; an empty list
                // adds 0 bytes.
                size += GiftAction.ADAPTER.asRepeated().encodedSizeWithTag(2,
                        value.list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GiftActionRefresh) {
                GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                        value.list)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GiftActionRefresh) {
                // The reverse writer fills from the end, so unknown bytes go first here and the
                // final output still has the list before them.
                writer.writeBytes(value.unknownFields)
                GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                        value.list)
            }

            override fun decode(reader: ProtoReader): GiftActionRefresh {
                val list = mutableListOf<GiftAction>()
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message; every tag-2 occurrence
                    // appends one element, keeping wire order.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        2 -> list.add(GiftAction.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftActionRefresh(
                    list = list,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Each element is redacted by GiftAction's own adapter, and unrecognized bytes are
            // discarded.
            override fun redact(value: GiftActionRefresh): GiftActionRefresh = GiftActionRefresh(
                list = value.list.redactElements(GiftAction.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
