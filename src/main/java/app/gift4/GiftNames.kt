/*
 * Defines a proto3 Wire message with a string at tag 1, a string-to-string map at tag 2, and the
 * raw bytes of any tags it did not recognise. The companion ADAPTER converts it to and from the
 * wire form. decode fills local variables tag by tag and then calls the primary constructor. Both
 * encode methods and encodedSize skip a name equal to the empty literal, so the reported size
 * matches the bytes written. Instances are read-only, and copy is the way to derive a changed one.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 *  Protobuf message holding a single [name] and a string-to-string map of [names].
 */
class GiftNames(name: String, names: Map<String, String>, unknownFields: ByteString) :
        Message<GiftNames, Nothing>(ADAPTER, unknownFields) {

    constructor(): this(StringDecoder.decode(""), emptyMap(), ByteString.EMPTY)

    fun copy(name: String = this.name, names: Map<String, String> = this.names, unknownFields: ByteString = this.unknownFields) = GiftNames(name, names, unknownFields)

    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val name: String
    @field:WireField(tag = 2, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1)
    val names: Map<String, String>

    init {
        this.name = name
        // The map is passed through immutableCopyOf, so later edits to the caller's map do not
        // reach this message.
        this.names = immutableCopyOf(StringDecoder.decode("nam\$es"), names)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftNames) return false
        // Unknown bytes count toward equality, so two messages with the same name and map but
        // different unrecognised tags are unequal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (names != other.names) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not computed yet. A
        // message whose hash really is 0 is recomputed on every call. For part hashes u, n and m
        // the result is (u*37 + n)*37 + m.
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + names.hashCode()
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("nam\$e=") + sanitize(name)
        if (names.isNotEmpty()) result += StringDecoder.decode("nam\$es=") + names
        return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("Gif\$tNa%me{"), StringDecoder.decode("}"))
    }

    /**
     * Always throws, so changed messages must come from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))  // Builder should not be used!

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftNames> = object : ProtoAdapter<GiftNames>(
                FieldEncoding.LENGTH_DELIMITED,
                GiftNames::class,
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tNa/me"),
                Syntax.PROTO_3,
                null,
                StringDecoder.decode("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
        ) {

            // Created on first use and then shared by decode, both encode methods and encodedSize.
            private val namesAdapter = lazy {
                newMapAdapter(STRING, STRING)
            }

            override fun decode(reader: ProtoReader): GiftNames {
                var name = StringDecoder.decode("")
                val names = mutableMapOf<String, String>()
                // Tags other than 1 and 2 are kept through readUnknownField, and forEachTag
                // returns those bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = STRING.decode(reader)
                        // Each tag-2 record decodes to a one-entry map that is merged in, so a
                        // repeated key keeps its last value. For example, records a→x, b→y, a→z
                        // leave {a=z, b=y}.
                        2 -> names += namesAdapter.value.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftNames(name, names, unknownFields)
            }

            override fun encode(writer: ProtoWriter, value: GiftNames) {
                if (value.name != "") STRING.encodeWithTag(writer, 1, value.name)
                namesAdapter.value.encodeWithTag(writer, 2, value.names)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in opposite order to
            // the forward encode. This yields the same bytes: name, then map entries, then unknown
            // fields.
            override fun encode(writer: ReverseProtoWriter, value: GiftNames) {
                writer.writeBytes(value.unknownFields)
                namesAdapter.value.encodeWithTag(writer, 2, value.names)
                if (value.name != "") STRING.encodeWithTag(writer, 1, value.name)
            }

            // This must skip exactly what encode skips, or the length prefix written when this
            // message is nested would be wrong.
            override fun encodedSize(value: GiftNames): Int {
                return value.unknownFields.size + (if (value.name != "") STRING.encodedSizeWithTag(1, value.name) else 0) +
                        namesAdapter.value.encodedSizeWithTag(2, value.names)
            }

            // Only the unknown bytes are dropped; the name and the map are kept.
            override fun redact(value: GiftNames): GiftNames {
                return value.copy(unknownFields = ByteString.EMPTY)
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
