/*
 * Defines a request message made of a RoomType and four strings, together with the Wire
 * ProtoAdapter that writes and reads it. As with the response type, any field at its identity
 * value (ROOM_TYPE_COMMON or "") is left off the wire, and unrecognised tags are carried through
 * in unknownFields. Decode also tolerates room-type numbers that RoomType does not define by
 * storing them as unknown fields, so they survive a decode and re-encode. Java callers use the
 * mask constructor, which leaves both popup text fields at their defaults.
 */
package app.activation2

import app.live4.RoomType
import app.text.StringDecoder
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

/**
 * The room_type default, ROOM_TYPE_COMMON, is the same value the adapter treats as identity, so a
 * request for a common room sends no tag 1 at all.
 */
class LivePopupRequest(
    @field:WireField(tag = 1, adapter = "com.beltevik.lib.api.live.RoomType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, jsonName = "roomType")
    val room_type: RoomType = RoomType.ROOM_TYPE_COMMON,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, jsonName = "liveId")
    val live_id: String = StringDecoder.decode(""),
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, jsonName = "ownerUid")
    val owner_uid: String = StringDecoder.decode(""),
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, jsonName = "popTitleUrl")
    val pop_title_url: String = StringDecoder.decode(""),
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4, jsonName = "popContent")
    val pop_content: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LivePopupRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The form the Java callers build it by (catalog.CatalogService): the leading fields, then
     * Kotlin's default-argument mask (bit i: field i takes its default), the rest at defaults.
     */
    constructor(room_type: RoomType, live_id: String, owner_uid: String, mask: Int) : this(
        if (mask and 0x1 != 0) RoomType.ROOM_TYPE_COMMON else room_type,
        if (mask and 0x2 != 0) StringDecoder.decode("") else live_id,
        if (mask and 0x4 != 0) StringDecoder.decode("") else owner_uid,
    )


    /**
     * Always throws an AssertionError; instances come from either constructor or from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LivePopupRequest) return false
        // Preserved unknown bytes count toward equality, so a request holding an unrecognised
        // room-type number differs from one that holds only the default.
        if (unknownFields != other.unknownFields) return false
        if (room_type != other.room_type) return false
        if (live_id != other.live_id) return false
        if (owner_uid != other.owner_uid) return false
        if (pop_title_url != other.pop_title_url) return false
        if (pop_content != other.pop_content) return false
        return true
    }

    /**
     * Caches the hash in the inherited field, with 0 meaning not yet computed. Each field is
     * folded in as result * 37 + field hash, in declaration order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + room_type.hashCode()
            result = result * 37 + live_id.hashCode()
            result = result * 37 + owner_uid.hashCode()
            result = result * 37 + pop_title_url.hashCode()
            result = result * 37 + pop_content.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Every field is printed, including defaults; the four strings pass through sanitize,
        // while room_type uses the enum's own toString.
        result += StringDecoder.decode("roo\$m_t%ype&=") + room_type
        result += StringDecoder.decode("liv\$e_i%d=") + sanitize(live_id)
        result += StringDecoder.decode("own\$er_%uid&=") + sanitize(owner_uid)
        result += StringDecoder.decode("pop\$_ti%tle&_ur'l=") + sanitize(pop_title_url)
        result += StringDecoder.decode("pop\$_co%nte&nt=") + sanitize(pop_content)
        return result.joinToString(prefix = StringDecoder.decode("Gui\$deS%end&Act'iva(tio)nGi*ftb+agR,eq{"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    fun copy(
        room_type: RoomType = this.room_type,
        live_id: String = this.live_id,
        owner_uid: String = this.owner_uid,
        pop_title_url: String = this.pop_title_url,
        pop_content: String = this.pop_content,
        unknownFields: ByteString = this.unknownFields,
    ): LivePopupRequest = LivePopupRequest(room_type, live_id, owner_uid, pop_title_url, pop_content, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LivePopupRequest> = object : ProtoAdapter<LivePopupRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            LivePopupRequest::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+act,iva-tio.n_g/ift0bag1.Gu2ide3Sen4dAc5tiv6ati7onG8ift9bag:Req"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ac%tiv&ati'on_(gif)tba*g.p+rot,o")
        ) {
            // Must mirror both encode methods field by field. For example, live_id "abc" adds 5
            // bytes: one tag byte, one length byte and three bytes of text. Every other field at
            // identity adds nothing.
            override fun encodedSize(value: LivePopupRequest): Int {
                var size = value.unknownFields.size
                // room_type is compared against the ROOM_TYPE_COMMON constant rather than against
                // 0, matching the identity test in both encode methods.
                if (value.room_type != RoomType.ROOM_TYPE_COMMON) size += RoomType.ADAPTER.encodedSizeWithTag(1, value.room_type)
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.live_id)
                if (value.owner_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.owner_uid)
                if (value.pop_title_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.pop_title_url)
                if (value.pop_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.pop_content)
                return size
            }

            // Writes tags 1 to 5 in order and then the unknown bytes; the skip tests match
            // encodedSize exactly so that the computed size and the written length agree.
            override fun encode(writer: ProtoWriter, value: LivePopupRequest) {
                if (value.room_type != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.room_type)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.live_id)
                if (value.owner_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.owner_uid)
                if (value.pop_title_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pop_title_url)
                if (value.pop_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pop_content)
                writer.writeBytes(value.unknownFields)
            }

            // Runs the forward steps backwards, unknown bytes first, because the reverse writer
            // prepends each write and so ends with the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LivePopupRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.pop_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pop_content)
                if (value.pop_title_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pop_title_url)
                if (value.owner_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.owner_uid)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.live_id)
                if (value.room_type != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.room_type)
            }

            // Every field starts at its default; each tag read overwrites it, so for a repeated
            // tag the last occurrence wins.
            override fun decode(reader: ProtoReader): LivePopupRequest {
                var roomType = RoomType.ROOM_TYPE_COMMON
                var liveId = StringDecoder.decode("")
                var ownerUid = StringDecoder.decode("")
                var popTitleUrl = StringDecoder.decode("")
                var popContent = StringDecoder.decode("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When the number is not a RoomType constant, roomType keeps its previous
                        // value (the default unless an earlier tag 1 set it), and the raw number
                        // goes out again through unknownFields on the next encode.
                        1 -> try {
                            roomType = RoomType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // Unknown enum values are kept as unknown fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> liveId = ProtoAdapter.STRING.decode(reader)
                        3 -> ownerUid = ProtoAdapter.STRING.decode(reader)
                        4 -> popTitleUrl = ProtoAdapter.STRING.decode(reader)
                        5 -> popContent = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // unknownFields here holds both the unrecognised tags and any unrecognised
                // room-type numbers kept by the catch above.
                return LivePopupRequest(
                    room_type = roomType,
                    live_id = liveId,
                    owner_uid = ownerUid,
                    pop_title_url = popTitleUrl,
                    pop_content = popContent,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared, which also discards any unrecognised room-type
            // number; all five fields, including the strings, are copied unchanged.
            override fun redact(value: LivePopupRequest): LivePopupRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
