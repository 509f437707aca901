/*
 * Holds one decoration item as an immutable proto3 message: seven strings, an Int day value, a
 * free-form ext string, an optional nested FrameUrls and a Long expiry, plus any unrecognized
 * bytes in unknownFields. The ADAPTER in the companion object turns instances into protobuf bytes
 * and back, and Message uses it for serialization. A field equal to its default ("", 0, 0L or
 * null) is left out when writing, and an absent field reads back as that default. Values are
 * changed only by building a new instance through copy, because newBuilder always throws.
 */
package app.account6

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
import java.io.IOException

/**
 * 物品
 */
class DecorationItem(
        /**
         * 物品ID
         */
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemId",
                schemaIndex = 0
        )
        val itemId: String = "",
        /**
         * 物品类型
         */
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemType",
                schemaIndex = 1
        )
        val itemType: String = "",
        /**
         * 物品名称
         */
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemName",
                schemaIndex = 2
        )
        val itemName: String = "",
        /**
         * 物品图片资源类型
         */
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemRscType",
                schemaIndex = 3
        )
        val itemRscType: String = "",
        /**
         * 物品图片资源地址
         */
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemRscUrl",
                schemaIndex = 4
        )
        val itemRscUrl: String = "",
        /**
         * 物品动画资源地址
         */
        @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemAnimUrl",
                schemaIndex = 5
        )
        val itemAnimUrl: String = "",
        /**
         * 物品显示地址
         */
        @field:WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemDisplayUrl",
                schemaIndex = 6
        )
        val itemDisplayUrl: String = "",
        /**
         * 发放生效时间
         */
        @field:WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "effectiveDay",
                schemaIndex = 7
        )
        val effectiveDay: Int = 0,
        @field:WireField(
                tag = 9,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 8
        )
        val ext: String = "",
        @field:WireField(
                tag = 10,
                adapter = "com.beltevik.lib.api.mcommon.ChatFrameItem#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "chatFrameRsc",
                schemaIndex = 9
        )
        val chatFrameRsc: FrameUrls? = null,
        @field:WireField(
                tag = 11,
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "expireAt",
                schemaIndex = 10
        )
        val expireAt: Long = 0L,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<DecorationItem, Nothing>(ADAPTER, unknownFields) {
    // The builder type parameter is Nothing, so no builder exists. Any call throws AssertionError
    // with a message produced by StringDecoder.decode. Callers must use copy instead.
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Two items are equal only when every declared field and the raw unknownFields bytes all
    // match. So items that differ only in tags this class does not know about are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DecorationItem) return false
        // unknownFields is compared first, before any declared field.
        if (unknownFields != other.unknownFields) return false
        if (itemId != other.itemId) return false
        if (itemType != other.itemType) return false
        if (itemName != other.itemName) return false
        if (itemRscType != other.itemRscType) return false
        if (itemRscUrl != other.itemRscUrl) return false
        if (itemAnimUrl != other.itemAnimUrl) return false
        if (itemDisplayUrl != other.itemDisplayUrl) return false
        if (effectiveDay != other.effectiveDay) return false
        if (ext != other.ext) return false
        // FrameUrls is compared with its own equals. Two nulls count as equal.
        if (chatFrameRsc != other.chatFrameRsc) return false
        if (expireAt != other.expireAt) return false
        return true
    }

    // The hash is cached in the inherited super.hashCode field, where 0 means "not yet computed".
    // A hash that happens to come out as 0 is therefore recomputed on every call. Caching is only
    // sound because all fields are immutable vals.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash in declaration order. Int
            // overflow wraps silently. For example, a running value of 2 followed by an
            // effectiveDay of 5 gives 2 * 37 + 5 = 79.
            result = unknownFields.hashCode()
            result = result * 37 + itemId.hashCode()
            result = result * 37 + itemType.hashCode()
            result = result * 37 + itemName.hashCode()
            result = result * 37 + itemRscType.hashCode()
            result = result * 37 + itemRscUrl.hashCode()
            result = result * 37 + itemAnimUrl.hashCode()
            result = result * 37 + itemDisplayUrl.hashCode()
            // An Int's own value serves as its hash.
            result = result * 37 + effectiveDay
            result = result * 37 + ext.hashCode()
            // A null chatFrameRsc contributes 0, the same as a FrameUrls whose hashCode is 0.
            result = result * 37 + (chatFrameRsc?.hashCode() ?: 0)
            result = result * 37 + expireAt.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Builds a list of "label=value" parts and joins them with ", " inside a prefix from
    // StringDecoder.decode and a closing brace. Each label comes from StringDecoder.decode.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values are wrapped in double quotes, so an empty string shows as "". The Int and
        // Long values are printed bare.
        result += StringDecoder.decode("ite\$m_i%d=") + "\"$itemId\""
        result += StringDecoder.decode("ite\$m_t%ype&=") + "\"$itemType\""
        result += StringDecoder.decode("ite\$m_n%ame&=") + "\"$itemName\""
        result += StringDecoder.decode("ite\$m_r%sc_&typ'e=") + "\"$itemRscType\""
        result += StringDecoder.decode("ite\$m_r%sc_&url'=") + "\"$itemRscUrl\""
        result += StringDecoder.decode("ite\$m_a%nim&_ur'l=") + "\"$itemAnimUrl\""
        result += StringDecoder.decode("ite\$m_d%isp&lay'_ur(l=") + "\"$itemDisplayUrl\""
        result += StringDecoder.decode("eff\$ect%ive&_da'y=") + effectiveDay
        result += StringDecoder.decode("ext\$=") + "\"$ext\""
        // chatFrameRsc is left out of the text entirely when it is null, rather than printed as
        // null.
        if (chatFrameRsc != null) result += StringDecoder.decode("cha\$t_f%ram&e_r'sc=") + chatFrameRsc
        result += StringDecoder.decode("exp\$ire%_at&=") + expireAt
        return result.joinToString(prefix = StringDecoder.decode("Dec\$ora%tio&nIt'em{"), separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(itemName = "x") changes only the
    // name. It also keeps unknownFields unless a new value is passed.
    fun copy(
            itemId: String = this.itemId,
            itemType: String = this.itemType,
            itemName: String = this.itemName,
            itemRscType: String = this.itemRscType,
            itemRscUrl: String = this.itemRscUrl,
            itemAnimUrl: String = this.itemAnimUrl,
            itemDisplayUrl: String = this.itemDisplayUrl,
            effectiveDay: Int = this.effectiveDay,
            ext: String = this.ext,
            chatFrameRsc: FrameUrls? = this.chatFrameRsc,
            expireAt: Long = this.expireAt,
            unknownFields: ByteString = this.unknownFields
    ): DecorationItem = DecorationItem(itemId, itemType, itemName, itemRscType, itemRscUrl, itemAnimUrl,
            itemDisplayUrl, effectiveDay, ext, chatFrameRsc, expireAt, unknownFields)

    // Messages are LENGTH_DELIMITED because, when nested, they are written as a length prefix
    // followed by their bytes. The identity value is null, so a parent omits a DecorationItem
    // field only when it is null. The type URL and source path strings come from
    // StringDecoder.decode.
    class ProtoAdapter_DecorationItem : ProtoAdapter<DecorationItem>(
            FieldEncoding.LENGTH_DELIMITED,
            DecorationItem::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mco,mmo-n.D.eco/rat0ion1Ite2m"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/mc%omm&on.'pro(to")
    ) {
        // Returns the exact byte count that encode will write, adding only the fields that encode
        // actually emits. For example, itemId "abc" adds 5 bytes: one tag byte, one length byte
        // and three UTF-8 bytes.
        override fun encodedSize(value: DecorationItem): Int {
            // Unknown fields are re-emitted verbatim, so their raw length counts in full.
            var size = value.unknownFields.size
            if (value.itemId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.itemId)
            if (value.itemType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.itemType)
            if (value.itemName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.itemName)
            if (value.itemRscType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.itemRscType)
            if (value.itemRscUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.itemRscUrl)
            if (value.itemAnimUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.itemAnimUrl)
            if (value.itemDisplayUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.itemDisplayUrl)
            // A negative effectiveDay is encoded as a 10-byte varint under protobuf int32 rules,
            // so it costs far more than a small positive value.
            if (value.effectiveDay != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.effectiveDay)
            if (value.ext != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.ext)
            // Adds the nested message's own size plus its tag and length prefix.
            if (value.chatFrameRsc != null) size += FrameUrls.ADAPTER.encodedSizeWithTag(10, value.chatFrameRsc)
            if (value.expireAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.expireAt)
            return size
        }

        // Writes fields in ascending tag order, skipping any at its default, and appends
        // unknownFields last. Each skip condition must match encodedSize, or the declared length
        // would not match the bytes written.
        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: DecorationItem) {
            if (value.itemId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemId)
            if (value.itemType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.itemType)
            if (value.itemName != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.itemName)
            if (value.itemRscType != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.itemRscType)
            if (value.itemRscUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.itemRscUrl)
            if (value.itemAnimUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.itemAnimUrl)
            if (value.itemDisplayUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.itemDisplayUrl)
            if (value.effectiveDay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.effectiveDay)
            if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ext)
            if (value.chatFrameRsc != null) FrameUrls.ADAPTER.encodeWithTag(writer, 10, value.chatFrameRsc)
            if (value.expireAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.expireAt)
            writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end, so the steps run in reverse. Unknown
        // fields go first, then tags 11 down to 1. This yields the same byte layout as the forward
        // encode.
        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: DecorationItem) {
            writer.writeBytes(value.unknownFields)
            if (value.expireAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.expireAt)
            if (value.chatFrameRsc != null) FrameUrls.ADAPTER.encodeWithTag(writer, 10, value.chatFrameRsc)
            if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ext)
            if (value.effectiveDay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.effectiveDay)
            if (value.itemDisplayUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.itemDisplayUrl)
            if (value.itemAnimUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.itemAnimUrl)
            if (value.itemRscUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.itemRscUrl)
            if (value.itemRscType != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.itemRscType)
            if (value.itemName != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.itemName)
            if (value.itemType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.itemType)
            if (value.itemId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemId)
        }

        // Starts every field at its default and overwrites it as each tag arrives. If a tag
        // repeats, the later value replaces the earlier one, and that includes the nested
        // FrameUrls. As a result, an absent field cannot be told apart from one sent as "" or 0.
        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): DecorationItem {
            var itemId: String = ""
            var itemType: String = ""
            var itemName: String = ""
            var itemRscType: String = ""
            var itemRscUrl: String = ""
            var itemAnimUrl: String = ""
            var itemDisplayUrl: String = ""
            var effectiveDay: Int = 0
            var ext: String = ""
            var chatFrameRsc: FrameUrls? = null
            var expireAt: Long = 0L
            // forEachTag runs the block for each tag until the message ends. It returns the bytes
            // that readUnknownField set aside, which become unknownFields.
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> itemId = ProtoAdapter.STRING.decode(reader)
                    2 -> itemType = ProtoAdapter.STRING.decode(reader)
                    3 -> itemName = ProtoAdapter.STRING.decode(reader)
                    4 -> itemRscType = ProtoAdapter.STRING.decode(reader)
                    5 -> itemRscUrl = ProtoAdapter.STRING.decode(reader)
                    6 -> itemAnimUrl = ProtoAdapter.STRING.decode(reader)
                    7 -> itemDisplayUrl = ProtoAdapter.STRING.decode(reader)
                    8 -> effectiveDay = ProtoAdapter.INT32.decode(reader)
                    9 -> ext = ProtoAdapter.STRING.decode(reader)
                    10 -> chatFrameRsc = FrameUrls.ADAPTER.decode(reader)
                    11 -> expireAt = ProtoAdapter.INT64.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            // Named arguments keep each local bound to its own parameter, whatever the constructor
            // order.
            return DecorationItem(
                    itemId = itemId,
                    itemType = itemType,
                    itemName = itemName,
                    itemRscType = itemRscType,
                    itemRscUrl = itemRscUrl,
                    itemAnimUrl = itemAnimUrl,
                    itemDisplayUrl = itemDisplayUrl,
                    effectiveDay = effectiveDay,
                    ext = ext,
                    chatFrameRsc = chatFrameRsc,
                    expireAt = expireAt,
                    unknownFields = unknownFields
            )
        }

        // Returns a copy that drops all unknown bytes and passes the nested FrameUrls through its
        // own redact. The other fields are kept unchanged.
        override fun redact(value: DecorationItem): DecorationItem = value.copy(
                chatFrameRsc = value.chatFrameRsc?.let(FrameUrls.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
        )
    }

    // ADAPTER is created when the class is first loaded. The primary constructor also passes it to
    // Message.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DecorationItem> = ProtoAdapter_DecorationItem()

        /**
         * Fixes the serialized form's version id for Java serialization of these messages.
         */
        private const val serialVersionUID: Long = 0L
    }
}
