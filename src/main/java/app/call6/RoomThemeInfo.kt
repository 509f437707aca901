/*
 * Holds a room theme as a proto3 message: one PrivateRoomTheme value and five text fields, plus
 * the bytes of any unrecognised fields. It converts this to and from the protobuf wire format. The
 * class gives value equality, a cached hash and a text form, while the companion ADAPTER sizes,
 * encodes, decodes and redacts. A field is left off the wire when it equals
 * PRIVATE_ROOM_THEME_NONE or "", so encodedSize and both encoders must test exactly the same
 * conditions. When decoding meets a theme number this build does not recognise, it keeps that
 * number as an unknown field and does not fail.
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
import java.io.IOException

/**
 * 방 테마 정보
 *
 * @param themeType 방 테마 종류
 * @param themeIconUrl 방 테마 아이콘 URL
 * @param themeName 방 테마 이름
 * @param titleIconUrl 제목 아이콘 URL
 * @param infoOptionIconUrl 정보 옵션 아이콘 URL
 * @param themeDesc 방 테마 설명
 */
class RoomThemeInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomTheme#ADAPTER",
        jsonName = "themeType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val themeType: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "themeIconUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val themeIconUrl: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "themeName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val themeName: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "titleIconUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val titleIconUrl: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "infoOptionIconUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val infoOptionIconUrl: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "themeDesc",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val themeDesc: String = StringDecoder.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoomThemeInfo, Nothing>(ADAPTER, unknownFields) {
    // Always throws; new values come from the constructor or copy, never from a builder.
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Keeps the theme and all five strings and replaces only the unknown-field bytes; redact
    // relies on this.
    fun copy(unknownFields: ByteString): RoomThemeInfo =
        RoomThemeInfo(themeType, themeIconUrl, themeName, titleIconUrl, infoOptionIconUrl, themeDesc, unknownFields)

    // The unknown-field bytes take part in equality. So two messages with the same six fields
    // differ if only one carries an unknown value, such as an unrecognised theme number kept
    // during decode.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomThemeInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (themeType != other.themeType) return false
        if (themeIconUrl != other.themeIconUrl) return false
        if (themeName != other.themeName) return false
        if (titleIconUrl != other.titleIconUrl) return false
        if (infoOptionIconUrl != other.infoOptionIconUrl) return false
        if (themeDesc != other.themeDesc) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed. Multiplying by 37
        // before each add makes the hash depend on which field holds which value, not only on the
        // set of values.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + themeType.hashCode()
            result = result * 37 + themeIconUrl.hashCode()
            result = result * 37 + themeName.hashCode()
            result = result * 37 + titleIconUrl.hashCode()
            result = result * 37 + infoOptionIconUrl.hashCode()
            result = result * 37 + themeDesc.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Every field is listed, empty ones included. String values are appended with no quoting or
    // escaping, so a value containing ", " cannot be told apart from the separator. Unknown fields
    // are left out.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result.add("${StringDecoder.stripNoiseChars("the\$me_%typ&e=")}$themeType")
        result.add("""${StringDecoder.stripNoiseChars("the\$me_%ico&n_u'rl=")}$themeIconUrl""")
        result.add("""${StringDecoder.stripNoiseChars("the\$me_%nam&e=")}$themeName""")
        result.add("""${StringDecoder.stripNoiseChars("tit\$le_%ico&n_u'rl=")}$titleIconUrl""")
        result.add("""${StringDecoder.stripNoiseChars("inf\$o_o%pti&on_'ico(n_u)rl=")}$infoOptionIconUrl""")
        result.add("""${StringDecoder.stripNoiseChars("the\$me_%des&c=")}$themeDesc""")
        return result.joinToString(prefix = "${StringDecoder.stripNoiseChars("Pri\$vat%eRo&omT'hem(eIn)fo{")}", separator = ", ", postfix = "${StringDecoder.stripNoiseChars("}")}")
    }

    companion object {
        private const val serialVersionUID: Long = 0

        /**
         * Passed to Message by the constructor and used for instance encoding. The type URL and
         * source file name arguments go through StringDecoder.stripNoiseChars, and null leaves the
         * identity value unset.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RoomThemeInfo> =
            object : ProtoAdapter<RoomThemeInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                RoomThemeInfo::class,
                StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mTh1eme2Inf3o"),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
            ) {
                // Must agree byte for byte with both encode methods. Example: only themeName =
                // "abc" set and no unknown fields. The key is (3 shl 3) or 2 = 26, one byte, then
                // a one-byte length and three data bytes, so 5 bytes in all. A theme number below
                // 128 would add 2 more bytes: key 8 plus a one-byte varint.
                override fun encodedSize(value: RoomThemeInfo): Int {
                    var size = value.unknownFields.size
                    // The enum is skipped at PRIVATE_ROOM_THEME_NONE for the same reason false and
                    // "" are skipped: it is the proto3 default and is not sent.
                    if (value.themeType != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) size += PrivateRoomTheme.ADAPTER.encodedSizeWithTag(1, value.themeType)
                    if (value.themeIconUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.themeIconUrl)
                    if (value.themeName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.themeName)
                    if (value.titleIconUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.titleIconUrl)
                    if (value.infoOptionIconUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.infoOptionIconUrl)
                    if (value.themeDesc != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.themeDesc)
                    return size
                }

                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: RoomThemeInfo) {
                    // Writes tags in ascending order, 1 to 6, under the same tests as encodedSize,
                    // with the unknown fields last.
                    if (value.themeType != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 1, value.themeType)
                    if (value.themeIconUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.themeIconUrl)
                    if (value.themeName != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.themeName)
                    if (value.titleIconUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.titleIconUrl)
                    if (value.infoOptionIconUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.infoOptionIconUrl)
                    if (value.themeDesc != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.themeDesc)
                    writer.writeBytes(value.unknownFields)
                }

                @Throws(IOException::class)
                override fun encode(writer: ReverseProtoWriter, value: RoomThemeInfo) {
                    // The reverse writer builds the output from the end backwards, so unknown
                    // fields come first here and tags run from 6 down to 1. The resulting bytes
                    // match the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.themeDesc != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.themeDesc)
                    if (value.infoOptionIconUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.infoOptionIconUrl)
                    if (value.titleIconUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.titleIconUrl)
                    if (value.themeName != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.themeName)
                    if (value.themeIconUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.themeIconUrl)
                    if (value.themeType != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 1, value.themeType)
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): RoomThemeInfo {
                    // Each local starts at the same default as the matching constructor parameter,
                    // so a tag missing from the input leaves that field at its default.
                    var themeType: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE
                    var themeIconUrl: String = StringDecoder.stripNoiseChars("")
                    var themeName: String = StringDecoder.stripNoiseChars("")
                    var titleIconUrl: String = StringDecoder.stripNoiseChars("")
                    var infoOptionIconUrl: String = StringDecoder.stripNoiseChars("")
                    var themeDesc: String = StringDecoder.stripNoiseChars("")
                    // forEachTag calls the lambda once per field and returns the unknown-field
                    // bytes that readUnknownField and addUnknownField have gathered. These become
                    // the new instance's unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // When the number has no matching PrivateRoomTheme constant, themeType
                            // is not changed. It stays PRIVATE_ROOM_THEME_NONE, or keeps the value
                            // from an earlier tag 1 in the same input. The raw number is stored as
                            // a varint under tag 1, so re-encoding writes it back.
                            1 -> try {
                                themeType = PrivateRoomTheme.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // Unrecognized enum values are kept as unknown fields.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // Each text tag reads one length-prefixed UTF-8 string; a repeated tag
                            // keeps the last string read.
                            2 -> themeIconUrl = ProtoAdapter.STRING.decode(reader)
                            3 -> themeName = ProtoAdapter.STRING.decode(reader)
                            4 -> titleIconUrl = ProtoAdapter.STRING.decode(reader)
                            5 -> infoOptionIconUrl = ProtoAdapter.STRING.decode(reader)
                            6 -> themeDesc = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return RoomThemeInfo(
                        themeType = themeType,
                        themeIconUrl = themeIconUrl,
                        themeName = themeName,
                        titleIconUrl = titleIconUrl,
                        infoOptionIconUrl = infoOptionIconUrl,
                        themeDesc = themeDesc,
                        unknownFields = unknownFields
                    )
                }

                // The theme and all five strings are kept as they are; only the unknown-field
                // bytes are removed, which includes any unrecognised theme number kept by decode.
                override fun redact(value: RoomThemeInfo): RoomThemeInfo = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
    }
}
