/*
 * Defines an immutable proto3 response message with eight fields: an int32 flag, a nullable nested
 * GiftBundle, four strings and two enums, plus any unknown field bytes kept from decoding. The
 * companion ADAPTER sizes, encodes, decodes and redacts the message. It writes only fields that
 * differ from their identity value (0, null, the empty literal, or the zero enum constant), and it
 * writes them in tag order. When decoding, values it cannot recognise are kept as unknown fields,
 * so a decode followed by an encode keeps them. equals, hashCode and toString cover every field
 * and work with the hash cache held in Wire's Message base.
 */
package app.activation2

import app.live4.RoomType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import app.text.StringDecoder
import okio.ByteString

/**
 * Every field is OMIT_IDENTITY, so giftbag is the only one that can be told apart as absent; the
 * other fields read back with their identity value when their tag is missing.
 */
class ActivationGiftbagResp(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showPopup",
        schemaIndex = 0
    )
    val showPopup: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.hiiu.api.activation_giftbag.Giftbag#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val giftbag: GiftBundle? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "taskId",
        schemaIndex = 2
    )
    val taskId: String = StringDecoder.AppUtils.stripNoiseChars(""),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "popTitleUrl",
        schemaIndex = 3
    )
    val popTitleUrl: String = StringDecoder.AppUtils.stripNoiseChars(""),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "popContent",
        schemaIndex = 4
    )
    val popContent: String = StringDecoder.AppUtils.stripNoiseChars(""),
    @field:WireField(
        tag = 6,
        adapter = "com.beltevik.lib.api.live.RoomType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomType",
        schemaIndex = 5
    )
    val roomType: RoomType = RoomType.ROOM_TYPE_COMMON,
    @field:WireField(
        tag = 7,
        adapter = "com.beltevik.lib.hiiu.api.activation_giftbag.ActivationGiftbagType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftbagType",
        schemaIndex = 6
    )
    val giftbagType: ActivationGiftbagType = ActivationGiftbagType.ACTIVATION_GIFTBAG_TYPE_NONE,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "popTitle",
        schemaIndex = 7
    )
    val popTitle: String = StringDecoder.AppUtils.stripNoiseChars(""),
    unknownFields2: ByteString = ByteString.EMPTY
) : Message<ActivationGiftbagResp, Nothing>(ADAPTER, unknownFields2) {
    // This always throws AssertionError; instances are built through the constructor or through
    // copy.
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    // The nested giftbag is compared with GiftBundle's own equals, and two null giftbags count as
    // equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ActivationGiftbagResp) return false
        if (unknownFields != other.unknownFields) return false
        if (showPopup != other.showPopup) return false
        if (giftbag != other.giftbag) return false
        if (taskId != other.taskId) return false
        if (popTitleUrl != other.popTitleUrl) return false
        if (popContent != other.popContent) return false
        if (roomType != other.roomType) return false
        if (giftbagType != other.giftbagType) return false
        if (popTitle != other.popTitle) return false
        return true
    }

    // The base class caches the hash, with 0 meaning "not computed". showPopup is added as its raw
    // Int and a null giftbag adds 0. For example, with every other term equal, showPopup 1 versus
    // 2 changes the result by exactly 37^7 (modulo Int overflow).
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + showPopup
            result = result * 37 + (giftbag?.hashCode() ?: 0)
            result = result * 37 + taskId.hashCode()
            result = result * 37 + popTitleUrl.hashCode()
            result = result * 37 + popContent.hashCode()
            result = result * 37 + roomType.hashCode()
            result = result * 37 + giftbagType.hashCode()
            result = result * 37 + popTitle.hashCode()
            hashCode = result
        }
        return result
    }

    // The four strings go through sanitize before being added. giftbag appears only when it is
    // non-null, while every other field always appears.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.AppUtils.stripNoiseChars("sho\$w_p%opu&p=") + showPopup
        if (giftbag != null) result += StringDecoder.AppUtils.stripNoiseChars("gif\$tba%g=") + giftbag
        result += StringDecoder.AppUtils.stripNoiseChars("tas\$k_i%d=") + sanitize(taskId)
        result += StringDecoder.AppUtils.stripNoiseChars("pop\$_ti%tle&_ur'l=") + sanitize(popTitleUrl)
        result += StringDecoder.AppUtils.stripNoiseChars("pop\$_co%nte&nt=") + sanitize(popContent)
        result += StringDecoder.AppUtils.stripNoiseChars("roo\$m_t%ype&=") + roomType
        result += StringDecoder.AppUtils.stripNoiseChars("gif\$tba%g_t&ype'=") + giftbagType
        result += StringDecoder.AppUtils.stripNoiseChars("pop\$_ti%tle&=") + sanitize(popTitle)
        return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Get\$Act%iva&tio'nGi(ftb)agR*sp{"), separator = ", ", postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
    }

    // Only giftbag and the unknown bytes can be swapped here; redact uses this to replace the
    // nested message with its redacted form.
    fun copy(
        giftbag: GiftBundle?,
        unknownFields: ByteString
    ): ActivationGiftbagResp = ActivationGiftbagResp(showPopup, giftbag, taskId, popTitleUrl, popContent, roomType, giftbagType, popTitle, unknownFields)

    companion object {
        // This is a static field for Java callers and is passed to the Message base, so every
        // encode and decode of this type goes through this object.
        @JvmField
        val ADAPTER: ProtoAdapter<ActivationGiftbagResp> = object : ProtoAdapter<ActivationGiftbagResp>(
            FieldEncoding.LENGTH_DELIMITED,
            ActivationGiftbagResp::class,
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+act,iva-tio.n_g/ift0bag1.Ge2tAc3tiv4ati5onG6ift7bag8Rsp"),
            Syntax.PROTO_3,
            null,
            StringDecoder.AppUtils.stripNoiseChars("api\$/ac%tiv&ati'on_(gif)tba*g.p+rot,o")
        ) {
            // This must match encode byte for byte. For example, showPopup = 1 alone with no
            // unknown bytes gives 2: one key byte for tag 1 plus one varint byte. An INT32 that is
            // negative takes a 10-byte varint.
            override fun encodedSize(value: ActivationGiftbagResp): Int {
                var size = value.unknownFields.size
                if (value.showPopup != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.showPopup)
                // The check is only for null, so a giftbag whose own fields are all defaults is
                // still written, as a key plus a zero length prefix.
                if (value.giftbag != null) size += GiftBundle.ADAPTER.encodedSizeWithTag(2, value.giftbag)
                if (value.taskId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.taskId)
                if (value.popTitleUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.popTitleUrl)
                if (value.popContent != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.popContent)
                if (value.roomType !== RoomType.ROOM_TYPE_COMMON) size += RoomType.ADAPTER.encodedSizeWithTag(6, value.roomType)
                if (value.giftbagType !== ActivationGiftbagType.ACTIVATION_GIFTBAG_TYPE_NONE) size += ActivationGiftbagType.ADAPTER.encodedSizeWithTag(7, value.giftbagType)
                if (value.popTitle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.popTitle)
                return size
            }

            // Fields are written in ascending tag order and the preserved unknown bytes are
            // appended last; the skip conditions must stay the same as in encodedSize.
            override fun encode(writer: ProtoWriter, value: ActivationGiftbagResp) {
                if (value.showPopup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.showPopup)
                if (value.giftbag != null) GiftBundle.ADAPTER.encodeWithTag(writer, 2, value.giftbag)
                if (value.taskId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.taskId)
                if (value.popTitleUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.popTitleUrl)
                if (value.popContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.popContent)
                if (value.roomType !== RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 6, value.roomType)
                if (value.giftbagType !== ActivationGiftbagType.ACTIVATION_GIFTBAG_TYPE_NONE) ActivationGiftbagType.ADAPTER.encodeWithTag(writer, 7, value.giftbagType)
                if (value.popTitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.popTitle)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so this method starts with the
            // unknown bytes and then works down from tag 8 to tag 1. The result is the same bytes
            // as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ActivationGiftbagResp) {
                writer.writeBytes(value.unknownFields)
                if (value.popTitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.popTitle)
                if (value.giftbagType !== ActivationGiftbagType.ACTIVATION_GIFTBAG_TYPE_NONE) ActivationGiftbagType.ADAPTER.encodeWithTag(writer, 7, value.giftbagType)
                if (value.roomType !== RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 6, value.roomType)
                if (value.popContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.popContent)
                if (value.popTitleUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.popTitleUrl)
                if (value.taskId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.taskId)
                if (value.giftbag != null) GiftBundle.ADAPTER.encodeWithTag(writer, 2, value.giftbag)
                if (value.showPopup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.showPopup)
            }

            // Each field starts at its identity value, so tags that never appear leave it
            // unchanged.
            override fun decode(reader: ProtoReader): ActivationGiftbagResp {
                var showPopup = 0
                var giftbag: GiftBundle? = null
                var taskId = StringDecoder.AppUtils.stripNoiseChars("")
                var popTitleUrl = StringDecoder.AppUtils.stripNoiseChars("")
                var popContent = StringDecoder.AppUtils.stripNoiseChars("")
                var roomType = RoomType.ROOM_TYPE_COMMON
                var giftbagType = ActivationGiftbagType.ACTIVATION_GIFTBAG_TYPE_NONE
                var popTitle = StringDecoder.AppUtils.stripNoiseChars("")
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a scalar tag appears more than once, the last value read wins.
                        1 -> showPopup = ProtoAdapter.INT32.decode(reader)
                        // A repeated tag 2 replaces the earlier giftbag instead of merging with
                        // it.
                        2 -> giftbag = GiftBundle.ADAPTER.decode(reader)
                        3 -> taskId = ProtoAdapter.STRING.decode(reader)
                        4 -> popTitleUrl = ProtoAdapter.STRING.decode(reader)
                        5 -> popContent = ProtoAdapter.STRING.decode(reader)
                        // An enum number that RoomType does not know is stored as an unknown
                        // varint under tag 6, and roomType keeps its earlier value.
                        6 -> try {
                            roomType = RoomType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The same rule applies to ActivationGiftbagType: an unrecognised number
                        // is kept as an unknown varint under tag 7 and does not fail the decode.
                        7 -> try {
                            giftbagType = ActivationGiftbagType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> popTitle = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown bytes gathered from the else branch and from the enum fallbacks
                // become this message's unknownFields.
                return ActivationGiftbagResp(showPopup, giftbag, taskId, popTitleUrl, popContent, roomType, giftbagType, popTitle, reader.endMessageAndGetUnknownFields(token))
            }

            // GiftBundle.ADAPTER redacts the nested message, a null giftbag stays null, and the
            // unknown bytes are dropped. The int, string and enum fields are copied unchanged.
            override fun redact(value: ActivationGiftbagResp): ActivationGiftbagResp {
                return value.copy(
                    giftbag = value.giftbag?.let { GiftBundle.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        // This fixes the Serializable version id of the message at 0.
        private const val serialVersionUID: Long = 0L
    }
}
