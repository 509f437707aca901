/*
 * Models a gift as an immutable proto3 message with ten scalar fields of Long, Int or String type,
 * read and written through Wire. The companion ADAPTER is handed to the Message base class and
 * does all wire work: it sizes, encodes forward or in reverse, decodes and redacts. A field
 * holding 0, or a string equal to "", is left off the wire, and decoding starts each field from
 * the constructor's default, so such a value round-trips. Bytes under tags the adapter does not
 * handle are kept in unknownFields, written back on encode and counted in equality and hashing.
 */
package app.gift3

import app.text.AppUtils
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
import java.io.IOException

/**
 * Each property maps to the protobuf tag in its annotation; tags run 1 to 9 and then jump to 50
 * for amount, so readers must match by tag number, not by position. The defaults are the values
 * that encoding omits, and unknownFields defaults to no bytes.
 */
class Gift2 (
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "giftId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val giftId:Long = 0L,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "giftName", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val giftName:String = AppUtils.stripNoiseChars(""),
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "giftIcon", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    val giftIcon:String = AppUtils.stripNoiseChars(""),
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "giftType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4)
    val giftType:String = AppUtils.stripNoiseChars(""),
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "displayCoins", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4, tag = 5)
    val displayCoins:Long = 0L,
    // 礼物状态
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "giftStatus", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5, tag = 6)
    val giftStatus:Int = 0,
    // 动画文件类型
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "animationFileType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6, tag = 7)
    val animationFileType:String = AppUtils.stripNoiseChars(""),
    // 动画文件地址
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "animationFileUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7, tag = 8)
    val animationFileUrl:String = AppUtils.stripNoiseChars(""),
    // 动画文件时长（秒）
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "animationDurationSec", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8, tag = 9)
    val animationDurationSec:Long = 0L,
    // 金额
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9, tag = 50)
    val amount:Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Gift2,Nothing>(ADAPTER,unknownFields){

    // Two gifts are equal only when every field and the raw unknown-field bytes match, so messages
    // carrying different unrecognized data compare unequal even when their known fields are
    // identical.
    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is Gift2) {
            return false
        }
        if (unknownFields != obj.unknownFields
            || giftId != obj.giftId
            || giftName != obj.giftName
            || giftIcon != obj.giftIcon
            || giftType != obj.giftType
            || displayCoins != obj.displayCoins
            || giftStatus != obj.giftStatus
            || animationFileType != obj.animationFileType
            || animationFileUrl != obj.animationFileUrl
            || animationDurationSec != obj.animationDurationSec
            || amount != obj.amount
        ) {
            return false
        }

        return true
    }

    // Computes the hash once and caches it in the inherited hashCode field; a cached 0 counts as
    // not yet computed, so a message whose hash really is 0 recomputes it on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Folds each value in declaration order as result*37+fieldHash; for example, with an
            // unknown-field hash of 0 and giftId 5, the first step gives 0*37+5 = 5, and the next
            // field is added to 5*37 = 185.
            result = unknownFields.hashCode()
            result = result * 37 + giftId.hashCode()!!
            result = result * 37 + giftName.hashCode()!!
            result = result * 37 + giftIcon.hashCode()!!
            result = result * 37 + giftType.hashCode()!!
            result = result * 37 + displayCoins.hashCode()!!
            result = result * 37 + giftStatus.hashCode()!!
            result = result * 37 + animationFileType.hashCode()!!
            result = result * 37 + animationFileUrl.hashCode()!!
            result = result * 37 + animationDurationSec.hashCode()!!
            result = result * 37 + amount.hashCode()!!
            // Caching holds because every property is a val, so the inputs cannot change after
            // construction.
            hashCode = result
        }
        return result
    }
    // Always throws, since this message's builder type is Nothing; make altered instances through
    // the constructor or copy instead.
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }
    // Lists every field, including zero and empty ones, as a label followed by its value. String
    // values pass through Wire's sanitize, numbers are appended as they are, and unknownFields are
    // not shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("gif\$t_i%d=") + giftId
        result += AppUtils.stripNoiseChars("gif\$t_n%ame&=") + sanitize(giftName)
        result += AppUtils.stripNoiseChars("gif\$t_i%con&=") + sanitize(giftIcon)
        result += AppUtils.stripNoiseChars("gif\$t_t%ype&=") + sanitize(giftType)
        result += AppUtils.stripNoiseChars("dis\$pla%y_c&oin's=") + displayCoins
        result += AppUtils.stripNoiseChars("gif\$t_s%tat&us=") + giftStatus
        result += AppUtils.stripNoiseChars("ani\$mat%ion&_fi'le_(typ)e=") + sanitize(animationFileType)
        result += AppUtils.stripNoiseChars("ani\$mat%ion&_fi'le_(url)=") + sanitize(animationFileUrl)
        result += AppUtils.stripNoiseChars("ani\$mat%ion&_du'rat(ion)_se*c=") + animationDurationSec
        result += AppUtils.stripNoiseChars("amo\$unt%=") + amount
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Gif\$t{"),
            separator = ", ",
            postfix = AppUtils.stripNoiseChars("}"),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Gift2> = object : ProtoAdapter<Gift2>(
            FieldEncoding.LENGTH_DELIMITED,
            Gift2::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gif,t.G-ift"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/gi%ft.&pro'to")
        )    {
            // Returns the exact byte count that encode writes, so each skip condition here must
            // match the one in both encode methods. For example, amount = 1 costs 3 bytes: the key
            // (50 shl 3) or 0 = 400 needs a two-byte varint, and the value needs one byte. giftId
            // = 1 costs 2 bytes.
            override fun encodedSize(value: Gift2): Int {
                var size = value.unknownFields.size
                if (value.giftId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.giftId)
                if (value.giftName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.giftName)
                if (value.giftIcon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.giftIcon)
                if (value.giftType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.giftType)
                if (value.displayCoins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.displayCoins)
                // INT32 uses plain varints, so a negative status such as -1 is sign-extended and
                // takes 10 value bytes, the same as a negative INT64.
                if (value.giftStatus != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.giftStatus)
                if (value.animationFileType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.animationFileType)
                if (value.animationFileUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.animationFileUrl)
                if (value.animationDurationSec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.animationDurationSec)
                if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(50, value.amount)
                return size
            }

            // Writes the set fields in ascending tag order, so a message that is decoded and then
            // re-encoded keeps the data this adapter does not understand.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Gift2)  {
                if (value.giftId != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.giftId)
                }
                if (value.giftName != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.giftName)
                }
                if (value.giftIcon != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.giftIcon)
                }
                if (value.giftType != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.giftType)
                }
                if (value.displayCoins != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 5, value.displayCoins)
                }
                if (value.giftStatus != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.giftStatus)
                }
                if (value.animationFileType != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.animationFileType)
                }
                if (value.animationFileUrl != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.animationFileUrl)
                }
                if (value.animationDurationSec != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 9, value.animationDurationSec)
                }
                if (value.amount != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 50, value.amount)
                }
                // Unknown bytes go after all known fields; protobuf readers accept fields in any
                // order on the wire.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one length-delimited message. Every field starts at the same default the
            // constructor uses, so fields absent from the input keep those defaults.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Gift2 {
                var giftId0= 0L
                var giftName0= AppUtils.stripNoiseChars("")
                var giftIcon0= AppUtils.stripNoiseChars("")
                var giftType0= AppUtils.stripNoiseChars("")
                var displayCoins0= 0L
                var giftStatus0= 0
                var animationFileType0= AppUtils.stripNoiseChars("")
                var animationFileUrl0= AppUtils.stripNoiseChars("")
                var animationDurationSec0= 0L
                var amount0= 0L

                // beginMessage returns a token that must be passed to
                // endMessageAndGetUnknownFields after the loop; together the two calls bracket
                // this message's bytes.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. A tag seen more than once
                    // overwrites the earlier value, so the last occurrence wins. Any other tag,
                    // such as 10, is read by readUnknownField and buffered rather than dropped.
                    when (val tag = reader.nextTag()) {
                        -1 -> break

                        1 -> giftId0=ProtoAdapter.INT64.decode(reader)
                        2 -> giftName0=ProtoAdapter.STRING.decode(reader)
                        3 -> giftIcon0=ProtoAdapter.STRING.decode(reader)
                        4 -> giftType0=ProtoAdapter.STRING.decode(reader)
                        5 -> displayCoins0=ProtoAdapter.INT64.decode(reader)
                        6 -> giftStatus0=ProtoAdapter.INT32.decode(reader)
                        7 -> animationFileType0=ProtoAdapter.STRING.decode(reader)
                        8 -> animationFileUrl0=ProtoAdapter.STRING.decode(reader)
                        9 -> animationDurationSec0=ProtoAdapter.INT64.decode(reader)
                        50 -> amount0=ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects the buffered unknown-field bytes for this message, which the
                // constructor below stores for re-encoding.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return Gift2(giftId0,giftName0,giftIcon0,giftType0,displayCoins0,giftStatus0,animationFileType0,animationFileUrl0,animationDurationSec0,amount0,unknownFields)
            }

            // Redaction keeps every known field as it is, since none is annotated as redacted, and
            // only discards the unknown-field bytes.
            override fun redact(value: Gift2): Gift2  = copy(value, ByteString.EMPTY)

            // ReverseProtoWriter builds output from the end backwards, so this writes the unknown
            // fields first and then the tags from 50 down to 1; the resulting bytes match the
            // forward encode's layout.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: Gift2) {
                writer.writeBytes(value.unknownFields)
                if (value.amount != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 50, value.amount)
                }
                if (value.animationDurationSec != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 9, value.animationDurationSec)
                }
                if (value.animationFileUrl != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.animationFileUrl)
                }
                if (value.animationFileType != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.animationFileType)
                }
                if (value.giftStatus != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.giftStatus)
                }
                if (value.displayCoins != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 5, value.displayCoins)
                }
                if (value.giftType != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.giftType)
                }
                if (value.giftIcon != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.giftIcon)
                }
                if (value.giftName != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.giftName)
                }
                if (value.giftId != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 1,  value.giftId)
                }
            }
        }

        // Copies every field of the given gift, replacing only its unknown fields
        @JvmStatic
        fun copy(gift: Gift2, unknownFields: ByteString): Gift2 = Gift2(
            gift.giftId,
            gift.giftName,
            gift.giftIcon,
            gift.giftType,
            gift.displayCoins,
            gift.giftStatus,
            gift.animationFileType,
            gift.animationFileUrl,
            gift.animationDurationSec,
            gift.amount,
            unknownFields
        )

        /**
         * Serialization version of this message class, fixed at 0.
         */
        private const val serialVersionUID: Long = 0
    }
}
