/*
 * Holds a Wire proto3 message with two repeated nested-message fields (tags 1 and 2), one optional
 * nested message (tag 3) and any unknown fields. The constructor copies both lists into immutable
 * lists. The companion ADAPTER sizes, encodes, decodes and redacts by delegating each element to
 * that element type's own adapter. encodedSize must count exactly what encode writes, because
 * callers use it to size the buffer before encoding. hashCode is cached in the inherited hashCode
 * field after the first call.
 */
package app.resource3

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

class GiftResource(
    specieIcon: List<GiftSpecie> = emptyList(),
    banners: List<BannerResource> = emptyList(),
    sound: WinEffectResources? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftResource, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.resource.GiftSpecieResource#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "specieIcon",
        schemaIndex = 0,
    )
    /**
     * immutableCopyOf copies the caller's list, so later changes to that list do not reach this
     * message; its first argument only labels the error raised if the list holds a null.
     */
    val specie_icon: List<GiftSpecie> = immutableCopyOf(AppUtils.decode("spe\$cie%_ic&on"), specieIcon)

    @WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.resource.SuperLuckyGiftBannerResource#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    val banners: List<BannerResource> = immutableCopyOf(AppUtils.decode("ban\$ner%s"), banners)

    @WireField(
        tag = 3,
        adapter = "com.beltevik.lib.api.resource.SuperLuckyGiftSoundResource#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    /**
     * A null here means the field is absent: size, encode and toString all skip it, and redact
     * keeps it null.
     */
    val sound: WinEffectResources? = sound

    /**
     * The main page's resource loader's names (app.main2.ResourceLoader, written against another
     * version's anchor resource): the specie icons are [specie_icon]; this message carries no
     * resource packages and no luck box, so there are none.
     */
    val giftSpecies: List<GiftSpecie> get() = specie_icon

    val packages: List<model.ResourcePackageInfo> get() = emptyList()

    val luckBox: model.LuckBoxInfo? get() = null

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftResource) return false
        if (unknownFields != other.unknownFields) return false
        if (specie_icon != other.specie_icon) return false
        if (banners != other.banners) return false
        if (sound != other.sound) return false
        return true
    }

    /**
     * A stored value of 0 means not yet computed; the fields are folded in with a factor of 37,
     * and a null sound adds 0. If the real result is 0, it is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + specie_icon.hashCode()
            result = result * 37 + banners.hashCode()
            result = result * 37 + (sound?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Only non-empty lists and a non-null sound are listed, so an all-default instance prints just
     * the prefix and postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (specie_icon.isNotEmpty()) result += AppUtils.decode("spe\$cie%_ic&on=") + specie_icon
        if (banners.isNotEmpty()) result += AppUtils.decode("ban\$ner%s=") + banners
        if (sound != null) result += AppUtils.decode("sou\$nd=") + sound
        return result.joinToString(prefix = AppUtils.decode("Gif\$tRe%sou&rce'{"), separator = AppUtils.decode(", "), postfix = AppUtils.decode("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftResource> = object : ProtoAdapter<GiftResource>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftResource::class,
            AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+res,our-ce..Gif/tRe0sou1rce"),
            Syntax.PROTO_3,
            null,
            AppUtils.decode("api\$/re%sou&rce'.pr(oto")
        ) {
            // For an empty list the repeated adapter adds 0. Each element costs one key byte, a
            // length varint and its own bytes, so a 5-byte element adds 1 + 1 + 5 = 7.
            override fun encodedSize(value: GiftResource): Int {
                var size = value.unknownFields.size
                size += GiftSpecie.ADAPTER.asRepeated().encodedSizeWithTag(1, value.specie_icon)
                size += BannerResource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.banners)
                if (value.sound != null) size += WinEffectResources.ADAPTER.encodedSizeWithTag(3, value.sound)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GiftResource) {
                GiftSpecie.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.specie_icon)
                BannerResource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.banners)
                if (value.sound != null) WinEffectResources.ADAPTER.encodeWithTag(writer, 3, value.sound)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so these calls run in
            // the opposite order to the forward encode. The finished bytes then come out in the
            // same order: tag 1, tag 2, tag 3, then the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: GiftResource) {
                writer.writeBytes(value.unknownFields)
                if (value.sound != null) WinEffectResources.ADAPTER.encodeWithTag(writer, 3, value.sound)
                BannerResource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.banners)
                GiftSpecie.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.specie_icon)
            }

            // Repeated tags append in wire order. If tag 3 appears more than once, the last value
            // replaces the earlier ones. Any other tag is kept as an unknown field rather than
            // rejected.
            override fun decode(reader: ProtoReader): GiftResource {
                var specieIcon: MutableList<GiftSpecie> = mutableListOf()
                var banners: MutableList<BannerResource> = mutableListOf()
                var sound: WinEffectResources? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> specieIcon.add(GiftSpecie.ADAPTER.decode(reader))
                        2 -> banners.add(BannerResource.ADAPTER.decode(reader))
                        3 -> sound = WinEffectResources.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftResource(
                    specieIcon = specieIcon,
                    banners = banners,
                    sound = sound,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction applies each nested adapter's redact to every list element and to sound,
            // and it discards the unknown fields.
            override fun redact(value: GiftResource): GiftResource = GiftResource(
                specieIcon = value.specie_icon.redactElements(GiftSpecie.ADAPTER),
                banners = value.banners.redactElements(BannerResource.ADAPTER),
                sound = value.sound?.let(WinEffectResources.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
