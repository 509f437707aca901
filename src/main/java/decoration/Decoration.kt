/*
 * Decoration is a proto3 message with fourteen scalar fields, carried by Wire: the constructor
 * holds the values, and the companion ADAPTER sizes it, encodes it (forward and reverse), decodes
 * it and redacts it. Every field holds its identity value (empty string or zero) when unset and is
 * then left off the wire, so a decoded message cannot tell an absent field from one set to its
 * default. Tags the adapter does not know are kept in unknownFields and written back after the
 * known ones, so bytes from a wider schema survive a decode and re-encode. equals and hashCode
 * take in every field and the unknown bytes.
 */
package decoration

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
 * One decoration item of an activation gift bag (GiftBundle.decoration_list), as RoomMapper copies
 * it into a ShopItem. The tree shows the fields but not their wire tags: they are numbered 1 to 14
 * in the order RoomMapper reads them (a guess), and every field is OMIT_IDENTITY like the bag's
 * gifts. Its type URL follows the other hiiu messages (api.hiiu.<package>, as the adapter name
 * GiftBundle gives places it), its proto file name is a guess too.
 */
class Decoration(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "itemId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val itemId: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "itemType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val itemType: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "itemUtype", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    val itemUtype: Int = 0,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "itemName", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4)
    val itemName: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "itemRscType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4, tag = 5)
    val itemRscType: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "itemRscUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5, tag = 6)
    val itemRscUrl: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "itemAnimUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6, tag = 7)
    val itemAnimUrl: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "itemDisplayUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7, tag = 8)
    val itemDisplayUrl: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8, tag = 9)
    val coins: Int = 0,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "effectiveDay", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9, tag = 10)
    val effectiveDay: Int = 0,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10, tag = 11)
    val ext: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "isOnline", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11, tag = 12)
    val isOnline: Int = 0,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12, tag = 13)
    val ctime: Long = 0L,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 13, tag = 14)
    val utime: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Decoration, Nothing>(ADAPTER, unknownFields) {

    // Always throws AssertionError. A changed copy has to be built with the constructor's named
    // arguments, since every field is a val.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build")

    /** [isOnline] under the getter name the gift bag mapper (Java) reads it by. */
    fun getIsOnline(): Int = isOnline

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Decoration) return false
        // The unknown bytes count toward equality, so two messages with the same known fields but
        // different unrecognized tags are unequal. hashCode keeps to the same rule.
        return unknownFields == other.unknownFields &&
            itemId == other.itemId &&
            itemType == other.itemType &&
            itemUtype == other.itemUtype &&
            itemName == other.itemName &&
            itemRscType == other.itemRscType &&
            itemRscUrl == other.itemRscUrl &&
            itemAnimUrl == other.itemAnimUrl &&
            itemDisplayUrl == other.itemDisplayUrl &&
            coins == other.coins &&
            effectiveDay == other.effectiveDay &&
            ext == other.ext &&
            isOnline == other.isOnline &&
            ctime == other.ctime &&
            utime == other.utime
    }

    override fun hashCode(): Int {
        // hashCode here is the cache field inherited from Message, where 0 means not yet computed.
        // Caching is sound because every field is immutable. If the mixed value itself comes out
        // as 0, it is simply recomputed on each call, with the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, in
            // declaration order. Starting from an unknownFields hash h, the value after itemId is
            // h*37 + itemId.hashCode(). Int overflow wraps silently, which is harmless for a hash.
            result = result * 37 + itemId.hashCode()
            result = result * 37 + itemType.hashCode()
            result = result * 37 + itemUtype.hashCode()
            result = result * 37 + itemName.hashCode()
            result = result * 37 + itemRscType.hashCode()
            result = result * 37 + itemRscUrl.hashCode()
            result = result * 37 + itemAnimUrl.hashCode()
            result = result * 37 + itemDisplayUrl.hashCode()
            result = result * 37 + coins.hashCode()
            result = result * 37 + effectiveDay.hashCode()
            result = result * 37 + ext.hashCode()
            result = result * 37 + isOnline.hashCode()
            result = result * 37 + ctime.hashCode()
            result = result * 37 + utime.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Labels use the snake_case proto names rather than the Kotlin property names. Fields at
        // their defaults are printed too, so an empty message reads "Decoration{item_id=,
        // item_type=, item_utype=0, …}". unknownFields are never printed.
        result += "item_id=" + itemId
        result += "item_type=" + itemType
        result += "item_utype=" + itemUtype
        result += "item_name=" + itemName
        result += "item_rsc_type=" + itemRscType
        result += "item_rsc_url=" + itemRscUrl
        result += "item_anim_url=" + itemAnimUrl
        result += "item_display_url=" + itemDisplayUrl
        result += "coins=" + coins
        result += "effective_day=" + effectiveDay
        result += "ext=" + ext
        result += "is_online=" + isOnline
        result += "ctime=" + ctime
        result += "utime=" + utime
        return result.joinToString(", ", "Decoration{", "}")
    }

    // Holds the single adapter that both the Message base and Java callers use, and the
    // serialization id.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Decoration> = object : ProtoAdapter<Decoration>(
            FieldEncoding.LENGTH_DELIMITED,
            Decoration::class,
            "type.googleapis.com/api.hiiu.decoration.Decoration",
            Syntax.PROTO_3,
            null,
            "api/decoration.proto"
        ) {
            // Must skip exactly the fields that both encode methods skip. Otherwise a writer that
            // length-prefixes this message would write a wrong length. For example, with only
            // itemId "ab" set, the size is 1 tag byte + 1 length byte + 2 bytes = 4, plus the
            // unknownFields size.
            override fun encodedSize(value: Decoration): Int {
                var size = value.unknownFields.size
                if (value.itemId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.itemId)
                if (value.itemType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.itemType)
                // INT32 follows the protobuf varint rule, so a negative itemUtype takes a 10-byte
                // varint, or 11 bytes with its tag.
                if (value.itemUtype != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.itemUtype)
                if (value.itemName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.itemName)
                if (value.itemRscType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.itemRscType)
                if (value.itemRscUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.itemRscUrl)
                if (value.itemAnimUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.itemAnimUrl)
                if (value.itemDisplayUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.itemDisplayUrl)
                if (value.coins != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.coins)
                if (value.effectiveDay != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.effectiveDay)
                if (value.ext != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.ext)
                if (value.isOnline != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.isOnline)
                if (value.ctime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.ctime)
                if (value.utime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.utime)
                return size
            }

            // Writes the set fields in ascending tag order, then the retained unknown bytes last.
            // Adding, removing or renumbering a field means changing this method, encodedSize, the
            // reverse encode and decode together.
            override fun encode(writer: ProtoWriter, value: Decoration) {
                if (value.itemId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemId)
                if (value.itemType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.itemType)
                if (value.itemUtype != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.itemUtype)
                if (value.itemName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.itemName)
                if (value.itemRscType != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.itemRscType)
                if (value.itemRscUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.itemRscUrl)
                if (value.itemAnimUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.itemAnimUrl)
                if (value.itemDisplayUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.itemDisplayUrl)
                if (value.coins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.coins)
                if (value.effectiveDay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.effectiveDay)
                if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ext)
                if (value.isOnline != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.isOnline)
                if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.ctime)
                if (value.utime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.utime)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields last to first.
            override fun encode(writer: ReverseProtoWriter, value: Decoration) {
                // The unknown bytes are written first here, so they land at the end of the output.
                // The result is byte for byte the same as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.utime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.utime)
                if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.ctime)
                if (value.isOnline != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.isOnline)
                if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ext)
                if (value.effectiveDay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.effectiveDay)
                if (value.coins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.coins)
                if (value.itemDisplayUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.itemDisplayUrl)
                if (value.itemAnimUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.itemAnimUrl)
                if (value.itemRscUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.itemRscUrl)
                if (value.itemRscType != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.itemRscType)
                if (value.itemName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.itemName)
                if (value.itemUtype != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.itemUtype)
                if (value.itemType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.itemType)
                if (value.itemId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemId)
            }

            // Every local starts at its proto3 default, so a tag missing from the input leaves
            // that default in the built message.
            override fun decode(reader: ProtoReader): Decoration {
                var itemId: String = ""
                var itemType: String = ""
                var itemUtype: Int = 0
                var itemName: String = ""
                var itemRscType: String = ""
                var itemRscUrl: String = ""
                var itemAnimUrl: String = ""
                var itemDisplayUrl: String = ""
                var coins: Int = 0
                var effectiveDay: Int = 0
                var ext: String = ""
                var isOnline: Int = 0
                var ctime: Long = 0L
                var utime: Long = 0L
                // forEachTag runs the lambda once per tag read and returns the bytes that were
                // passed to readUnknownField. If a tag appears twice, the later value overwrites
                // the earlier one, as protobuf requires for scalar fields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> itemId = ProtoAdapter.STRING.decode(reader)
                        2 -> itemType = ProtoAdapter.STRING.decode(reader)
                        3 -> itemUtype = ProtoAdapter.INT32.decode(reader)
                        4 -> itemName = ProtoAdapter.STRING.decode(reader)
                        5 -> itemRscType = ProtoAdapter.STRING.decode(reader)
                        6 -> itemRscUrl = ProtoAdapter.STRING.decode(reader)
                        7 -> itemAnimUrl = ProtoAdapter.STRING.decode(reader)
                        8 -> itemDisplayUrl = ProtoAdapter.STRING.decode(reader)
                        9 -> coins = ProtoAdapter.INT32.decode(reader)
                        10 -> effectiveDay = ProtoAdapter.INT32.decode(reader)
                        11 -> ext = ProtoAdapter.STRING.decode(reader)
                        12 -> isOnline = ProtoAdapter.INT32.decode(reader)
                        13 -> ctime = ProtoAdapter.INT64.decode(reader)
                        14 -> utime = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is built only after the whole input is read, because its fields are
                // vals and cannot be filled in as each tag arrives.
                return Decoration(
                    itemId = itemId,
                    itemType = itemType,
                    itemUtype = itemUtype,
                    itemName = itemName,
                    itemRscType = itemRscType,
                    itemRscUrl = itemRscUrl,
                    itemAnimUrl = itemAnimUrl,
                    itemDisplayUrl = itemDisplayUrl,
                    coins = coins,
                    effectiveDay = effectiveDay,
                    ext = ext,
                    isOnline = isOnline,
                    ctime = ctime,
                    utime = utime,
                    unknownFields = unknownFields
                )
            }

            // No field is redacted; only the unknown fields are dropped.
            override fun redact(value: Decoration): Decoration = Decoration(
                itemId = value.itemId,
                itemType = value.itemType,
                itemUtype = value.itemUtype,
                itemName = value.itemName,
                itemRscType = value.itemRscType,
                itemRscUrl = value.itemRscUrl,
                itemAnimUrl = value.itemAnimUrl,
                itemDisplayUrl = value.itemDisplayUrl,
                coins = value.coins,
                effectiveDay = value.effectiveDay,
                ext = value.ext,
                isOnline = value.isOnline,
                ctime = value.ctime,
                utime = value.utime,
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed Java serialization id for the class, so that changing its members does not
         * change the id.
         */
        private const val serialVersionUID: Long = 0L
    }
}
