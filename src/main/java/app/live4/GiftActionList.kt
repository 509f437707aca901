/*
 * Holds a repeated list of GiftAction entries as a Wire protobuf message and converts it to and
 * from wire bytes through ADAPTER. Decoding collects every tag-1 entry in arrival order and keeps
 * other tags as raw unknown fields, which encoding writes back after the list so they survive a
 * round trip. Equality and the cached hash cover both the list and those unknown fields, and
 * newBuilder always throws, so new values come from the constructors, decode or redact.
 */
package app.live4

import app.text.StringDecoder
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
import okio.ByteString

class GiftActionList(
    list: List<GiftAction>,
    unknownFields: ByteString,
) : Message<GiftActionList, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated, so each entry is written as its own length-delimited record and an empty
     * list writes nothing at all.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.live.GiftAction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Wire's immutableCopyOf keeps a read-only copy, so later changes to the caller's list do not
     * reach this message.
     */
    val list: List<GiftAction> = immutableCopyOf(StringDecoder.decode("lis\$t"), list)

    /** [list] under the name the gift action view model reads a refresh's actions by. */
    fun items(): List<GiftAction> = list

    constructor() : this(0)

    // The Int argument is ignored; this builds an empty instance.
    constructor(flags: Int) : this(emptyList(), ByteString.EMPTY)

    /**
     * Always throws; to change the list, construct a new instance instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"),
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftActionList) return false
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a
     * result that happens to be 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list.isNotEmpty()) result += """${StringDecoder.decode("lis\$t=")}$list"""
        return result.joinToString(
            prefix = StringDecoder.decode("Upd\$ate%Gif&tAc'tio(nRs)p{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}"),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftActionList> = object : ProtoAdapter<GiftActionList>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftActionList::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.U-pda.teG/ift0Act1ion2Rsp"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/li%ve.&pro'to"),
        ) {
            override fun encodedSize(value: GiftActionList): Int {
                var size = value.unknownFields.size
                // Each entry costs its key, its length varint and its body: an entry whose body
                // encodes to 5 bytes takes 1 key byte for tag 1, 1 length byte and the 5 body
                // bytes, 7 in all.
                size += GiftAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GiftActionList) {
                GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so unknown fields go first here to
            // land last in the output, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GiftActionList) {
                writer.writeBytes(value.unknownFields)
                GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
            }

            override fun decode(reader: ProtoReader): GiftActionList {
                val list = mutableListOf<GiftAction>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record adds one entry, so entries spread across the input
                        // still collect into one list in their input order.
                        1 -> list += GiftAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftActionList(
                    list = list,
                    unknownFields = unknownFields,
                )
            }

            // Redacts each entry through its own adapter and drops the unknown fields, which
            // cannot be redacted field by field.
            override fun redact(value: GiftActionList): GiftActionList = GiftActionList(
                list = value.list.redactElements(GiftAction.ADAPTER),
                unknownFields = ByteString.EMPTY,
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
