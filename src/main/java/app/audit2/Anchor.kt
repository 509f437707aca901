/*
 * Defines an immutable proto3 message with three string fields and the Wire ProtoAdapter that
 * turns it into protobuf bytes and back. The companion's adapter is handed to the Message base at
 * construction, so every encode or decode of an instance runs through it. encodedSize must agree
 * byte for byte with both encode overloads, and all three skip a field equal to "". Tags the
 * decoder does not know are kept as raw unknownFields bytes and written back after the known
 * fields. New values come from the constructor or copy, since newBuilder always throws.
 */
package app.audit2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.StringDecoder

/**
 * Each string field carries tags 1 to 3 with OMIT_IDENTITY, so the value "" is treated as unset
 * and never reaches the wire.
 */
class Anchor(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val reason: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showReason",
        schemaIndex = 1
    )
    val show_reason: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "punishType",
        schemaIndex = 2
    )
    val punish_type: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Anchor, Nothing>(ADAPTER, unknownFields) {
    /** The reason id under the name the live audit view model reads it by. */
    val id: String
        get() = reason

    /**
     * Always throws AssertionError, so a changed instance has to come from copy or the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Two messages that differ only in fields this class does not know about still compare
     * unequal, because their unknownFields bytes differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Anchor) return false
        if (unknownFields != other.unknownFields) return false
        if (reason != other.reason) return false
        if (show_reason != other.show_reason) return false
        if (punish_type != other.punish_type) return false
        return true
    }

    /**
     * The result is cached in the base class's hashCode field, with 0 meaning not yet computed; a
     * hash that really comes out as 0 is recomputed on every call. Starting from unknownFields,
     * each step multiplies by 37 and adds the next field's hash in tag order.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + reason.hashCode()
            result = result * 37 + show_reason.hashCode()
            result = result * 37 + punish_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Each value passes through Wire's sanitize, and all three fields are listed even when they
     * equal "".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("rea\$son%=") + sanitize(reason)
        result += StringDecoder.decode("sho\$w_r%eas&on=") + sanitize(show_reason)
        result += StringDecoder.decode("pun\$ish%_ty&pe=") + sanitize(punish_type)
        return result.joinToString(
            prefix = StringDecoder.decode("Aud\$itR%eas&on{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Arguments not named carry over, including unknownFields; redact relies on this to change
     * only that one part.
     */
    fun copy(
        reason: String = this.reason,
        show_reason: String = this.show_reason,
        punish_type: String = this.punish_type,
        unknownFields: ByteString = this.unknownFields
    ): Anchor = Anchor(
        reason = reason,
        show_reason = show_reason,
        punish_type = punish_type,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Anchor> = object : ProtoAdapter<Anchor>(
            FieldEncoding.LENGTH_DELIMITED,
            Anchor::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+adm,in.-Aud.itR/eas0on"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ad%min&.pr'oto")
        ) {
            // Has to match exactly what encode writes. For example, reason "ab" alone costs one
            // key byte, one length byte and two payload bytes, so 4, plus the length of
            // unknownFields.
            override fun encodedSize(value: Anchor): Int {
                var size = value.unknownFields.size
                if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason)
                if (value.show_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.show_reason)
                if (value.punish_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.punish_type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Anchor) {
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
                if (value.show_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.show_reason)
                if (value.punish_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.punish_type)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its output from the end backwards, so the steps run in
            // reverse: unknownFields first, then tags 3 down to 1. The finished bytes then come
            // out in the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: Anchor) {
                writer.writeBytes(value.unknownFields)
                if (value.punish_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.punish_type)
                if (value.show_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.show_reason)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
            }

            override fun decode(reader: ProtoReader): Anchor {
                var reason = StringDecoder.decode("")
                var show_reason = StringDecoder.decode("")
                var punish_type = StringDecoder.decode("")
                // forEachTag reads to the end of the message and returns whatever readUnknownField
                // captured. A tag seen twice keeps the value read last.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reason = ProtoAdapter.STRING.decode(reader)
                        2 -> show_reason = ProtoAdapter.STRING.decode(reader)
                        3 -> punish_type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Anchor(
                    reason = reason,
                    show_reason = show_reason,
                    punish_type = punish_type,
                    unknownFields = unknownFields
                )
            }

            // Keeps all three strings and drops only the unknown-field bytes.
            override fun redact(value: Anchor): Anchor = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
