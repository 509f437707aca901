/*
 * Holds a proto3 message with an enum type, an int64 amount, a repeated list of RobotVideoInfo and
 * unknown-field bytes; its companion ADAPTER converts it to and from the wire format. Decoding
 * starts each field at its proto3 default and overwrites it per tag, and repeated entries are
 * collected in arrival order. Encoding skips fields equal to their defaults (FREE_CARD_TYPE_NONE
 * and 0), and encodedSize applies the same checks so the size matches the bytes written. The
 * forward and reverse encoders produce the same byte order by calling the writers in opposite
 * sequence, and hashCode is memoized in the base Message field.
 */
package app.freecard2

import app.freecard.FreeCardType
import app.text.StringDecoder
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

class FreeCardInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.freecard.FreeCardType#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val type: FreeCardType,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "availableAmount"
    )
    val available_amount: Long,
    video_detail: List<RobotVideoInfo>,
    fields: ByteString,
) : Message<FreeCardInfo, Nothing>(ADAPTER, fields) {
    /**
     * Every field is at its default, so this instance encodes to zero bytes.
     */
    constructor() : this(FreeCardType.FREE_CARD_TYPE_NONE, 0L, emptyList(), ByteString.EMPTY)

    @field:WireField(
        tag = 3,
        adapter = "com.beltevik.lib.api.freecard.VideoDetail#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.REPEATED,
        jsonName = "videoDetail"
    )
    /**
     * immutableCopyOf stores an immutable copy, so later changes to the caller's list do not alter
     * this message.
     */
    val video_detail: List<RobotVideoInfo> = immutableCopyOf(StringDecoder.AppUtils.stripNoiseChars("vid\$eo_%det&ail"), video_detail)

    /**
     * Keeps type and available_amount and replaces only the list and the unknown bytes; redact
     * relies on this.
     */
    fun copy(video_detail: List<RobotVideoInfo>, fields: ByteString): FreeCardInfo =
        FreeCardInfo(type, available_amount, video_detail, fields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FreeCardInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (available_amount != other.available_amount) return false
        // List equality compares the elements pairwise, in order.
        if (video_detail != other.video_detail) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet.
        var result = super.hashCode
        // A computed hash that happens to be 0 is indistinguishable from "not computed", so it is
        // recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with the multiplier 37, in declaration order, after the
            // unknown fields.
            result = result * 37 + type.hashCode()
            result = result * 37 + available_amount.hashCode()
            result = result * 37 + video_detail.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws; instances are built through the constructors or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.AppUtils.stripNoiseChars("typ\$e=") + type
        result += StringDecoder.AppUtils.stripNoiseChars("ava\$ila%ble&_am'oun(t=") + available_amount
        // The list is printed only when non-empty, while type and amount are printed even at their
        // defaults.
        if (!video_detail.isEmpty()) {
            result += StringDecoder.AppUtils.stripNoiseChars("vid\$eo_%det&ail'=") + video_detail
        }
        return result.joinToString(
            separator = StringDecoder.AppUtils.stripNoiseChars(", "),
            prefix = StringDecoder.AppUtils.stripNoiseChars("Fre\$eCa%rdD&eta'il{"),
            postfix = StringDecoder.AppUtils.stripNoiseChars("}")
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<FreeCardInfo> = object : ProtoAdapter<FreeCardInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            FreeCardInfo::class,
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.F-ree.Car/dDe0tai1l"),
            Syntax.PROTO_3,
            null,
            StringDecoder.AppUtils.stripNoiseChars("api\$/fr%ee_&car'd.p(rot)o")
        ) {
            override fun decode(reader: ProtoReader): FreeCardInfo {
                var type: FreeCardType = FreeCardType.FREE_CARD_TYPE_NONE
                var available_amount: Long = 0L
                val video_detail = mutableListOf<RobotVideoInfo>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // For an enum number with no matching constant, the raw value is kept as
                        // an unknown varint under tag 1, and type keeps its previous value (NONE
                        // unless an earlier tag 1 set it).
                        1 -> try {
                            type = FreeCardType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If tag 2 appears more than once, the last value wins.
                        2 -> available_amount = ProtoAdapter.INT64.decode(reader)
                        // Each tag-3 occurrence appends one decoded element, so wire order becomes
                        // list order.
                        3 -> video_detail.add(RobotVideoInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown bytes can be taken only after the loop has reached the message end;
                // they hold every tag that went to readUnknownField or addUnknownField.
                return FreeCardInfo(
                    type = type,
                    available_amount = available_amount,
                    video_detail = video_detail,
                    fields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            override fun encodedSize(value: FreeCardInfo): Int {
                var size = value.unknownFields.size
                // A zero amount adds nothing, while an amount of 5 adds 2 bytes: one tag byte and
                // one varint byte.
                if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) size += FreeCardType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.available_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.available_amount)
                // The repeated adapter sums the tagged size of each element, so an empty list
                // contributes 0.
                size += RobotVideoInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.video_detail)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FreeCardInfo) {
                if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) FreeCardType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.available_amount)
                RobotVideoInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.video_detail)
                // Unknown bytes are written after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so writing the unknown bytes first and tag 1 last
            // yields the same layout as the forward encode: 1, 2, 3, then unknown.
            override fun encode(writer: ReverseProtoWriter, value: FreeCardInfo) {
                writer.writeBytes(value.unknownFields)
                RobotVideoInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.video_detail)
                if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.available_amount)
                if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) FreeCardType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            // Strips the unknown bytes, redacts each list element through RobotVideoInfo's
            // adapter, and keeps type and amount as they are.
            override fun redact(value: FreeCardInfo): FreeCardInfo = value.copy(
                video_detail = value.video_detail.redactElements(RobotVideoInfo.ADAPTER),
                fields = ByteString.EMPTY
            )
        }
    }
}
