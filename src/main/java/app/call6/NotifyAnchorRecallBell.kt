/*
 * Carries one 64-bit anchor_uid as a proto3 message and converts it to and from wire bytes through
 * the companion ADAPTER, which is handed to the Message base class at construction. Encoding
 * writes tag 1 only when the value is nonzero, followed by any unknown-field bytes kept from an
 * earlier decode. Decoding rebuilds an instance from whatever tags arrive. equals and hashCode
 * both cover unknownFields and anchor_uid, and the hash is cached in the base class.
 */
package app.call6

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * anchor_uid defaults to 0, which proto3 treats as absent, so an instance built with 0 and one
 * decoded from a payload without tag 1 compare equal.
 */
class NotifyAnchorRecallBell(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "anchorUid",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val anchor_uid: Long = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyAnchorRecallBell, Nothing>(ADAPTER, unknownFields) {
    /** [anchor_uid] under the name the bell handler reads. */
    val anchorUid: Long get() = anchor_uid

    /**
     * Always throws, since the builder type is Nothing; new instances come from the constructor or
     * copy instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyAnchorRecallBell) return false
        if (unknownFields != other.unknownFields) return false
        if (anchor_uid != other.anchor_uid) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode stays 0 until the hash is first computed and stored back, so later calls
        // skip the arithmetic; a hash that happens to work out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + anchor_uid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // anchor_uid is always listed, including when it is 0.
        result += StringDecoder.stripNoiseChars("anc\$hor%_ui&d=") + anchor_uid
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Not\$ify%Anc&hor'Rec(all)Bel*l{"),
            postfix = StringDecoder.stripNoiseChars("}"),
            separator = ", "
        )
    }

    fun copy(
        anchor_uid: Long = this.anchor_uid,
        unknownFields: ByteString = this.unknownFields
    ): NotifyAnchorRecallBell = NotifyAnchorRecallBell(anchor_uid, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyAnchorRecallBell> = object :
            ProtoAdapter<NotifyAnchorRecallBell>(
            FieldEncoding.LENGTH_DELIMITED, 
            NotifyAnchorRecallBell::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyA/nch0orR1eca2llB3ell"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: NotifyAnchorRecallBell): Int {
                // The size starts from the retained unknown bytes. A nonzero uid adds one key byte
                // plus its varint, so 5 adds 2 bytes, while any negative uid takes 10 varint
                // bytes, so -1 adds 11.
                var size = value.unknownFields.size
                if (value.anchor_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                        value.anchor_uid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyAnchorRecallBell) {
                if (value.anchor_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                        value.anchor_uid)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyAnchorRecallBell) {
                // The reverse writer fills from the end, so writing the unknown bytes first puts
                // them last, giving the same layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.anchor_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                        value.anchor_uid)
            }

            override fun decode(reader: ProtoReader): NotifyAnchorRecallBell {
                var anchor_uid: Long = 0
                // forEachTag returns the bytes gathered by readUnknownField for every tag other
                // than 1. A repeated tag 1 overwrites, so the last value wins, and a missing tag
                // leaves 0.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> anchor_uid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyAnchorRecallBell(
                    anchor_uid = anchor_uid,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are dropped; anchor_uid is kept as is.
            override fun redact(value: NotifyAnchorRecallBell): NotifyAnchorRecallBell =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
