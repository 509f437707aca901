/*
 * Holds a proto3 message with three string fields and two 64-bit integer fields as an immutable
 * value that Android can parcel, with field-by-field equality, hashing, text output and copying.
 * The companion ADAPTER handles the wire format. Its size and encode methods skip strings equal to
 * the literal empty string and integers equal to 0L. Its decode starts from those values,
 * overwrites each one seen on the wire and collects unrecognised tags into unknownFields. CREATOR
 * reuses ADAPTER, so parcelling goes through the same bytes, and the hash is cached in the
 * inherited hashCode field.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import text.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Tags 1 to 5 follow schemaIndex 0 to 4. uid and pay_amount use the INT64 adapter, which writes
 * plain varints, so a negative value always takes 10 bytes on the wire.
 */
class ApplePayResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val mid: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val uid: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "orderNo",
    schemaIndex = 2,
  )
  public val order_no: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "payOrderId",
    schemaIndex = 3,
  )
  public val pay_order_id: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "payAmount",
    schemaIndex = 4,
  )
  public val pay_amount: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ApplePayResult, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed value can only be made through copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * unknownFields is compared first, so results that differ only in unrecognised wire data are not
   * equal, even when all five declared fields match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApplePayResult) return false
    if (unknownFields != other.unknownFields) return false
    if (mid != other.mid) return false
    if (uid != other.uid) return false
    if (order_no != other.order_no) return false
    if (pay_order_id != other.pay_order_id) return false
    if (pay_amount != other.pay_amount) return false
    return true
  }

  /**
   * Zero in the cached field means "not computed", so a true hash of 0 is recomputed each call.
   * Long.hashCode folds the high and low 32 bits with xor, so for uid the value 1L shl 32 hashes
   * to 1, the same as 1L. Each step multiplies by 37 and adds, with Int overflow wrapping
   * silently.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + order_no.hashCode()
      result = result * 37 + pay_order_id.hashCode()
      result = result * 37 + pay_amount.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, while the two Long fields are appended as plain numbers.
   * unknownFields does not appear in the output.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "mid=".plus(sanitize(mid))
    result += "uid=".plus(uid)
    result += "order_no=".plus(sanitize(order_no))
    result += "pay_order_id=".plus(sanitize(pay_order_id))
    result += "pay_amount=".plus(pay_amount)
    return result.joinToString(separator =
        StringDecoder.stripNoiseChars(", "), prefix =
        StringDecoder.stripNoiseChars("App\$leP%ayR&esu'lt{"), postfix = StringDecoder.stripNoiseChars("}"))
  }

  /**
   * Any argument left out keeps this instance's value. redact depends on this to replace only
   * unknownFields.
   */
  public fun copy(
    mid: String = this.mid,
    uid: Long = this.uid,
    order_no: String = this.order_no,
    pay_order_id: String = this.pay_order_id,
    pay_amount: Long = this.pay_amount,
    unknownFields: ByteString = this.unknownFields,
  ): ApplePayResult = ApplePayResult(mid, uid, order_no, pay_order_id, pay_amount, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApplePayResult> = object : ProtoAdapter<ApplePayResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApplePayResult::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,App-leP.ayR/esu0lt"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")
    ) {
      // Must equal the byte count produced by encode, so the skip tests are the same. For example,
      // pay_amount 300 under tag 5 adds 1 tag byte and 2 varint bytes, which is 3, and pay_amount
      // 0 adds nothing.
      public override fun encodedSize(`value`: ApplePayResult): Int {
        var size = value.unknownFields.size
        if (value.mid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mid)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
        if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_no)
        if (value.pay_order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.pay_order_id)
        if (value.pay_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
            value.pay_amount)
        return size
      }

      // Writes fields in ascending tag order, then the raw unknownFields bytes.
      public override fun encode(writer: ProtoWriter, `value`: ApplePayResult): Unit {
        if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_no)
        if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.pay_order_id)
        if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pay_amount)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front. Writing unknownFields first and then tags
      // 5 down to 1 yields the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApplePayResult): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pay_amount)
        if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pay_order_id)
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_no)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mid)
      }

      // Fields missing from the input keep the starting values assigned to the locals. For a
      // repeated tag the last occurrence wins, since each one overwrites the local. Tags other
      // than 1 to 5 are skipped through readUnknownField and returned by forEachTag as
      // unknownFields.
      public override fun decode(reader: ProtoReader): ApplePayResult {
        var mid: String = StringDecoder.stripNoiseChars("")
        var uid: Long = 0L
        var order_no: String = StringDecoder.stripNoiseChars("")
        var pay_order_id: String = StringDecoder.stripNoiseChars("")
        var pay_amount: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mid = ProtoAdapter.STRING.decode(reader)
            2 -> uid = ProtoAdapter.INT64.decode(reader)
            3 -> order_no = ProtoAdapter.STRING.decode(reader)
            4 -> pay_order_id = ProtoAdapter.STRING.decode(reader)
            5 -> pay_amount = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApplePayResult(
          mid = mid,
          uid = uid,
          order_no = order_no,
          pay_order_id = pay_order_id,
          pay_amount = pay_amount,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared, and mid, uid, order_no, pay_order_id and pay_amount are
      // kept unchanged.
      public override fun redact(`value`: ApplePayResult): ApplePayResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // The parcel creator is built from ADAPTER, so a parcel is read back through decode above.
    @JvmField
    public val CREATOR: Parcelable.Creator<ApplePayResult> = AndroidMessage.newCreator(ADAPTER)
  }
}
