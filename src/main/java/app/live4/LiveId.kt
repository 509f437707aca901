/*
 * Defines a proto3 message with one string field, tag 1, plus the bytes of any unrecognised fields
 * kept from decoding. The companion ADAPTER does all of the wire work: it sizes, encodes forward
 * and in reverse, decodes and redacts. Equality, hashing and copy all treat live_id and
 * unknownFields together. newBuilder always throws, so instances are made only through the
 * constructors, copy or the adapter.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * live_id is marked OMIT_IDENTITY, so the adapter leaves it off the wire whenever it equals the
 * empty string.
 */
class LiveId(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0
    )
    val live_id: String = StringDecoder.AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LiveId, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
     */
    constructor(live_id: String, mask: Int) : this(live_id, ByteString.EMPTY)

    /**
     * Always throws AssertionError, so callers must build a new instance through a constructor or
     * copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveId) return false
        // unknownFields are compared too. Two messages with the same live_id but different
        // retained unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The value is cached in the inherited hashCode field, and 0 means not yet computed. For
        // example, with unknownFields hashing to 1 and live_id to 2, the result is 1*37+2 = 39. A
        // true result of 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + live_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // live_id goes through sanitize before it is appended.
        result += StringDecoder.AppUtils.stripNoiseChars("liv\$e_i%d=") + sanitize(live_id)
        return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Get\$Liv%eTo&olb'oxV(isi)ble*Ent+ryR,eq{"), separator = ", ", postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
    }

    /**
     * Only unknownFields can be replaced; live_id is always carried over, which redact relies on.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): LiveId = LiveId(live_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LiveId> = object : ProtoAdapter<LiveId>(
            FieldEncoding.LENGTH_DELIMITED, 
            LiveId::class, 
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-etL.ive/Too0lbo1xVi2sib3leE4ntr5yRe6q"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.AppUtils.stripNoiseChars("api\$/li%ve.&pro'to")
        ) {
            override fun encodedSize(value: LiveId): Int {
                var size = value.unknownFields.size
                // This must skip the field exactly as encode does, or the sizes would not match
                // the bytes written. For example, "ab" costs 1 tag byte + 1 length byte + 2 = 4.
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LiveId) {
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer emits its last write first, so unknownFields are written first
            // here. The output still has field 1 ahead of them, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LiveId) {
                writer.writeBytes(value.unknownFields)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
            }

            override fun decode(reader: ProtoReader): LiveId {
                var live_id: String = StringDecoder.AppUtils.stripNoiseChars("")
                // forEachTag returns the bytes collected by readUnknownField. If tag 1 appears
                // more than once, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> live_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LiveId(
                    live_id = live_id,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes; live_id is kept as it is.
            override fun redact(value: LiveId): LiveId = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
