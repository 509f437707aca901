/*
 * A proto3 message pairing a Long uid with an optional ChannelEvaluationState, encoded and decoded
 * by the companion ADAPTER under tags 1 and 2. Tags it does not recognize are kept as
 * unknownFields and written back after the known fields. A uid of 0 is never written and decodes
 * as 0 when absent, so on the wire a uid of 0 cannot be told apart from a missing uid. copy
 * produces modified instances and is what redact uses, because newBuilder always throws.
 */
package app.call6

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

class CallEvaluationNotify(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.hiiu.CallEvaluationMaterialInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "materialInfo",
    schemaIndex = 1
  )
  public val material_info: ChannelEvaluationState? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallEvaluationNotify, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws AssertionError. To get a changed instance, use the constructor or copy.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallEvaluationNotify) return false
    // Preserved unknown bytes take part in equality, alongside uid and material_info.
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (material_info != other.material_info) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not yet computed". A result that happens
   * to be 0 is therefore recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + (material_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // uid is always printed, even when it is 0. material_info, by contrast, is left out when it is
    // null.
    result += "${StringDecoder.decode("uid\$=")}$uid"
    if (material_info != null) result += """${StringDecoder.decode("mat\$eri%al_&inf'o=")}$material_info"""
    return result.joinToString(prefix = StringDecoder.decode("Not\$ify%Cal&lEv'alu(ati)onI*nfo+{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Every parameter defaults to the current value. For example, copy(uid = 5) keeps material_info
   * and unknownFields and changes only uid.
   */
  public fun copy(
    uid: Long = this.uid,
    material_info: ChannelEvaluationState? = this.material_info,
    unknownFields: ByteString = this.unknownFields,
  ): CallEvaluationNotify = CallEvaluationNotify(uid, material_info, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CallEvaluationNotify> = object :
        ProtoAdapter<CallEvaluationNotify>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallEvaluationNotify::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyC/all0Eva1lua2tio3nIn4fo"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/no%tif&y.p'rot(o")
    ) {
      // uid is counted only when it is non-zero, to match encode. With uid = 0 and material_info
      // null, the size equals the size of the preserved unknown bytes.
      public override fun encodedSize(`value`: CallEvaluationNotify): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.material_info != null) size += ChannelEvaluationState.ADAPTER.encodedSizeWithTag(2, value.material_info)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CallEvaluationNotify): Unit {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.material_info != null) ChannelEvaluationState.ADAPTER.encodeWithTag(writer, 2, value.material_info)
        writer.writeBytes(value.unknownFields)
      }

      // The writer fills from the end, so fields are written in reverse tag order, with unknown
      // bytes first. This produces the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: CallEvaluationNotify): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.material_info != null) ChannelEvaluationState.ADAPTER.encodeWithTag(writer, 2, value.material_info)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      // uid starts at 0 and material_info at null, and each is overwritten every time its tag
      // appears, so the last occurrence wins. Any other tag is routed into unknownFields.
      public override fun decode(reader: ProtoReader): CallEvaluationNotify {
        var uid: Long = 0L
        var materialInfo: ChannelEvaluationState? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> materialInfo = ChannelEvaluationState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallEvaluationNotify(
          uid = uid,
          material_info = materialInfo,
          unknownFields = unknownFields
        )
      }

      // uid is kept as it is, material_info is replaced by its redacted form, and preserved
      // unknown bytes are discarded.
      public override fun redact(`value`: CallEvaluationNotify): CallEvaluationNotify =
          value.copy(
        material_info = value.material_info?.let(ChannelEvaluationState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
