/*
 * Holds a repeated list of CouponDetail messages as an immutable Wire protobuf message, and keeps
 * any bytes it does not recognise as unknown fields. The companion ADAPTER does all sizing,
 * encoding, decoding and redaction, and hands each element to CouponDetail.ADAPTER under tag 1.
 * Decoding builds a mutable list and passes it to the primary constructor, which stores it through
 * immutableCopyOf. No builder is offered, so instances come only from the constructors or the
 * adapter.
 */
package app.coupon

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

class CouponDetailListMessage(
  couponDetailList: List<CouponDetail>,
  unknownFields: ByteString
) : Message<CouponDetailListMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Field 1 is repeated: an empty list means the field is absent on the wire and encodes to no
   * bytes at all.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.hiiu.api.coupon.CouponDetail#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "couponDetailList",
    schemaIndex = 0
  )
  val couponDetailList: List<CouponDetail> = immutableCopyOf(AppUtils.stripNoiseChars("cou\$pon%_de&tai'l_l(ist"), couponDetailList)

  /**
   * The no-argument form gives an empty list and no unknown fields, which is the same value that
   * decoding zero bytes produces.
   */
  constructor() : this(listOf(), ByteString.EMPTY)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CouponDetailListMessage) return false
    // Unknown fields count toward equality, so two messages with equal lists but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (couponDetailList != other.couponDetailList) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the hash, with 0 meaning not yet computed, so a hash that happens to
    // come out as 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: an unknown-field hash of 5 and a list hash of 2 give 5*37+2 = 187.
      result = result * 37 + couponDetailList.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Builders are not available here: this always throws AssertionError, and the Nothing return
   * type reflects that.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the text entirely, so only the prefix and postfix remain.
    if (couponDetailList.isNotEmpty()) result += AppUtils.stripNoiseChars("cou\$pon%_de&tai'l_l(ist)=") + couponDetailList
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Get\$Obt%ain&abl'eCo(upo)nRs*p{"), separator = AppUtils.stripNoiseChars( ", "), postfix = AppUtils.stripNoiseChars("}"))
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CouponDetailListMessage> = object :
        ProtoAdapter<CouponDetailListMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      CouponDetailListMessage::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+cou,pon-.Ge.tOb/tai0nab1leC2oup3onR4sp"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api\$/co%upo&n.p'rot(o")
    ) {
      override fun encodedSize(`value`: CouponDetailListMessage): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element as its own tag-1 record with a length prefix, and an empty
        // list adds 0.
        size += CouponDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.couponDetailList)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CouponDetailListMessage) {
        CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.couponDetailList)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so unknown fields are written first to
      // land after field 1, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CouponDetailListMessage) {
        writer.writeBytes(value.unknownFields)
        CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.couponDetailList)
      }

      override fun decode(reader: ProtoReader): CouponDetailListMessage {
        val couponDetailList = mutableListOf<CouponDetail>()
        // forEachTag reads every field and returns the bytes gathered by readUnknownField. Each
        // tag-1 occurrence appends one element, so both the order and any duplicates are kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> couponDetailList.add(CouponDetail.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CouponDetailListMessage(
          couponDetailList = couponDetailList,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown fields and redacts each element through CouponDetail.ADAPTER.
      override fun redact(`value`: CouponDetailListMessage): CouponDetailListMessage = CouponDetailListMessage(
        couponDetailList = value.couponDetailList.redactElements(CouponDetail.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
