/*
 * Models a protobuf response holding an optional Page at tag 1 and a list of strings at tag 2,
 * plus any unknown fields. Each string is written as its own tag 2 entry in list order, and decode
 * appends them one at a time, so order survives a round trip and an empty list writes no bytes.
 * encodedSize and both encode methods must cover the same fields under the same conditions.
 * Equality and the cached hash use all three parts. Redaction passes the page through its own
 * redact and clears the unknown bytes, leaving the titles untouched.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.beltevik.lib.scommon.Page
import okio.ByteString
import text.StringDecoder

/**
 * 페이지 정보와 제목 목록을 담는 메시지
 */
class TitleListResponse(
    page: Page? = null,
    titleList: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TitleListResponse, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        // ✅ page가 null이면 직렬화에서 생략됨
        adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * Null means no page; encode skips tag 1 and decode leaves it null when tag 1 is absent.
     */
    val page: Page? = page

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "titleList",
        schemaIndex = 1,
        label = WireField.Label.REPEATED
    )
    /**
     * The list is stored through immutableCopyOf, whose first argument names the field.
     */
    val titleList: List<String> = immutableCopyOf(StringDecoder.stripNoiseChars("tit\$le_%lis&t"), titleList)

    /**
     * Always throws AssertionError; create instances with the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TitleListResponse) return false
        // List equality is element by element in order, so the same titles in a different order
        // are not equal.
        return unknownFields == other.unknownFields
                && page == other.page
                && titleList == other.titleList
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A stored 0 means not yet computed, so a hash that is truly 0 is recomputed on each call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        // A null page contributes 0.
        result = result * 37 + page.hashCode()
        // The net value is u*1369 + p*37 + l, where l is the list's own order-sensitive hash.
        result = result * 37 + titleList.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        page?.let { result += StringDecoder.stripNoiseChars("pag\$e=") + it }
        // An empty list is left out of the text, and the titles go through sanitize before they
        // are shown.
        if (titleList.isNotEmpty()) result += StringDecoder.stripNoiseChars("tit\$le_%lis&t=") + sanitize(titleList)
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Get\$Rec%omm&end'Tit(leL)ist*Rsp+{"),
            separator = StringDecoder.stripNoiseChars(", "),
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    /**
     * Passing only titleList keeps the current page and unknown bytes.
     */
    fun copy(
        page: Page? = this.page,
        titleList: List<String> = this.titleList,
        unknownFields: ByteString = this.unknownFields
    ) = TitleListResponse(page, titleList, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<TitleListResponse> = object : ProtoAdapter<TitleListResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            TitleListResponse::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etR.eco/mme0ndT1itl2eLi3stR4sp"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            override fun encodedSize(value: TitleListResponse): Int {
                var size = value.unknownFields.size
                size += value.page?.let { Page.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                // Each title costs one key byte, a length varint and its UTF-8 bytes. For example,
                // ["ab", "c"] gives (1+1+2) + (1+1+1) = 7, and an empty list gives 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.titleList)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TitleListResponse) {
                value.page?.let { Page.ADAPTER.encodeWithTag(writer, 1, it) }
                // Titles are written in list order, each as a separate tag 2 field.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.titleList)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: TitleListResponse) {
                writer.writeBytes(value.unknownFields)
                // Fields are written in reverse of the forward encode because ReverseProtoWriter
                // fills from the end, which leaves the same final order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.titleList)
                value.page?.let { Page.ADAPTER.encodeWithTag(writer, 1, it) }
            }

            override fun decode(reader: ProtoReader): TitleListResponse {
                var page: Page? = null
                val titleList = mutableListOf<String>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> page = Page.ADAPTER.decode(reader)
                        // Each tag 2 adds one title, so entries keep their wire order and
                        // duplicates are kept.
                        2 -> titleList.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The gathered list is passed to the constructor, which stores it through
                // immutableCopyOf.
                return TitleListResponse(page, titleList, reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: TitleListResponse): TitleListResponse {
                // titleList is not redacted and passes through unchanged.
                return value.copy(
                    page = value.page?.let { Page.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }
}
