/*
 * Holds a proto3 message with one float rate, three 64-bit counters and a flag, and converts it to
 * and from the protobuf wire format through the Wire library. The companion ADAPTER does the
 * binary work: size and both encode paths skip fields at their proto3 default, zero or false.
 * Decode starts from those defaults and keeps unrecognised tags as unknownFields, which encode
 * writes back. equals, hashCode and copy include unknownFields, and builders are not supported, so
 * changed values come from copy.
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
import okio.ByteString

// 等级进度信息
class SpecieLevelProgress(
    // 当前比率
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currentSpecieRate",
        schemaIndex = 0,
    )
    @get:JvmName("currentSpecieRate")
    val currentSpecieRate: Float,
    // 升级还需要的值
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "specieToUpgrade",
        schemaIndex = 1,
    )
    @get:JvmName("specieToUpgrade")
    val specieToUpgrade: Long,
    // 当前进度值
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currentProgress",
        schemaIndex = 2,
    )
    @get:JvmName("currentProgress")
    val currentProgress: Long,
    // 当前下一等级进度百分比
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "progressPercentage",
        schemaIndex = 3,
    )
    @get:JvmName("progressPercentage")
    val progressPercentage: Long,
    // 是否为最顶等级
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isTopLevel",
        schemaIndex = 4,
    )
    @get:JvmName("isTopLevel")
    val isTopLevel: Boolean,
    unknownFields: ByteString,
) : Message<SpecieLevelProgress, Nothing>(ADAPTER, unknownFields) {
    // Builds a message with a zero rate, zero counters, isTopLevel false and no unknown fields,
    // the same values decode produces for empty input.
    constructor() : this(0.0f, 0L, 0L, 0L, false, ByteString.EMPTY)

    // Always throws AssertionError, since the class declares Nothing as its builder type; use copy
    // to derive a changed message.
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Compares unknownFields first, then each declared field in schema order; two messages are
    // equal only when all of them match, so extra unrecognised tags alone make them unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SpecieLevelProgress) return false
        if (unknownFields != other.unknownFields) return false
        if (currentSpecieRate != other.currentSpecieRate) return false
        if (specieToUpgrade != other.specieToUpgrade) return false
        if (currentProgress != other.currentProgress) return false
        if (progressPercentage != other.progressPercentage) return false
        if (isTopLevel != other.isTopLevel) return false
        return true
    }

    // Computes the hash once and caches it in the inherited hashCode field; a zero result counts
    // as not yet cached and is recomputed on each call. Each step multiplies by 37 and adds the
    // next field's hash, starting from unknownFields; the flag adds 1231 when true and 1237 when
    // false, so a running value of 10 becomes 10*37+1231 = 1601 for a top-level entry.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + currentSpecieRate.hashCode()
            result = result * 37 + specieToUpgrade.hashCode()
            result = result * 37 + currentProgress.hashCode()
            result = result * 37 + progressPercentage.hashCode()
            result = result * 37 + isTopLevel.hashCode()
            hashCode = result
        }
        return result
    }

    // Builds one label=value entry per field in tag order and joins them with commas between a
    // prefix and a closing brace; the float and boolean are appended with their default Kotlin
    // string forms.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("cur\$ren%t_s&pec'ie_(rat)e=") + currentSpecieRate
        result += StringDecoder.decode("spe\$cie%_to&_up'gra(de=") + specieToUpgrade
        result += StringDecoder.decode("cur\$ren%t_p&rog'res(s=") + currentProgress
        result += StringDecoder.decode("pro\$gre%ss_&per'cen(tag)e=") + progressPercentage
        result += StringDecoder.decode("is_\$top%_le&vel'=") + isTopLevel
        return result.joinToString(
            prefix = StringDecoder.decode("Ext\$raG%ift&Spe'cie(Inf)o{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    // Returns a new message in which each argument defaults to this instance's value, so only the
    // named arguments change and unknownFields are kept unless replaced.
    fun copy(
        currentSpecieRate: Float = this.currentSpecieRate,
        specieToUpgrade: Long = this.specieToUpgrade,
        currentProgress: Long = this.currentProgress,
        progressPercentage: Long = this.progressPercentage,
        isTopLevel: Boolean = this.isTopLevel,
        unknownFields: ByteString = this.unknownFields,
    ): SpecieLevelProgress = SpecieLevelProgress(
        currentSpecieRate = currentSpecieRate,
        specieToUpgrade = specieToUpgrade,
        currentProgress = currentProgress,
        progressPercentage = progressPercentage,
        isTopLevel = isTopLevel,
        unknownFields = unknownFields
    )

    companion object {
        // @JvmField exposes ADAPTER as a static field to Java; the primary constructor passes it
        // to Message, so every instance serialises through this adapter, set up for
        // length-delimited proto3 with a null identity value.
        @JvmField
        val ADAPTER: ProtoAdapter<SpecieLevelProgress> = object : ProtoAdapter<SpecieLevelProgress>(
            FieldEncoding.LENGTH_DELIMITED,
            SpecieLevelProgress::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Ex.tra/Gif0tSp1eci2eIn3fo"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/an%cho&r.p'rot(o")
        ) {
            // Must match what encode writes, so a new field needs the same default check in both.
            // The rate is tested with boxed equals, which tells -0.0f apart from 0.0f, so -0.0f
            // and NaN are counted. The float costs 1 tag byte + 4 fixed bytes and a true flag 1 +
            // 1: rate 0.5f with isTopLevel true gives 5 + 2 = 7, plus unknownFields.size.
            override fun encodedSize(value: SpecieLevelProgress): Int {
                var size = value.unknownFields.size
                if (!value.currentSpecieRate.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.currentSpecieRate)
                if (value.specieToUpgrade != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.specieToUpgrade)
                if (value.currentProgress != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.currentProgress)
                if (value.progressPercentage != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.progressPercentage)
                if (value.isTopLevel) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isTopLevel)
                return size
            }

            // Writes known fields in ascending tag order, skipping defaults with the same tests as
            // encodedSize, then appends the unknown bytes unchanged so they survive a decode and
            // re-encode.
            override fun encode(writer: ProtoWriter, value: SpecieLevelProgress) {
                if (!value.currentSpecieRate.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.currentSpecieRate)
                if (value.specieToUpgrade != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.specieToUpgrade)
                if (value.currentProgress != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.currentProgress)
                if (value.progressPercentage != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.progressPercentage)
                if (value.isTopLevel) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isTopLevel)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the order is reversed, unknown
            // bytes first and then tag 5 down to tag 1, giving the same bytes as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: SpecieLevelProgress) {
                writer.writeBytes(value.unknownFields)
                if (value.isTopLevel) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isTopLevel)
                if (value.progressPercentage != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.progressPercentage)
                if (value.currentProgress != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.currentProgress)
                if (value.specieToUpgrade != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.specieToUpgrade)
                if (!value.currentSpecieRate.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.currentSpecieRate)
            }

            // Each local starts at its proto3 default and is replaced whenever its tag is read, so
            // a repeated tag keeps its last value; forEachTag returns the bytes that
            // readUnknownField collected for any other tag.
            override fun decode(reader: ProtoReader): SpecieLevelProgress {
                var currentSpecieRate = 0.0f
                var specieToUpgrade = 0L
                var currentProgress = 0L
                var progressPercentage = 0L
                var isTopLevel = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> currentSpecieRate = ProtoAdapter.FLOAT.decode(reader)
                        2 -> specieToUpgrade = ProtoAdapter.INT64.decode(reader)
                        3 -> currentProgress = ProtoAdapter.INT64.decode(reader)
                        4 -> progressPercentage = ProtoAdapter.INT64.decode(reader)
                        5 -> isTopLevel = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SpecieLevelProgress(
                    currentSpecieRate = currentSpecieRate,
                    specieToUpgrade = specieToUpgrade,
                    currentProgress = currentProgress,
                    progressPercentage = progressPercentage,
                    isTopLevel = isTopLevel,
                    unknownFields = unknownFields
                )
            }

            // Keeps every declared field and only clears unknownFields, as no WireField annotation
            // here sets redacted.
            override fun redact(value: SpecieLevelProgress): SpecieLevelProgress = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Pins the Java serialisation version of the class at 0.
        private const val serialVersionUID: Long = 0L
    }
}
