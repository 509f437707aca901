/*
 * Holds a proto3 message with a play type, an optional nested probability message, a
 * string-to-string map and three int64 values, and converts it to and from the protobuf wire
 * format through Wire's ProtoAdapter. The companion ADAPTER computes sizes, encodes forward and in
 * reverse, decodes and redacts, and these must agree on the field numbers 1, 2, 10, 20, 30 and 40
 * and on the same skip rules. Default values are omitted from the output, and tags the adapter
 * does not recognise survive in unknownFields. The map is held as a read-only copy.
 */
package app.gift4

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

/**
 * The expand parameter carries no annotation; the annotated property in the class body holds it.
 * Field numbers are spread out (1, 2, 10, 20, 30, 40) while schemaIndex counts 0 to 5 in
 * declaration order.
 */
class GiftPlay(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.pbrevenue.GiftPlayType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    ) val type: GiftPlayType = GiftPlayType.GIFT_PLAY_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.pbrevenue.GiftPlayProbability#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    ) val probability: GiftPlayProbability? = null,
    expand: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lotteryId",
        schemaIndex = 3,
    ) val lotteryId: Long = 0L,
    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "pkScore",
        schemaIndex = 4,
    ) val pkScore: Long = 0L,
    @field:WireField(
        tag = 40,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "rebateDiamond",
        schemaIndex = 5,
    ) val rebateDiamond: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftPlay, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    /**
     * immutableCopyOf gives a read-only copy, so later changes to the map passed in, such as the
     * mutable map built by decode, do not reach this message.
     */
    val expand: Map<String, String> = immutableCopyOf(StringDecoder.stripNoiseChars("exp\$and"), expand)

    /**
     * Always throws AssertionError; builders are not available, so use the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftPlay) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (probability != other.probability) return false
        if (expand != other.expand) return false
        if (lotteryId != other.lotteryId) return false
        if (pkScore != other.pkScore) return false
        if (rebateDiamond != other.rebateDiamond) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Caches the hash in the base class field, treating 0 as not computed; a null probability
        // contributes 0 through Kotlin's null-safe hashCode.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + probability.hashCode()
            result = result * 37 + expand.hashCode()
            result = result * 37 + lotteryId.hashCode()
            result = result * 37 + pkScore.hashCode()
            result = result * 37 + rebateDiamond.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("typ\$e=") + type
        if (probability != null) result += StringDecoder.stripNoiseChars("pro\$bab%ili&ty=") + probability
        // Unlike the int64 fields, which always print, expand and probability appear only when
        // non-empty or non-null.
        if (expand.isNotEmpty()) result += StringDecoder.stripNoiseChars("exp\$and%=") + expand
        result += StringDecoder.stripNoiseChars("lot\$ter%y_i&d=") + lotteryId
        result += StringDecoder.stripNoiseChars("pk_\$sco%re=") + pkScore
        result += StringDecoder.stripNoiseChars("reb\$ate%_di&amo'nd=") + rebateDiamond
        return result.joinToString(prefix = StringDecoder.stripNoiseChars("Gif\$tPl%ay{"), separator = ", ", postfix =
        StringDecoder.stripNoiseChars("}")
        )
    }

    /**
     * A replacement expand map goes back through the constructor, so it is copied again into a
     * read-only map.
     */
    fun copy(
        type: GiftPlayType = this.type,
        probability: GiftPlayProbability? = this.probability,
        expand: Map<String, String> = this.expand,
        lotteryId: Long = this.lotteryId,
        pkScore: Long = this.pkScore,
        rebateDiamond: Long = this.rebateDiamond,
        unknownFields: ByteString = this.unknownFields,
    ): GiftPlay = GiftPlay(type, probability, expand, lotteryId, pkScore, rebateDiamond, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftPlay> = object : ProtoAdapter<GiftPlay>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftPlay::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tPl/ay"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
        ) {
            // The map adapter is created on first use and then shared by size, encode and decode;
            // Kotlin's default lazy is synchronized, so concurrent first use builds it once.
            val expandAdapter = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(value: GiftPlay): Int {
                var size = value.unknownFields.size
                if (value.type != GiftPlayType.GIFT_PLAY_TYPE_NONE) size += GiftPlayType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.probability != null) size += GiftPlayProbability.ADAPTER.encodedSizeWithTag(2, value.probability)
                // No emptiness check is needed: the map adapter counts one tag-10 entry per key,
                // so an empty map adds nothing.
                size += expandAdapter.value.encodedSizeWithTag(10, value.expand)
                // Example: lotteryId = 300 costs 4 bytes, two for the key 160 (20 shifted left by
                // 3) as a varint and two for 300 itself.
                if (value.lotteryId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(20, value.lotteryId)
                if (value.pkScore != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(30, value.pkScore)
                if (value.rebateDiamond != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(40, value.rebateDiamond)
                return size
            }

            // Fields go out in ascending tag order followed by the retained unknown bytes; the
            // conditions must stay identical to encodedSize.
            override fun encode(writer: ProtoWriter, value: GiftPlay) {
                if (value.type != GiftPlayType.GIFT_PLAY_TYPE_NONE) GiftPlayType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.probability != null) GiftPlayProbability.ADAPTER.encodeWithTag(writer, 2, value.probability)
                expandAdapter.value.encodeWithTag(writer, 10, value.expand)
                if (value.lotteryId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 20, value.lotteryId)
                if (value.pkScore != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 30, value.pkScore)
                if (value.rebateDiamond != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 40, value.rebateDiamond)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in descending tag order with unknownFields first, because
            // the reverse writer prepends, giving the same final byte order.
            override fun encode(writer: ReverseProtoWriter, value: GiftPlay) {
                writer.writeBytes(value.unknownFields)
                if (value.rebateDiamond != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 40, value.rebateDiamond)
                if (value.pkScore != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 30, value.pkScore)
                if (value.lotteryId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 20, value.lotteryId)
                expandAdapter.value.encodeWithTag(writer, 10, value.expand)
                if (value.probability != null) GiftPlayProbability.ADAPTER.encodeWithTag(writer, 2, value.probability)
                if (value.type != GiftPlayType.GIFT_PLAY_TYPE_NONE) GiftPlayType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): GiftPlay {
                var type: GiftPlayType = GiftPlayType.GIFT_PLAY_TYPE_NONE
                var probability: GiftPlayProbability? = null
                // A mutable map collects entries across every occurrence of tag 10; the
                // constructor then makes its read-only copy.
                val expand = mutableMapOf<String, String>()
                var lotteryId: Long = 0L
                var pkScore: Long = 0L
                var rebateDiamond: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            type = GiftPlayType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognised play type numbers leave type at NONE and are kept as an
                            // unknown varint under tag 1, so encoding the message again preserves
                            // them.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> probability = GiftPlayProbability.ADAPTER.decode(reader)
                        // Entries from each tag-10 record are merged in with putAll, so a key seen
                        // twice keeps the later value; the scalar tags likewise keep the last
                        // value read.
                        10 -> expand.putAll(expandAdapter.value.decode(reader))
                        20 -> lotteryId = ProtoAdapter.INT64.decode(reader)
                        30 -> pkScore = ProtoAdapter.INT64.decode(reader)
                        40 -> rebateDiamond = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftPlay(
                    type = type,
                    probability = probability,
                    expand = expand,
                    lotteryId = lotteryId,
                    pkScore = pkScore,
                    rebateDiamond = rebateDiamond,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested probability message and clears unknownFields, while the play
            // type, expand map and int64 values are copied unchanged.
            override fun redact(value: GiftPlay): GiftPlay = value.copy(
                probability = value.probability?.let(GiftPlayProbability.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed serial version for Java serialization.
        private const val serialVersionUID: Long = 0L
    }
}
