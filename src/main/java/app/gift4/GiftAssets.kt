/*
 * Defines an immutable proto3 message with several string fields, a size enum, an optional nested
 * sponsor message and a boolean with a paired string id, plus the Wire adapter that serializes it.
 * The companion's ADAPTER does all the wire work. encodedSize and both encode overloads skip any
 * field still at its default, so those three methods must keep identical skip rules. decode starts
 * from the same defaults and overwrites them tag by tag. Bytes for tags the decoder does not
 * handle are kept in unknownFields, written back on encode and counted by equals and hashCode.
 * newBuilder always throws, so copy is how a changed instance is made.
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
import okio.ByteString

/**
 * Constructor parameters follow schemaIndex 0 to 7, but the tags jump from 6 to 20. Any new field
 * must avoid tags 1 to 6, 20 and 21, or old payloads would be read into the wrong property.
 */
class GiftAssets(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val icon: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val svga: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val video: String,
    @field:WireField(
        tag = 4,
        adapter = "com.beltevik.lib.pbrevenue.GiftAssetsSize#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val size: AfterCallActionData,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "flySvga",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val flySvga: String,
    @field:WireField(
        tag = 6,
        adapter = "com.beltevik.lib.pbrevenue.GiftSponsorInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val sponsor: GiftSponsorInfo?,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "aniOfflineRes",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val aniOfflineRes: Boolean,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "aniOfflineResId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val aniOfflineResId: String,
    unknownFields: ByteString,
) : Message<GiftAssets, Nothing>(
    adapter = ADAPTER,
    unknownFields = unknownFields
) {
    // The no-arg constructor uses the same default expressions that decode starts from, with no
    // sponsor and no retained unknown bytes.
    constructor() : this(
        icon = StringDecoder.stripNoiseChars(""),
        svga = StringDecoder.stripNoiseChars(""),
        video = StringDecoder.stripNoiseChars(""),
        size = AfterCallActionData.GIFT_ASSETS_SIZE_ADAPTIVE,
        flySvga = StringDecoder.stripNoiseChars(""),
        sponsor = null,
        aniOfflineRes = false,
        aniOfflineResId = StringDecoder.stripNoiseChars(""),
        unknownFields = ByteString.EMPTY
    )

    // unknownFields is compared too. Two messages with identical known fields but different
    // retained unknown bytes are therefore unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftAssets) return false
        return unknownFields == other.unknownFields
                && icon == other.icon
                && svga == other.svga
                && video == other.video
                && size == other.size
                && flySvga == other.flySvga
                && sponsor == other.sponsor
                && aniOfflineRes == other.aniOfflineRes
                && aniOfflineResId == other.aniOfflineResId
    }

    // The result is cached in Message's hashCode field, where 0 means not yet computed. A message
    // whose hash really is 0 is recomputed on every call. A null sponsor contributes 0 to the
    // 37-multiplier chain.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + icon.hashCode()
            result = result * 37 + svga.hashCode()
            result = result * 37 + video.hashCode()
            result = result * 37 + size.hashCode()
            result = result * 37 + flySvga.hashCode()
            result = result * 37 + (sponsor?.hashCode() ?: 0)
            result = result * 37 + aniOfflineRes.hashCode()
            result = result * 37 + aniOfflineResId.hashCode()
            hashCode = result
        }
        return result
    }

    // This always throws AssertionError. Use copy to derive a modified instance.
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars(
        "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1"+
                " in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio"+
                "/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
    ))

    // Per-field text pieces are gathered into the result list, with Json2.appendField receiving
    // both a builder and that list. The list is joined inside a prefix and postfix at the end. The
    // sponsor piece is only added when sponsor is non-null.
    override fun toString(): String {
        val result = ArrayList<String>()
        val builder = StringBuilder().append(StringDecoder.stripNoiseChars("ico\$n="))
        val svgaBuilder = Json2.appendField(icon, builder, result).append(StringDecoder.stripNoiseChars("svg\$a="))
        val videoBuilder = Json2.appendField(svga, svgaBuilder, result).append(StringDecoder.stripNoiseChars("vid\$eo="))
        result += Json2.appendField(video, videoBuilder, result).append(StringDecoder.stripNoiseChars("siz\$e=")).append(size).toString()
        val flySvgaBuilder = StringBuilder().append(StringDecoder.stripNoiseChars("fly\$_sv%ga="))
        Json2.appendField(flySvga, flySvgaBuilder, result)
        if (sponsor != null) result += StringDecoder.stripNoiseChars("spo\$nso%r=") + sponsor
        val aniOfflineResIdBuilder = Json2.appendField(
            aniOfflineRes,
            StringBuilder().append(StringDecoder.stripNoiseChars("ani\$_of%fli&ne_'res(=")), result
        ).append(StringDecoder.stripNoiseChars("ani\$_of%fli&ne_'res(_id)="))
        // Adds the last field and hands back the separator for joining
        return result.joinToString(
                separator = Json2.appendField(aniOfflineResId, aniOfflineResIdBuilder, result).let { ", " },
                prefix = StringDecoder.stripNoiseChars(
        "Gif\$tAs%set&s${'{'}"),
                postfix = StringDecoder.stripNoiseChars("${'}'}")
        )
    }

    // Every parameter defaults to the current value, so unknownFields carries over unless
    // replaced. redact relies on this to change only the sponsor and unknown bytes.
    fun copy(
        icon: String = this.icon,
        svga: String = this.svga,
        video: String = this.video,
        size: AfterCallActionData = this.size,
        flySvga: String = this.flySvga,
        sponsor: GiftSponsorInfo? = this.sponsor,
        aniOfflineRes: Boolean = this.aniOfflineRes,
        aniOfflineResId: String = this.aniOfflineResId,
        unknownFields: ByteString = this.unknownFields,
    ): GiftAssets = GiftAssets(icon, svga, video, size, flySvga, sponsor, aniOfflineRes,
        aniOfflineResId, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // This single adapter is shared by every instance through the Message constructor and used
        // by all encode and decode paths. @JvmField exposes it to Java as a static field.
        @JvmField
        val ADAPTER: ProtoAdapter<GiftAssets> = object : ProtoAdapter<GiftAssets>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftAssets::class,
            StringDecoder.stripNoiseChars(
            "typ\$e.g%oog&lea'pis(.co)m/"+
            "p*bre+ven,ue.-Gif.tAs/"+
            "set0s"
        ), Syntax.PROTO_3, null,
        StringDecoder.stripNoiseChars(
        "pro\$tob%uf/&api'/r"+"e(ven)ue/*gif+t.p,rot-o")) {
            // The size must match exactly what encode writes, since parent messages use it for
            // length prefixes. Example: only icon = "ab" set gives 1 key byte, 1 length byte and 2
            // data bytes, so 4 bytes plus unknownFields.size. aniOfflineRes = true adds 3 bytes,
            // because the tag-20 key needs a 2-byte varint and the bool needs 1.
            override fun encodedSize(value: GiftAssets): Int {
                var size = value.unknownFields.size
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon)
                if (value.svga != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.svga )
                if (value.video != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.video )
                if (value.size != AfterCallActionData.GIFT_ASSETS_SIZE_ADAPTIVE) size += AfterCallActionData.ADAPTER.encodedSizeWithTag( 4, value.size)
                if (value.flySvga != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.flySvga)
                if (value.sponsor != null) size += GiftSponsorInfo.ADAPTER.encodedSizeWithTag(6, value.sponsor)
                if (value.aniOfflineRes) size += ProtoAdapter.BOOL.encodedSizeWithTag( 20,  value.aniOfflineRes)
                if (value.aniOfflineResId != "")size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.aniOfflineResId)
                return size
            }

            // Known fields are written in ascending tag order, and retained unknown bytes are
            // appended after them.
            override fun encode(writer: ProtoWriter, value: GiftAssets) {
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
                if (value.svga != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.svga )
                if (value.video != "") ProtoAdapter.STRING.encodeWithTag( writer, 3, value.video)
                if (value.size != AfterCallActionData.GIFT_ASSETS_SIZE_ADAPTIVE) AfterCallActionData.ADAPTER.encodeWithTag( writer, 4, value.size)
                if (value.flySvga != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.flySvga)
                if (value.sponsor != null) GiftSponsorInfo.ADAPTER.encodeWithTag( writer, 6, value.sponsor)
                if (value.aniOfflineRes) ProtoAdapter.BOOL.encodeWithTag( writer, 20, value.aniOfflineRes)
                if (value.aniOfflineResId != "") ProtoAdapter.STRING.encodeWithTag( writer, 21, value.aniOfflineResId)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end, so the steps run in the opposite
            // order. Unknown bytes go first, then tags 21 down to 1, which gives the same byte
            // layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GiftAssets) {
                writer.writeBytes(value.unknownFields)
                if (value.aniOfflineResId != "")ProtoAdapter.STRING.encodeWithTag( writer, 21,  value.aniOfflineResId)
                if (value.aniOfflineRes ) ProtoAdapter.BOOL.encodeWithTag( writer, 20, value.aniOfflineRes)
                if (value.sponsor != null) GiftSponsorInfo.ADAPTER.encodeWithTag( writer, 6, value.sponsor)
                if (value.flySvga != "") ProtoAdapter.STRING.encodeWithTag( writer, 5, value.flySvga)
                if (value.size != AfterCallActionData.GIFT_ASSETS_SIZE_ADAPTIVE) AfterCallActionData.ADAPTER.encodeWithTag( writer, 4,value. size)
                if (value.video != "")  ProtoAdapter.STRING.encodeWithTag(writer, 3, value.video)
                if (value.svga != "") ProtoAdapter.STRING.encodeWithTag( writer, 2, value.svga)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag( writer, 1, value.icon)
            }

            // If a scalar tag appears more than once, the last value wins. A repeated tag 6
            // replaces the earlier sponsor instead of merging with it.
            override fun decode(reader: ProtoReader): GiftAssets {
                var icon: String = StringDecoder.stripNoiseChars("")
                var svga: String = StringDecoder.stripNoiseChars("")
                var video: String = StringDecoder.stripNoiseChars("")
                var size: AfterCallActionData =
                    AfterCallActionData.GIFT_ASSETS_SIZE_ADAPTIVE
                var flySvga: String = StringDecoder.stripNoiseChars("")
                var sponsor: GiftSponsorInfo? = null
                var aniOfflineRes: Boolean = false
                var aniOfflineResId: String =
                    StringDecoder.stripNoiseChars("")
                val token = reader.beginMessage()
                // nextTag returns -1 at the end of this message, which ends the loop.
                while (true) when (val nextTag = reader.nextTag()) {
                    1 ->  icon = ProtoAdapter.STRING.decode(reader)

                    2 -> svga = ProtoAdapter.STRING.decode(reader)

                    3 -> video = ProtoAdapter.STRING.decode(reader)

                    // For an enum number this build does not know, size keeps its previous value.
                    // The raw number is stored as a VARINT unknown field under tag 4, so
                    // re-encoding the message preserves it.
                    4 -> try {
                        size = AfterCallActionData.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                    }

                    5 -> flySvga = ProtoAdapter.STRING.decode(reader)
                    6 -> sponsor = GiftSponsorInfo.ADAPTER.decode(reader)
                    20 -> aniOfflineRes = ProtoAdapter.BOOL.decode(reader)
                    21 ->  aniOfflineResId = ProtoAdapter.STRING.decode(reader)
                    -1 -> break
                    else -> reader.readUnknownField(nextTag)
                }
                // endMessageAndGetUnknownFields returns the bytes gathered by readUnknownField and
                // addUnknownField during the loop. The token ties this call to the beginMessage
                // above.
                return GiftAssets(icon, svga, video, size, flySvga, sponsor, aniOfflineRes, aniOfflineResId, reader.endMessageAndGetUnknownFields(token))
            }

            // The sponsor is redacted through its own adapter, and all unknown bytes are dropped.
            // The string, enum and boolean fields are kept as they are.
            override fun redact(value: GiftAssets): GiftAssets =
                value.copy(sponsor = value.sponsor?.let(GiftSponsorInfo.ADAPTER::redact), unknownFields = ByteString.EMPTY)
        }
    }
}
