/*
 * Holds one protobuf message that pairs a GiftRequirementType with a string value and converts it
 * to and from proto3 bytes through the companion ADAPTER. GIFT_REQUIREMENT_TYPE_NONE and a value
 * of "" are the identity values, and both are left out when encoding. When decode meets a type
 * number with no matching enum constant, it keeps the number as an unknown varint field instead of
 * failing, so the number is written back on re-encode. Instances are changed only through copy,
 * since newBuilder always throws.
 */
package app.gift4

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
 * The property value_ carries the proto field declared as value, per declaredName; equality,
 * hashing, toString, copy and the adapter all cover exactly type, value_ and unknownFields.
 */
class GiftRequirement(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.pbrevenue.GiftRequirementType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val type: GiftRequirementType,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "value",
        schemaIndex = 1,
    )
    val value_: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftRequirement, Nothing>(ADAPTER, unknownFields) {
    /**
     * Uses the same starting values as decode, giving the message that empty input decodes to.
     */
    constructor() : this(
        type = GiftRequirementType.GIFT_REQUIREMENT_TYPE_NONE,
        value_ = StringDecoder.stripNoiseChars(""),
        unknownFields = ByteString.EMPTY
    )

    /**
     * Always throws AssertionError; build instances with a constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * unknownFields are compared before type and value_, so equal fields with different preserved
     * bytes still make the messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftRequirement) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (value_ != other.value_) return false
        return true
    }

    /**
     * The cached hash uses 0 to mean unset, so a computed value of 0 is recomputed on each call;
     * the steps go unknownFields, then type, then value_, each multiplied by 37 before the next
     * hash is added.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + value_.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are always printed, even at their defaults, and value_ passes through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("typ\$e=") + type
        result += StringDecoder.stripNoiseChars("val\$ue_%=") + sanitize(value_)
        return result.joinToString(prefix = StringDecoder.stripNoiseChars("Gif\$tRe%qui&rem'ent({"), separator = ", ", postfix = StringDecoder.stripNoiseChars("}"), transform = null)
    }

    fun copy(
        type: GiftRequirementType = this.type,
        value_: String = this.value_,
        unknownFields: ByteString = this.unknownFields,
    ): GiftRequirement = GiftRequirement(type, value_, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftRequirement> = object : ProtoAdapter<GiftRequirement>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftRequirement::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tRe/qui0rem1ent"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
        ) {
            // Must match encode byte for byte. A non-NONE type adds a one-byte key plus the enum's
            // varint; a value_ of "x" adds a one-byte key, one length byte and one data byte, 3 in
            // all.
            override fun encodedSize(value: GiftRequirement): Int {
                var size = value.unknownFields.size
                if (value.type != GiftRequirementType.GIFT_REQUIREMENT_TYPE_NONE) size += GiftRequirementType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GiftRequirement) {
                if (value.type != GiftRequirementType.GIFT_REQUIREMENT_TYPE_NONE) GiftRequirementType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // Runs the forward encode's steps backward, so after the reverse writer finishes,
            // unknownFields sit last in the output.
            override fun encode(writer: ReverseProtoWriter, value: GiftRequirement) {
                writer.writeBytes(value.unknownFields)
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
                if (value.type != GiftRequirementType.GIFT_REQUIREMENT_TYPE_NONE) GiftRequirementType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            // Both fields start at their identity values, so a message with no tags decodes to the
            // no-arg constructor's result, and a repeated tag 2 keeps its last value.
            override fun decode(reader: ProtoReader): GiftRequirement {
                var type: GiftRequirementType = GiftRequirementType.GIFT_REQUIREMENT_TYPE_NONE
                var value_: String = StringDecoder.stripNoiseChars("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number with no matching constant throws EnumConstantNotFoundException.
                        // The catch records the raw number as a VARINT unknown field under tag 1,
                        // and type keeps what it already held: NONE, unless an earlier tag 1 had
                        // set it. On re-encode, that number comes out after value_'s bytes.
                        1 -> try {
                            type = GiftRequirementType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> value_ = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftRequirement(
                    type = type,
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared; type and value_ pass through unchanged.
            override fun redact(value: GiftRequirement): GiftRequirement = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed version number for Java serialization of instances.
        private const val serialVersionUID: Long = 0L
    }
}
