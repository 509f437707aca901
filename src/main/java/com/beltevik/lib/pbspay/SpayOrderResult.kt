/*
 * Holds the result of one pay order as four strings and a SpayStatus, plus any unknown field
 * bytes, and converts it to and from the protobuf wire format through the companion ADAPTER.
 * Decoding builds a fresh instance from the read tags. encodedSize and both encoders skip the same
 * default-valued fields, so the computed size and the written bytes agree. CREATOR moves instances
 * through Android Parcels by reusing ADAPTER, and redact clears only the unknown bytes.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.billing.wire.SpayStatus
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
import text.StringDecoder

class SpayOrderResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = """orderNo""",
    schemaIndex = 0
  )
  val order_no: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = """payOrderId""",
    schemaIndex = 1
  )
  val pay_order_id: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = """platOrderId""",
    schemaIndex = 2
  )
  val plat_order_id: String,
  @field:WireField(
    tag = 4,
    adapter = "com.beltevik.lib.pbspay.SpayStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val status: SpayStatus,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val msg: String,
  unknownFields: ByteString
) : AndroidMessage<SpayOrderResult, Nothing>(ADAPTER, unknownFields) {

  /**
   * Builds an instance with every field at its default and no unknown bytes; SPAY_STATUS_NONE is
   * the status value the encoders treat as absent.
   */
  constructor() : this(
    StringDecoder.decode(""),
    StringDecoder.decode(""),
    StringDecoder.decode(""),
    SpayStatus.SPAY_STATUS_NONE,
    StringDecoder.decode(""),
    ByteString.EMPTY
  )

  /**
   * Builders are not supported for this message: every call throws AssertionError, and the Nothing
   * return type makes that visible at compile time.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Value equality over unknownFields and all five fields, so two results decoded from bytes that
   * differ only in unrecognized fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpayOrderResult) return false
    if (unknownFields != other.unknownFields) return false
    if (order_no != other.order_no) return false
    if (pay_order_id != other.pay_order_id) return false
    if (plat_order_id != other.plat_order_id) return false
    if (status != other.status) return false
    if (msg != other.msg) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode slot, using 0 to mean not yet computed, so a message
   * whose combined hash really is 0 is recomputed on every call. The result starts from
   * unknownFields and folds in each field as result * 37 + field hash, so changing the field order
   * changes the hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order_no.hashCode()
      result = result * 37 + pay_order_id.hashCode()
      result = result * 37 + plat_order_id.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + msg.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize before being listed, while status is printed by its own
   * toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """order_no=${sanitize(order_no)}"""
    result += """pay_order_id=${sanitize(pay_order_id)}"""
    result += """plat_order_id=${sanitize(plat_order_id)}"""
    result += """status=$status"""
    result += """msg=${sanitize(msg)}"""
    return result.joinToString(prefix = StringDecoder.decode("Spa\$yOr%der&Res'ult({"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Keeps all five fields and replaces only the unknown bytes; redact uses it to drop them.
   */
  fun copy(unknownFields: ByteString): SpayOrderResult = SpayOrderResult(
    order_no = order_no,
    pay_order_id = pay_order_id,
    plat_order_id = plat_order_id,
    status = status,
    msg = msg,
    unknownFields = unknownFields
  )

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SpayOrderResult> = object :
        ProtoAdapter<SpayOrderResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpayOrderResult::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Spa-yOr.der/Res0ult"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")
    ) {
      // Must skip exactly the fields that encode skips, because the writer uses this count as the
      // message's length prefix. For example, order_no "AB" adds 4 bytes: one tag byte, one length
      // byte and two data bytes.
      override fun encodedSize(value: SpayOrderResult): Int {
        var size = value.unknownFields.size
        if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_no)
        if (value.pay_order_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.pay_order_id)
        if (value.plat_order_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.plat_order_id)
        if (value.status != SpayStatus.SPAY_STATUS_NONE) size +=
            SpayStatus.ADAPTER.encodedSizeWithTag(4, value.status)
        if (value.msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg)
        return size
      }

      // Writes fields in tag order 1 to 5 and appends the unrecognized bytes last.
      override fun encode(writer: ProtoWriter, value: SpayOrderResult) {
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_no)
        if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.pay_order_id)
        if (value.plat_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.plat_order_id)
        if (value.status != SpayStatus.SPAY_STATUS_NONE)
        SpayStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
        if (value.msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Fields are therefore written in reverse,
      // unknown bytes first, so the final bytes match the forward encoder's order.
      override fun encode(writer: ReverseProtoWriter, value: SpayOrderResult) {
        writer.writeBytes(value.unknownFields)
        if (value.msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg)
        if (value.status != SpayStatus.SPAY_STATUS_NONE)
        SpayStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
        if (value.plat_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.plat_order_id)
        if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.pay_order_id)
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_no)
      }

      // Each field starts at its default, so tags missing from the input leave defaults in place.
      // A repeated tag overwrites the earlier value, so the last one read wins.
      override fun decode(reader: ProtoReader): SpayOrderResult {
        var order_no: String = StringDecoder.decode("")
        var pay_order_id: String = StringDecoder.decode("")
        var plat_order_id: String = StringDecoder.decode("")
        var status: SpayStatus = SpayStatus.SPAY_STATUS_NONE
        var msg: String = StringDecoder.decode("")
        // forEachTag returns the bytes of every tag routed to the unknown-field calls below, and
        // these become the instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order_no = ProtoAdapter.STRING.decode(reader)
            2 -> pay_order_id = ProtoAdapter.STRING.decode(reader)
            3 -> plat_order_id = ProtoAdapter.STRING.decode(reader)
            4 -> try {
              status = SpayStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> msg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpayOrderResult(
          order_no = order_no,
          pay_order_id = pay_order_id,
          plat_order_id = plat_order_id,
          status = status,
          msg = msg,
          unknownFields = unknownFields
        )
      }

      // Keeps all known fields and drops only the unrecognized bytes, because no nested message
      // field needs redacting.
      override fun redact(value: SpayOrderResult): SpayOrderResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets instances cross a Parcel as their encoded bytes, with ADAPTER used for both writing and
    // reading.
    @JvmField
    val CREATOR: Parcelable.Creator<SpayOrderResult> = AndroidMessage.newCreator(ADAPTER)
  }
}
