/*
 * Holds a proto3 message of four 64-bit counters and one text field, and converts it to and from
 * the protobuf wire format through the Wire library. The companion ADAPTER does the binary work.
 * Its size and both encode paths skip any field still at its proto3 default. Decode starts every
 * field at that default and overwrites only the tags it reads, keeping unrecognised tags as
 * unknownFields so encode can write them back out. equals, hashCode and copy all include
 * unknownFields, and builders are not supported, so new values are made through copy.
 */
package app.anchor

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

// 观众统计信息
class AudienceStats(
    // 观众数量
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "audienceCount",
        schemaIndex = 0,
    )
    @get:JvmName("audienceCount")
    val audienceCount: Long,
    // 送礼数量
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sendGiftCount",
        schemaIndex = 1,
    )
    @get:JvmName("sendGiftCount")
    val sendGiftCount: Long,
    // 新粉数量
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "newFansCount",
        schemaIndex = 2,
    )
    @get:JvmName("newFansCount")
    val newFansCount: Long,
    // 人均停留(秒)
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "avgStaySecond",
        schemaIndex = 3,
    )
    @get:JvmName("avgStaySecond")
    val avgStaySecond: Long,
    // 人均停留(分钟)
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "avgStayMinute",
        schemaIndex = 4,
    )
    @get:JvmName("avgStayMinute")
    val avgStayMinute: String,
    unknownFields: ByteString,
) : Message<AudienceStats, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builds a message whose four counters are zero and which carries no unknown fields; the text
     * field takes whatever StringDecoder.decode returns for its literal.
     */
    constructor() : this(0L, 0L, 0L, 0L, StringDecoder.decode(""), ByteString.EMPTY)

    /**
     * Always throws AssertionError, since the class declares Nothing as its builder type; callers
     * that need a changed message must use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Checks unknownFields first and then each declared field in schema order; so a decoded
     * message with one extra unrecognised tag is not equal to an otherwise identical one.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudienceStats) return false
        if (unknownFields != other.unknownFields) return false
        if (audienceCount != other.audienceCount) return false
        if (sendGiftCount != other.sendGiftCount) return false
        if (newFansCount != other.newFansCount) return false
        if (avgStaySecond != other.avgStaySecond) return false
        if (avgStayMinute != other.avgStayMinute) return false
        return true
    }

    /**
     * Computes the hash once and caches it in the inherited hashCode field, which is safe because
     * every field is a val; 0 also means not yet computed, so a hash that really is 0 is
     * recomputed on each call. Each step multiplies by 37 and adds the next field's hash, starting
     * from unknownFields: a running value of 5 followed by a field hash of 2 gives 5*37+2 = 187.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + audienceCount.hashCode()
            result = result * 37 + sendGiftCount.hashCode()
            result = result * 37 + newFansCount.hashCode()
            result = result * 37 + avgStaySecond.hashCode()
            result = result * 37 + avgStayMinute.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Builds one label=value entry per field in tag order and joins them with commas between a
     * prefix and a closing brace; numbers are appended as they are, while the text field goes
     * through sanitize first.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("aud\$ien%ce_&cou'nt=") + audienceCount
        result += StringDecoder.decode("sen\$d_g%ift&_co'unt(=") + sendGiftCount
        result += StringDecoder.decode("new\$_fa%ns_&cou'nt=") + newFansCount
        result += StringDecoder.decode("avg\$_st%ay_&sec'ond(=") + avgStaySecond
        result += StringDecoder.decode("avg\$_st%ay_&min'ute(=") + sanitize(avgStayMinute)
        return result.joinToString(
            prefix = StringDecoder.decode("Liv\$eUs%erD&ata'{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Returns a new message in which each argument defaults to this instance's value, so only the
     * named arguments change and unknownFields are carried over unless replaced.
     */
    fun copy(
        audienceCount: Long = this.audienceCount,
        sendGiftCount: Long = this.sendGiftCount,
        newFansCount: Long = this.newFansCount,
        avgStaySecond: Long = this.avgStaySecond,
        avgStayMinute: String = this.avgStayMinute,
        unknownFields: ByteString = this.unknownFields,
    ): AudienceStats = AudienceStats(
        audienceCount = audienceCount,
        sendGiftCount = sendGiftCount,
        newFansCount = newFansCount,
        avgStaySecond = avgStaySecond,
        avgStayMinute = avgStayMinute,
        unknownFields = unknownFields
    )

    companion object {
        // @JvmField exposes ADAPTER as a static field to Java; the primary constructor hands it to
        // Message, so every instance serialises through this adapter, which is set up for
        // length-delimited proto3 with a null identity value.
        @JvmField
        val ADAPTER: ProtoAdapter<AudienceStats> = object : ProtoAdapter<AudienceStats>(
            FieldEncoding.LENGTH_DELIMITED,
            AudienceStats::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Li.veU/ser0Dat1a"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/an%cho&r.p'rot(o")
        ) {
            // Must agree byte for byte with what encode writes, so a new field needs the same
            // default check in both. Starts from the raw unknown bytes and adds tag plus value
            // size only for non-default fields: with only audienceCount = 300 set, that is 1 tag
            // byte + 2 varint bytes = 3, plus unknownFields.size.
            override fun encodedSize(value: AudienceStats): Int {
                var size = value.unknownFields.size
                if (value.audienceCount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.audienceCount)
                if (value.sendGiftCount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.sendGiftCount)
                if (value.newFansCount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.newFansCount)
                if (value.avgStaySecond != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.avgStaySecond)
                if (value.avgStayMinute != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.avgStayMinute)
                return size
            }

            // Writes known fields in ascending tag order, leaving out defaults so proto3 readers
            // treat them as unset, then appends the unknown bytes unchanged so they survive a
            // decode and re-encode.
            override fun encode(writer: ProtoWriter, value: AudienceStats) {
                if (value.audienceCount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.audienceCount)
                if (value.sendGiftCount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sendGiftCount)
                if (value.newFansCount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.newFansCount)
                if (value.avgStaySecond != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.avgStaySecond)
                if (value.avgStayMinute != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avgStayMinute)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
            // order to the forward encode: unknown bytes first, then tag 5 down to tag 1, which
            // yields the same byte sequence.
            override fun encode(writer: ReverseProtoWriter, value: AudienceStats) {
                writer.writeBytes(value.unknownFields)
                if (value.avgStayMinute != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avgStayMinute)
                if (value.avgStaySecond != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.avgStaySecond)
                if (value.newFansCount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.newFansCount)
                if (value.sendGiftCount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sendGiftCount)
                if (value.audienceCount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.audienceCount)
            }

            // Each local starts at its proto3 default and is overwritten whenever its tag appears,
            // so a repeated tag keeps its last value. forEachTag returns the bytes gathered by
            // readUnknownField for tags other than 1 to 5; empty input therefore yields all
            // defaults and no unknown fields.
            override fun decode(reader: ProtoReader): AudienceStats {
                var audienceCount: Long = 0L
                var sendGiftCount: Long = 0L
                var newFansCount: Long = 0L
                var avgStaySecond: Long = 0L
                var avgStayMinute: String = StringDecoder.decode("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> audienceCount = ProtoAdapter.INT64.decode(reader)
                        2 -> sendGiftCount = ProtoAdapter.INT64.decode(reader)
                        3 -> newFansCount = ProtoAdapter.INT64.decode(reader)
                        4 -> avgStaySecond = ProtoAdapter.INT64.decode(reader)
                        5 -> avgStayMinute = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AudienceStats(
                    audienceCount = audienceCount,
                    sendGiftCount = sendGiftCount,
                    newFansCount = newFansCount,
                    avgStaySecond = avgStaySecond,
                    avgStayMinute = avgStayMinute,
                    unknownFields = unknownFields
                )
            }

            // Keeps every declared field and only drops unknownFields, as no WireField annotation
            // here sets redacted.
            override fun redact(value: AudienceStats): AudienceStats = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Pins the Java serialisation version of the class at 0.
        private const val serialVersionUID: Long = 0L
    }
}
