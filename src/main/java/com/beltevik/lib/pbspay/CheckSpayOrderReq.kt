/*
 * Defines a one-field protobuf request message that carries an order number string plus any
 * unknown fields read from the wire. Its companion ADAPTER sizes, encodes and decodes the message
 * and leaves out order_no when it is at its proto3 default. CREATOR lets Android parcel the
 * message through that same adapter. equals, hashCode and copy all take unknownFields into
 * account.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.text.StringDecoder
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

class CheckSpayOrderReq(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "orderNo", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY)
  val order_no: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckSpayOrderReq, Nothing>(ADAPTER, unknownFields) {

  /**
   * No builder exists because the builder type is Nothing, so this always throws an
   * AssertionError; use copy or the constructor.
   */
  override fun newBuilder(): Nothing = assertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckSpayOrderReq) return false
    // Preserved unknown bytes count toward equality, so a request decoded with extra fields
    // differs from one built directly with the same order_no.
    if (unknownFields != other.unknownFields) return false
    if (order_no != other.order_no) return false
    return true
  }

  /**
   * The value is computed once and cached in the inherited hashCode field, with 0 meaning not yet
   * computed. For example, if unknownFields hashes to 1 and order_no to 2, the result is
   * 1*37+2=39.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order_no.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """order_no=${sanitize(order_no)}"""
    return result.joinToString(
      separator = StringDecoder.decode(", "),
      prefix = StringDecoder.decode("Che\$ckS%pay&Ord'erR(eq{"),
      postfix = StringDecoder.decode("}")
    )
  }

  fun copy(order_no: String = this.order_no, unknownFields: ByteString = this.unknownFields):
      CheckSpayOrderReq = CheckSpayOrderReq(order_no, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CheckSpayOrderReq> = object : ProtoAdapter<CheckSpayOrderReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckSpayOrderReq::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Che-ckS.pay/Ord0erR1eq"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")
    ) {
      // This must match the bytes encode writes. With order_no at its default and no unknown
      // fields, the size is 0.
      override fun encodedSize(value: CheckSpayOrderReq): Int {
        var size = value.unknownFields.size
        if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_no)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CheckSpayOrderReq) {
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_no)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, so the unknown fields are written first in
      // order to end up after tag 1, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CheckSpayOrderReq) {
        writer.writeBytes(value.unknownFields)
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_no)
      }

      // A missing tag 1 leaves order_no at its default. Any other tag is read through
      // readUnknownField and kept in the returned unknownFields, so it survives a later re-encode.
      override fun decode(reader: ProtoReader): CheckSpayOrderReq {
        var order_no: String = StringDecoder.decode("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order_no = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckSpayOrderReq(
          order_no = order_no,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; order_no is left untouched.
      override fun redact(value: CheckSpayOrderReq): CheckSpayOrderReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator reads and writes the request as its protobuf encoding via ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<CheckSpayOrderReq> = AndroidMessage.newCreator(ADAPTER)

    private fun assertionError(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }


}
