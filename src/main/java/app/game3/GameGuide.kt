/*
 * Models a game guide entry as a proto3 message: an icon string, a deeplink, a GuideType kind and
 * a repeated list of RankUserInfo entries, plus any unknown fields. The companion ADAPTER converts
 * between wire bytes and instances; decode starts from local defaults, overwrites them tag by tag
 * and hands the result to the primary constructor, which freezes the list. On encode, an icon or
 * deeplink equal to "" and a GUIDE_TYPE_NONE type are skipped, so they cost no bytes. redact goes
 * through copy, replacing each rank entry with its redacted form and clearing unknown fields.
 */
package app.game3

import app.text.AppUtils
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

class GameGuide : Message<GameGuide, Nothing> {
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    )
    /**
     * Tag 1; encode and encodedSize skip it when it equals "".
     */
    val icon: String

    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
    )
    val deeplink: String

    @field:WireField(
            tag = 3,
            adapter = "com.beltevik.lib.hiiu.api.game.GuideType#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
    )
    /**
     * Tag 3; GUIDE_TYPE_NONE is the default and is never written to the wire.
     */
    val type: GuideType

    /**
     * ranks
     */
    @field:WireField(
            tag = 4,
            adapter = "com.beltevik.lib.hiiu.api.game.GameRankGuideData#ADAPTER",
            jsonName = "rankItems",
            label = WireField.Label.REPEATED,
            schemaIndex = 3
    )
    val rank_items: List<RankUserInfo>

    /** The guide under the names the game tab reads: its kind, its link and its rank entries. */
    val guideType: GuideType get() = type

    val jumpUrl: String get() = deeplink

    val rankData: List<RankUserInfo> get() = rank_items

    constructor(icon: String, deeplink: String, type: GuideType, rank_items: List<RankUserInfo>, unknownFields: ByteString) : super(ADAPTER, unknownFields) {
        this.icon = icon
        this.deeplink = deeplink
        this.type = type
        // Keeps an immutable copy, so the mutable list built in decode, or a list the caller
        // changes later, cannot alter this message.
        this.rank_items = immutableCopyOf(AppUtils.stripNoiseChars("ran\$k_i%tem&s"), rank_items)
    }

    /**
     * Uses the same starting values as decode, so ADAPTER.decode of zero bytes equals GameGuide().
     */
    constructor() : this(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), GuideType.GUIDE_TYPE_NONE, emptyList(), ByteString.EMPTY)

    /**
     * Copies this message, keeping icon, deeplink and type.
     */
    fun copy(rank_items: List<RankUserInfo>, unknownFields: ByteString): GameGuide {
        // Used by redact; the new list passes through the primary constructor and is copied again.
        return GameGuide(icon, deeplink, type, rank_items, unknownFields)
    }

    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Unknown fields take part in the comparison, so two guides with identical known fields but
     * different unrecognised bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameGuide) return false
        return unknownFields == other.unknownFields
                && icon == other.icon
                && deeplink == other.deeplink
                && type == other.type
                && rank_items == other.rank_items
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that
        // happens to be 0 is recomputed on every call; caching works because every field is a val
        // and the list is an immutable copy.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash; with an unknown-fields
            // hash of 1 and an icon hash of 2, the running value becomes 1*37+2 = 39.
            result = result * 37 + icon.hashCode()
            result = result * 37 + deeplink.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + rank_items.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val builder = ArrayList<String>()
        builder.add(AppUtils.stripNoiseChars("ico\$n=") + icon)
        builder.add(AppUtils.stripNoiseChars("dee\$pli%nk=") + deeplink)
        builder.add(AppUtils.stripNoiseChars("typ\$e=") + type)
        // Rank entries are listed only when present, while icon, deeplink and type always appear.
        if (rank_items.isNotEmpty()) builder.add(AppUtils.stripNoiseChars("ran\$k_i%tem&s=") + rank_items)
        return builder.joinToString(AppUtils.stripNoiseChars(", "), AppUtils.stripNoiseChars("Gam\$eLo%bby&Gui'deR(sp{"), AppUtils.stripNoiseChars("}"))
    }

    companion object {
        private const val serialVersionUID = 0L
        @JvmField val ADAPTER: ProtoAdapter<GameGuide> = object : ProtoAdapter<GameGuide>(
                FieldEncoding.LENGTH_DELIMITED,
                GameGuide::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Lob/byG0uid1eRs2p"),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars("api\$/ga%me.&pro'to")
        ) {
            override fun encodedSize(value: GameGuide): Int {
                var size = value.unknownFields.size
                // A string adds a tag key, a length varint and its bytes: icon "ab" adds 1 + 1 + 2
                // = 4 bytes.
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon)
                if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
                // An identity check suffices because enum constants are singletons.
                if (value.type !== GuideType.GUIDE_TYPE_NONE) size += GuideType.ADAPTER.encodedSizeWithTag(3, value.type)
                // The repeated adapter adds one tagged entry per element and contributes 0 for an
                // empty list.
                size += RankUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rank_items)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GameGuide) {
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                if (value.type !== GuideType.GUIDE_TYPE_NONE) GuideType.ADAPTER.encodeWithTag(writer, 3, value.type)
                RankUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rank_items)
                // Unknown fields are written last, so bytes not understood on decode survive a
                // round trip.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so writing unknown
            // fields first and then tags 4 down to 1 yields the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: GameGuide) {
                writer.writeBytes(value.unknownFields)
                RankUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rank_items)
                if (value.type !== GuideType.GUIDE_TYPE_NONE) GuideType.ADAPTER.encodeWithTag(writer, 3, value.type)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
            }

            override fun decode(reader: ProtoReader): GameGuide {
                var icon = AppUtils.stripNoiseChars("")
                var deeplink = AppUtils.stripNoiseChars("")
                var type = GuideType.GUIDE_TYPE_NONE
                val rank_items =  mutableListOf<RankUserInfo>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if(tag==-1)break
                    when (tag) {
                        // If a tag repeats, the last value read wins for icon, deeplink and type.
                        1 -> icon = ProtoAdapter.STRING.decode(reader)
                        2 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        // An enum number GuideType does not recognise is kept as an unknown varint
                        // field instead of failing the decode, and type keeps its earlier value.
                        3 -> try {
                            type = GuideType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each tag-4 occurrence appends one entry, so wire order is preserved.
                        4 -> rank_items.add(RankUserInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameGuide(icon, deeplink, type, rank_items, reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: GameGuide): GameGuide {
                // icon, deeplink and type pass through unchanged; only the rank entries are
                // redacted, each by RankUserInfo.ADAPTER.
                return value.copy(rank_items = value.rank_items.redactElements(RankUserInfo.ADAPTER), unknownFields = okio.ByteString.EMPTY)
            }
        }
    }
}
