/*
 * Models a protobuf message with three integer fields, plus any unknown fields kept from decoding:
 * tags 1 and 2 are int32 and tag 3 is int64. The companion ADAPTER converts it to and from bytes.
 * encodedSize and both encode methods skip a field at its zero default under proto3 rules, and
 * decode starts every field at zero, so an absent tag reads back as zero. equals, hashCode and
 * toString cover the three fields and unknownFields. Because every property is read-only, copy and
 * redact build new instances.
 */
package app.activity

import app.text.AppUtils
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
 * Constructor parameter order is not tag order: lpfr_act_effective_sec comes first and
 * unknownFields second. Positional calls, including the one in copy, must follow this order.
 */
class LpfrActivityInfo(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lpfrActEffectiveSec",
    schemaIndex = 2
  )
  public val lpfr_act_effective_sec: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lpfrActType",
    schemaIndex = 0
  )
  public val lpfr_act_type: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lpfrActActive",
    schemaIndex = 1
  )
  public val lpfr_act_active: Int = 0,
) : Message<LpfrActivityInfo, Nothing>(ADAPTER, unknownFields) {
  /** The three values under the getter names the status fetch (app.holders.StatusFetchCoroutine) reads them by. */
  fun getLpfrActType(): Int = lpfr_act_type

  fun getLpfrActActive(): Int = lpfr_act_active

  fun getLpfrActEffectiveSec(): Long = lpfr_act_effective_sec

  public override fun newBuilder(): Nothing =
      throw AssertionError(AppUtils.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LpfrActivityInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (lpfr_act_type != other.lpfr_act_type) return false
    if (lpfr_act_active != other.lpfr_act_active) return false
    if (lpfr_act_effective_sec != other.lpfr_act_effective_sec) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that works out
    // to 0 is recomputed on every call. The fields are immutable, which keeps the cached value
    // valid.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with unknownFields hashing to h, type 2, active 1 and seconds 0, the result is
      // ((h*37+2)*37+1)*37+0, wrapping on Int overflow.
      result = result * 37 + lpfr_act_type
      result = result * 37 + lpfr_act_active
      result = result * 37 + lpfr_act_effective_sec.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed even at its default, and the label strings come from
    // AppUtils.stripNoiseChars.
    result += AppUtils.stripNoiseChars("lpf${'$'}r_a%ct_&typ'e=") + lpfr_act_type
    result += AppUtils.stripNoiseChars("lpf${'$'}r_a%ct_&act'ive(=") + lpfr_act_active
    result += AppUtils.stripNoiseChars("lpf${'$'}r_a%ct_&eff'ect(ive)_se*c=") + lpfr_act_effective_sec
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Ref${'$'}res%hLo&wPr'ice(Fir)stC*har+geR,sp{"), separator = ", ", postfix = AppUtils.stripNoiseChars("}"))
  }

  public fun copy(
    lpfr_act_effective_sec: Long = this.lpfr_act_effective_sec,
    unknownFields: ByteString = this.unknownFields,
    lpfr_act_type: Int = this.lpfr_act_type,
    lpfr_act_active: Int = this.lpfr_act_active,
  ): LpfrActivityInfo = LpfrActivityInfo(lpfr_act_effective_sec, unknownFields, lpfr_act_type,
      lpfr_act_active)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LpfrActivityInfo> = object : ProtoAdapter<LpfrActivityInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      LpfrActivityInfo::class, 
      AppUtils.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+act,ivi-ty..Ref/res0hLo1wPr2ice3Fir4stC5har6geR7sp"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api${'$'}/ac%tiv&ity'.pr(oto")
    ) {
      public override fun encodedSize(`value`: LpfrActivityInfo): Int {
        var size = value.unknownFields.size
        // Example: lpfr_act_type 5 adds 2 bytes, one tag byte and one varint byte. A negative
        // int32 is sign-extended and costs 11 bytes with its tag.
        if (value.lpfr_act_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
            value.lpfr_act_type)
        if (value.lpfr_act_active != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.lpfr_act_active)
        if (value.lpfr_act_effective_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.lpfr_act_effective_sec)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LpfrActivityInfo) {
        if (value.lpfr_act_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
            value.lpfr_act_type)
        if (value.lpfr_act_active != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.lpfr_act_active)
        if (value.lpfr_act_effective_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.lpfr_act_effective_sec)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter builds its output from the end backward. Fields are therefore written
      // in reverse, unknownFields first and tag 1 last, to give the same byte order as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: LpfrActivityInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.lpfr_act_effective_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.lpfr_act_effective_sec)
        if (value.lpfr_act_active != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.lpfr_act_active)
        if (value.lpfr_act_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
            value.lpfr_act_type)
      }

      public override fun decode(reader: ProtoReader): LpfrActivityInfo {
        var lpfr_act_type: Int = 0
        var lpfr_act_active: Int = 0
        var lpfr_act_effective_sec: Long = 0L
        // A repeated tag overwrites the earlier value, so the last one on the wire wins. Any other
        // tag is kept through readUnknownField in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> lpfr_act_type = ProtoAdapter.INT32.decode(reader)
            2 -> lpfr_act_active = ProtoAdapter.INT32.decode(reader)
            3 -> lpfr_act_effective_sec = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LpfrActivityInfo(
          lpfr_act_effective_sec = lpfr_act_effective_sec,
          unknownFields = unknownFields,
          lpfr_act_type = lpfr_act_type,
          lpfr_act_active = lpfr_act_active,
        )
      }

      // Only unknownFields are cleared; the three declared fields are carried over unchanged.
      public override fun redact(`value`: LpfrActivityInfo): LpfrActivityInfo =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
