/*
 * Models a protobuf request with an optional Page at tag 1 and a PrivateRoomTheme at tag 2, plus
 * any fields the schema does not know. The ADAPTER follows proto3 rules. A null page and a
 * themeType equal to PRIVATE_ROOM_THEME_NONE are left out of the bytes, and decode restores them
 * as those same defaults. encodedSize, both encode methods and decode must use the same tags and
 * the same omission checks, or the computed size and the written bytes will not match. Enum
 * numbers that decode cannot map are kept in the unknown bytes.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.beltevik.lib.scommon.Page
import okio.ByteString
import text.StringDecoder

/**
 * 방 테마
 *
 * @see PrivateRoomTheme 방 테마 종류
 */
class RoomThemeRequest(
    page: Page? = null,
    themeType: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoomThemeRequest, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        // ✅ page가 null이면 직렬화에서 생략됨
        adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * Null means no page was sent; decode leaves it null when tag 1 is absent.
     */
    val page: Page? = page

    @WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomTheme#ADAPTER",
        jsonName = "themeType",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * PRIVATE_ROOM_THEME_NONE also stands for "not sent". It is never written, and decode returns
     * it when tag 2 is missing or holds only unmapped numbers.
     */
    val themeType: PrivateRoomTheme = themeType

    /**
     * Always throws AssertionError; build new values with the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomThemeRequest) return false
        // All three parts must match, so a request that kept unknown bytes differs from one that
        // did not, even when page and themeType agree.
        return unknownFields == other.unknownFields
                && page == other.page
                && themeType == other.themeType
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // A null page adds 0 here, because Kotlin's hashCode on a null receiver returns 0.
        result = result * 37 + page.hashCode()
        // The net value is u*1369 + p*37 + t for the three part hashes; for example, u=1, p=0, t=2
        // gives 1369 + 0 + 2 = 1371.
        result = result * 37 + themeType.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // page is listed only when present, while themeType below is always listed, even at its
        // default.
        page?.let { result += StringDecoder.stripNoiseChars("pag\$e=") + it }
        result += StringDecoder.stripNoiseChars("the\$me_%typ&e=") + themeType
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Get\$Rec%omm&end'Tit(leL)ist*Req+{"),
            separator = StringDecoder.stripNoiseChars(", "),
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    /**
     * Each argument defaults to the current value, so copy(themeType = x) changes only the theme.
     */
    fun copy(
        page: Page? = this.page,
        themeType: PrivateRoomTheme = this.themeType,
        unknownFields: ByteString = this.unknownFields
    ) = RoomThemeRequest(page, themeType, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // The constructor arguments give the length-delimited encoding, the type URL, proto3
        // syntax, no identity value and the source proto path.
        @JvmField
        val ADAPTER: ProtoAdapter<RoomThemeRequest> = object : ProtoAdapter<RoomThemeRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            RoomThemeRequest::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etR.eco/mme0ndT1itl2eLi3stR4eq"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            override fun encodedSize(value: RoomThemeRequest): Int {
                // Starts from the preserved bytes and adds each field only when encode would write
                // it, using the same null and default checks.
                var size = value.unknownFields.size
                size += value.page?.let { Page.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                if (value.themeType != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) {
                    // The tagged size is one key byte for tag 2 plus the varint of the enum's
                    // number.
                    size += PrivateRoomTheme.ADAPTER.encodedSizeWithTag(2, value.themeType)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, value: RoomThemeRequest) {
                value.page?.let { Page.ADAPTER.encodeWithTag(writer, 1, it) }
                // Skipping the default matches decode, which treats an absent tag 2 as
                // PRIVATE_ROOM_THEME_NONE.
                if (value.themeType != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) {
                    PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 2, value.themeType)
                }
                // Unknown bytes are written after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: RoomThemeRequest) {
                // ReverseProtoWriter fills its output from the end backwards, so writing in the
                // opposite order to the forward encode gives the same final byte layout.
                writer.writeBytes(value.unknownFields)
                if (value.themeType != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) {
                    PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 2, value.themeType)
                }
                value.page?.let { Page.ADAPTER.encodeWithTag(writer, 1, it) }
            }

            override fun decode(reader: ProtoReader): RoomThemeRequest {
                var page: Page? = null
                var themeType = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A later tag 1 replaces the earlier page instead of merging with it.
                        1 -> page = Page.ADAPTER.decode(reader)
                        2 -> {
                            try {
                                // A number with no matching constant throws
                                // EnumConstantNotFoundException. The catch keeps that number as a
                                // varint under tag 2, so re-encoding passes it on, and themeType
                                // keeps its earlier value. If tag 2 repeats, the last value that
                                // maps wins.
                                themeType = PrivateRoomTheme.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // 알 수 없는 enum 값은 unknown 필드로 보존
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token closes the message and returns every byte sent to the unknown fields,
                // including kept enum numbers.
                return RoomThemeRequest(page, themeType, reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: RoomThemeRequest): RoomThemeRequest {
                // The page goes through its own adapter's redact and the unknown bytes are
                // dropped, while themeType is kept as is.
                return value.copy(
                    page = value.page?.let { Page.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }
}
