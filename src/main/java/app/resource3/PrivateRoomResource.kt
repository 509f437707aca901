/*
 * Holds a Wire proto3 message with one repeated nested-message field (tag 1) and any retained
 * unknown fields. The constructor copies the list into an immutable list. The companion ADAPTER
 * sizes, encodes, decodes and redacts it, delegating each element to RoomThemeInfo.ADAPTER.
 * encodedSize has to agree byte for byte with both encode methods, and decode has to accept what
 * they write, so a change to one of them must be made to all.
 */
package app.resource3

import app.call6.RoomThemeInfo
import app.text.StringDecoder.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class PrivateRoomResource(
    themeInfoList: List<RoomThemeInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomResource, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomThemeInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "themeInfoList",
        schemaIndex = 0,
    )
    /**
     * The list is copied so callers cannot mutate the message afterwards; the first argument only
     * names the field in the error raised for a null element.
     */
    val theme_info_list: List<RoomThemeInfo> = immutableCopyOf(AppUtils.decode("the\$me_%inf&o_l'ist"), themeInfoList)

    /** [theme_info_list] under the name the main page's resource loader (app.main2.ResourceLoader) reads it by. */
    val themes: List<RoomThemeInfo> get() = theme_info_list

    /**
     * Lists compare element by element, so equality depends on both the order and the contents of
     * the themes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomResource) return false
        if (unknownFields != other.unknownFields) return false
        if (theme_info_list != other.theme_info_list) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. An
     * actual hash of 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + theme_info_list.hashCode()
            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * An empty list is left out, so the default instance prints only the prefix and postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (theme_info_list.isNotEmpty()) result += AppUtils.decode("the\$me_%inf&o_l'ist(=") + theme_info_list
        return result.joinToString(prefix = AppUtils.decode("Pri\$vat%eRo&omR'eso(urc)e{"), separator = AppUtils.decode(", "), postfix = AppUtils.decode("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomResource> = object : ProtoAdapter<PrivateRoomResource>(
            FieldEncoding.LENGTH_DELIMITED,
            PrivateRoomResource::class,
            AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+res,our-ce..Pri/vat0eRo1omR2eso3urc4e"),
            Syntax.PROTO_3,
            null,
            AppUtils.decode("api\$/re%sou&rce'.pr(oto")
        ) {
            // An empty list with no unknown fields sizes to 0. Each element costs one key byte, a
            // length varint and its own bytes, so two 5-byte themes give 2 × (1 + 1 + 5) = 14.
            override fun encodedSize(value: PrivateRoomResource): Int {
                var size = value.unknownFields.size
                size += RoomThemeInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.theme_info_list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PrivateRoomResource) {
                RoomThemeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.theme_info_list)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end, so the unknown fields are written
            // first here and still end up after the tag-1 entries, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomResource) {
                writer.writeBytes(value.unknownFields)
                RoomThemeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.theme_info_list)
            }

            // Each tag-1 entry is decoded and appended in wire order. Other tags are kept as
            // unknown fields, and the reader stops when nextTag returns -1.
            override fun decode(reader: ProtoReader): PrivateRoomResource {
                var themeInfoList: MutableList<RoomThemeInfo> = mutableListOf()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> themeInfoList.add(RoomThemeInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PrivateRoomResource(
                    themeInfoList = themeInfoList,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction runs RoomThemeInfo's redact on every element and drops the unknown fields.
            override fun redact(value: PrivateRoomResource): PrivateRoomResource = PrivateRoomResource(
                themeInfoList = value.theme_info_list.redactElements(RoomThemeInfo.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
