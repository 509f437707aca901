/*
 * Defines a proto3 message with two string fields and a string-to-string map under tag 4, along
 * with its adapter. The adapter is the nested GiftIconAdapter, held as the companion's ADAPTER.
 * The constructor stores an immutable copy of the map, so the caller's map can change afterwards
 * without affecting the message. The adapter skips strings equal to "" but always passes the map
 * to a lazily created map adapter. decode merges every tag-4 record into one map. Unrecognised
 * tags survive round trips in unknownFields, which equals and hashCode also include.
 */
package app.gift4

import app.camera.impl.Json2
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
import common.LazyValue
import okio.ByteString
import kotlin.reflect.KClass

/**
 * No property uses tag 3, so decode treats tag 3 as an unknown field and keeps its bytes.
 */
class GiftTag(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val name: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val icon: String,
    iconI18n: Map<String, String>,
    unknownFields: ByteString,
) : Message<GiftTag, Nothing>(ADAPTER, unknownFields) {
    /**
     * Unlike tags 1 and 2, this field has no OMIT_IDENTITY label. The value is copied through
     * immutableCopyOf at construction, with a field label passed alongside the map.
     */
    @field:WireField(
        tag = 4,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "iconI18n",
        schemaIndex = 2,
    )
    val iconI18n: Map<String, String> = immutableCopyOf(StringDecoder.stripNoiseChars("ico\$n_i%18n"), iconI18n)

    /**
     * This builds a message with an empty map and no retained unknown bytes.
     */
    constructor() : this(StringDecoder.stripNoiseChars(""),
        StringDecoder.stripNoiseChars(""),
        emptyMap(), ByteString.EMPTY)

    /**
     * Map equality is by content, and retained unknown bytes must match as well.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftTag) return false
        return unknownFields == other.unknownFields
                && name == other.name
                && icon == other.icon
                && iconI18n == other.iconI18n
    }

    /**
     * The hash is cached the same way as in GiftAssets, with 0 meaning not yet computed. The map's
     * content-based hash is folded in last.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + icon.hashCode()
            result = result * 37 + iconI18n.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * This always throws AssertionError. Use copy for modified instances.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * The map piece is only added when the map has entries. The name and icon pieces go through
     * Json2.appendField together with the list.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        val builder = StringBuilder().append(StringDecoder.stripNoiseChars("nam\$e="))
        val iconBuilder = Json2.appendField(name, builder, result).append(StringDecoder.stripNoiseChars("ico\$n="))
        Json2.appendField(icon, iconBuilder, result)
        if (iconI18n.isNotEmpty()) result += StringDecoder.stripNoiseChars("ico\$n_i%18n&=") + iconI18n
        return result.joinToString(prefix = StringDecoder.stripNoiseChars("Gif\$tTa%g{"), separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
    }

    /**
     * A map passed here goes back through the constructor, so it is copied again into an immutable
     * map.
     */
    fun copy(
        name: String = this.name,
        icon: String = this.icon,
        iconI18n: Map<String, String> = this.iconI18n,
        unknownFields: ByteString = this.unknownFields,
    ): GiftTag = GiftTag(name, icon, iconI18n, unknownFields)

    /**
     * The adapter is a named subclass that takes its encoding, type and syntax from the caller.
     * The companion constructs it with LENGTH_DELIMITED and PROTO_3.
     */
    class GiftIconAdapter(
        encoding : FieldEncoding,
        type : KClass<*>,
        syntax : Syntax
    ) : ProtoAdapter<GiftTag>(encoding, type, StringDecoder.stripNoiseChars(
        "typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue."+
                "-Gif.tTa/g"
    ), syntax, null, StringDecoder.stripNoiseChars(
        "pro\$tob%uf/&api"+"'/re(ven)ue/*gif+t.p,rot-o"
    )) {

        // Map adapter for the icon_i18n field, created on first use
        @JvmField
        val iconI18nAdapter = LazyValue(StringStringMapAdapterSupplier)

        // The map adapter's size is added with no emptiness check here, matching encode, which
        // also hands the map over unconditionally.
        override fun encodedSize(value: GiftTag): Int {
            var size = value.unknownFields.size
            if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                1,
                value.name
            )
            if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                2,
                value.icon
            )
            size += iconI18nAdapter.value.encodedSizeWithTag(4, value.iconI18n)
            return size
        }

        // Fields are written in tag order 1, 2 and 4, and unknown bytes are appended last.
        override fun encode(writer: ProtoWriter, value: GiftTag) {
            if (value.name != "")ProtoAdapter.STRING.encodeWithTag(
                writer,
                1,
                value.name
            )
            if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(
                writer,
                2,
                value.icon
            )
            iconI18nAdapter.value.encodeWithTag(writer, 4, value.iconI18n)
            writer.writeBytes(value.unknownFields)
        }

        // Because the writer fills from the end, the steps run in reverse order to produce the
        // same layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: GiftTag) {
            writer.writeBytes(value.unknownFields)
            iconI18nAdapter.value.encodeWithTag(writer, 4, value.iconI18n)
            if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(
                writer,
                2,
                value.icon
            )
            if (value.name != "") ProtoAdapter.STRING.encodeWithTag(
                writer,
                1,
                value.name
            )
        }

        // Each tag-4 record decodes into its own map and is merged into iconI18n. If a later
        // record repeats a key, its value overwrites the earlier one.
        override fun decode(reader: ProtoReader): GiftTag {
            var name: String = StringDecoder.stripNoiseChars("")
            var icon: String = StringDecoder.stripNoiseChars("")
            val iconI18n = mutableMapOf<String, String>()
            val token = reader.beginMessage()
            while (true) when (val nextTag = reader.nextTag()) {
                1 -> name = ProtoAdapter.STRING.decode(reader)
                2 -> icon = ProtoAdapter.STRING.decode(reader)
                4 -> iconI18n += iconI18nAdapter.value.decode(reader)
                -1 -> break
                else -> reader.readUnknownField(nextTag)
            }
            return GiftTag(name, icon, iconI18n, reader.endMessageAndGetUnknownFields(token))
        }

        // Only unknown bytes are dropped. The name, icon and map pass through unchanged.
        override fun redact(value: GiftTag): GiftTag = value.copy(unknownFields = ByteString.EMPTY)

    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The companion constructs this adapter instance and passes it to every GiftTag through
         * the Message constructor.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GiftTag> = GiftIconAdapter(FieldEncoding.LENGTH_DELIMITED, GiftTag::class, Syntax.PROTO_3)
    }
}
