/*
 * Holds a proto3 message with five fields and converts it to and from the protobuf wire format
 * through the Wire library. The class stores the values immutably, and its companion ADAPTER does
 * all size computation, encoding in both writer directions, decoding and redaction. A field whose
 * value equals its default (0, the NONE enum constant or null) is left out of the bytes, and
 * decoding restores that default, so a default value and an absent field look the same. Bytes for
 * tags the adapter does not know are kept in unknownFields and written back on encode.
 */
package app.gift4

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
 * Each constructor parameter maps to one field number through its WireField annotation;
 * OMIT_IDENTITY marks proto3 implicit presence, which is why the adapter skips default values.
 */
class GiftLimit(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    ) public val deadline: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.pbrevenue.GiftLimitType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    ) public val type: GiftLimitType = GiftLimitType.GIFT_LIMIT_TYPE_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    ) public val level: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.beltevik.lib.pbrevenue.GiftTag#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    ) public val tag: GiftIcon? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "belongUid",
        schemaIndex = 4,
    ) public val belongUid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftLimit, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are not supported for this message: any call throws AssertionError, so build new
     * values with the constructor or copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftLimit) return false
        // unknownFields take part in equality, so two values with the same known fields but
        // different retained unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (deadline != other.deadline) return false
        if (type != other.type) return false
        if (level != other.level) return false
        if (tag != other.tag) return false
        if (belongUid != other.belongUid) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base class field, with 0 meaning not yet computed; a hash that
        // happens to equal 0 is recomputed on every call. Each field is folded in with the
        // multiplier 37 in declaration order.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + deadline.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + level.hashCode()
            result = result * 37 + tag.hashCode()
            result = result * 37 + belongUid.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * deadline, type, level and belongUid are printed even at their defaults, while tag is added
     * only when non-null; the labels come from StringDecoder.stripNoiseChars.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("dea\$dli%ne=") + deadline
        result += StringDecoder.stripNoiseChars("typ\$e=") + type
        result += StringDecoder.stripNoiseChars("lev\$el=") + level
        if (tag != null) result += StringDecoder.stripNoiseChars("tag\$=") + tag
        result += StringDecoder.stripNoiseChars("bel\$ong%_ui&d=") + belongUid
        return result.joinToString(prefix = StringDecoder.stripNoiseChars("Gif\$tLi%mit&{"), separator = ", ", postfix =
        StringDecoder.stripNoiseChars("}")
        )
    }

    /**
     * Returns a new instance with selected fields replaced; unknownFields are carried over unless
     * overridden, as redact does.
     */
    public fun copy(
        deadline: Long = this.deadline,
        type: GiftLimitType = this.type,
        level: Int = this.level,
        tag: GiftIcon? = this.tag,
        belongUid: Long = this.belongUid,
        unknownFields: ByteString = this.unknownFields
    ): GiftLimit = GiftLimit(deadline, type, level, tag, belongUid, unknownFields)

    public companion object {
        // @JvmField exposes the adapter as a static field for Java callers; it is built with
        // length-delimited encoding and proto3 syntax.
        @JvmField
        public val ADAPTER: ProtoAdapter<GiftLimit> = object : ProtoAdapter<GiftLimit>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftLimit::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tLi/mit"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
        ) {
            // Must apply the same skip conditions as both encode methods, or a length prefix
            // written from this size would not match the bytes. Example: with only level = 5 set,
            // the key byte 24 (3 shifted left by 3) plus one varint byte gives 2; a negative level
            // takes 10 varint bytes because INT32 sign-extends.
            override fun encodedSize(value: GiftLimit): Int {
                var size = value.unknownFields.size
                if (value.deadline != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.deadline)
                if (value.type != GiftLimitType.GIFT_LIMIT_TYPE_NONE) size +=
                        GiftLimitType.ADAPTER.encodedSizeWithTag(2, value.type)
                if (value.level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.level)
                if (value.tag != null) size += GiftIcon.ADAPTER.encodedSizeWithTag(4, value.tag)
                if (value.belongUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.belongUid)
                return size
            }

            // Writes fields in ascending tag order, then appends the retained unknown bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: GiftLimit) {
                if (value.deadline != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.deadline)
                if (value.type != GiftLimitType.GIFT_LIMIT_TYPE_NONE) GiftLimitType.ADAPTER.encodeWithTag(writer,
                        2, value.type)
                if (value.level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.level)
                if (value.tag != null) GiftIcon.ADAPTER.encodeWithTag(writer, 4, value.tag)
                if (value.belongUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.belongUid)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end backwards, so fields are visited in
            // descending tag order with unknownFields first; the final bytes match the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: GiftLimit) {
                writer.writeBytes(value.unknownFields)
                if (value.belongUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.belongUid)
                if (value.tag != null) GiftIcon.ADAPTER.encodeWithTag(writer, 4, value.tag)
                if (value.level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.level)
                if (value.type != GiftLimitType.GIFT_LIMIT_TYPE_NONE) GiftLimitType.ADAPTER.encodeWithTag(writer,
                        2, value.type)
                if (value.deadline != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.deadline)
            }

            override fun decode(reader: ProtoReader): GiftLimit {
                var deadline: Long = 0L
                var type: GiftLimitType = GiftLimitType.GIFT_LIMIT_TYPE_NONE
                var level: Int = 0
                var tag: GiftIcon? = null
                var belongUid: Long = 0L
                // forEachTag reads tags until the message ends and returns the bytes gathered by
                // readUnknownField and addUnknownField as the new unknownFields. When a tag
                // repeats, the later value overwrites the earlier one, including the nested
                // message under tag 4.
                val unknownFields = reader.forEachTag { nextTag ->
                    when (nextTag) {
                        1 -> deadline = ProtoAdapter.INT64.decode(reader)
                        2 -> try {
                            type = GiftLimitType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number with no matching constant leaves type at NONE and
                            // keeps the raw number as an unknown varint field, so re-encoding
                            // still emits it.
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> level = ProtoAdapter.INT32.decode(reader)
                        4 -> tag = GiftIcon.ADAPTER.decode(reader)
                        5 -> belongUid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                return GiftLimit(
                    deadline = deadline,
                    type = type,
                    level = level,
                    tag = tag,
                    belongUid = belongUid,
                    unknownFields = unknownFields
                )
            }

            // Replaces the nested tag message with its own redacted form and drops unknownFields;
            // the scalar fields are kept as they are.
            override fun redact(value: GiftLimit): GiftLimit = value.copy(tag = value.tag?.let(GiftIcon.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY)
        }

        // Fixed serial version for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
