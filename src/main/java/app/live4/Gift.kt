/*
 * Defines a Wire proto3 message with an id and two strings, which also serves as InviteGifts for
 * code that reads it through that interface. The companion adapter sizes, writes and reads the
 * three fields by tags 1 to 3. It leaves out any field still at its identity value and passes
 * unrecognised tags through as unknownFields. equals, the cached hashCode and copy all cover the
 * three fields plus the unknown bytes, while redact keeps the fields and clears only the unknown
 * bytes.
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

public class Gift(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftId",
        schemaIndex = 0,
    )
    public val gift_id: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftName",
        schemaIndex = 1,
    )
    public val gift_name: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftIcon",
        schemaIndex = 2,
    )
    public val gift_icon: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Gift, Nothing>(ADAPTER, unknownFields), InviteGifts {
    // The names app.rpc.ResponseMapper reads (InviteGifts), handing on to the wire fields.
    override val giftId: Long get() = gift_id
    override val giftName: String get() = gift_name
    override val giftIcon: String get() = gift_icon

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * This always throws, so copy is the way to derive changed values in Kotlin.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Gift) return false
        // Unknown bytes count toward equality. Two gifts with the same id, name and icon but
        // different passed-through tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (gift_id != other.gift_id) return false
        if (gift_name != other.gift_name) return false
        if (gift_icon != other.gift_icon) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that works
        // out to 0 is recomputed on every call. All fields are val, so a cached value cannot go
        // stale.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + gift_id.hashCode()
            result = result * 37 + gift_name.hashCode()
            result = result * 37 + gift_icon.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The id is appended as is, while both string fields first go through Wire's sanitize.
        result += StringDecoder.decode("gif\$t_i%d=") + gift_id
        result += StringDecoder.decode("gif\$t_n%ame&=") + sanitize(gift_name)
        result += StringDecoder.decode("gif\$t_i%con&=") + sanitize(gift_icon)
        return result.joinToString(
            prefix = StringDecoder.decode("Inv\$ite%Gif&ts{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Builds a new Gift from the given values. redact relies on it to clear unknownFields while
     * keeping the other three fields.
     */
    public fun copy(
        gift_id: Long = this.gift_id,
        gift_name: String = this.gift_name,
        gift_icon: String = this.gift_icon,
        unknownFields: ByteString = this.unknownFields,
    ): Gift = Gift(gift_id, gift_name, gift_icon, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Gift> = object : ProtoAdapter<Gift>(
            FieldEncoding.LENGTH_DELIMITED, 
            Gift::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.I-nvi.teG/ift0s"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/li%ve.&pro'to")
        ) {
            override fun encodedSize(value: Gift): Int {
                var size = value.unknownFields.size
                // Fields at their identity value are not written, so they add nothing here. For
                // example, gift_id 5 adds 2 bytes (one key byte, one varint byte), and a negative
                // id adds 11, because a negative INT64 varint takes 10 bytes. A gift_name of "ab"
                // adds 4 bytes: key, length and two data bytes.
                if (value.gift_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.gift_id)
                if (value.gift_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.gift_name)
                if (value.gift_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.gift_icon)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Gift) {
                // These skip tests must match encodedSize, or a length prefix computed from it
                // would disagree with the bytes actually written.
                if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.gift_id)
                if (value.gift_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gift_name)
                if (value.gift_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_icon)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Gift) {
                // ReverseProtoWriter fills its output from the end backwards. Writing the unknown
                // bytes first, then tags 3, 2 and 1, gives the same final order as the forward
                // encoder: tag 1, tag 2, tag 3, then the unknown bytes.
                writer.writeBytes(value.unknownFields)
                if (value.gift_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_icon)
                if (value.gift_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gift_name)
                if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.gift_id)
            }

            override fun decode(reader: ProtoReader): Gift {
                // Tags absent from the input keep these defaults, mirroring how identity values
                // are left out on encode.
                var gift_id: Long = 0L
                var gift_name: String = StringDecoder.decode("")
                var gift_icon: String = StringDecoder.decode("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each occurrence overwrites the earlier
                        // value, so the last one wins. Any tag other than 1 to 3 is kept in
                        // unknownFields.
                        1 -> gift_id = ProtoAdapter.INT64.decode(reader)
                        2 -> gift_name = ProtoAdapter.STRING.decode(reader)
                        3 -> gift_icon = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Gift(
                    gift_id = gift_id,
                    gift_name = gift_name,
                    gift_icon = gift_icon,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed. The id, name and icon pass through unchanged.
            override fun redact(value: Gift): Gift = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization stream id for this Serializable message class.
        private const val serialVersionUID: Long = 0L
    }
}
