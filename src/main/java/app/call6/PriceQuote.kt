/*
 * Represents a proto3 message with a price, a minute count and an open flag, all scalars, and its
 * ADAPTER encodes and decodes it as protobuf. Each field is written only when it is non-zero or
 * true, and unknown tags kept from decoding are written after the known ones. equals and hashCode
 * include those unknown bytes alongside the three values. redact keeps all three values and only
 * clears the unknown bytes.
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

class PriceQuote(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val price: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val minute: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isOpen",
    schemaIndex = 2
  )
  val is_open: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PriceQuote, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown fields are checked first, then price, minute and is_open, in tag order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PriceQuote) return false
    if (unknownFields != other.unknownFields) return false
    if (price != other.price) return false
    if (minute != other.minute) return false
    if (is_open != other.is_open) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed; for example, with
   * no unknown fields every step multiplies the previous result by 37 before adding the next
   * value.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + price.hashCode()
      result = result * 37 + minute.hashCode()
      result = result * 37 + is_open.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three values are printed, including zeros and false, even though encode would omit them.
    result += StringDecoder.decode("pri\$ce=") + price
    result += StringDecoder.decode("min\$ute%=") + minute
    result += StringDecoder.decode("is_\$ope%n=") + is_open
    return result.joinToString(prefix = StringDecoder.decode("Ent\$ryR%sp{"), separator = ", ", postfix = StringDecoder.decode("}"))
  }

  /**
   * Only the unknown bytes can be replaced, and the three values are copied over unchanged for
   * redact.
   */
  fun copy(unknownFields: ByteString): PriceQuote = PriceQuote(price, minute, is_open, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PriceQuote> = object : ProtoAdapter<PriceQuote>(
      FieldEncoding.LENGTH_DELIMITED, 
      PriceQuote::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.E-ntr.yRs/p"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
    ) {
      // Each present field costs a one-byte key plus a varint. For example, price 5 adds 2 and
      // is_open true adds 2, while minute -1 adds 11 because INT32 sign-extends negative numbers
      // to a ten-byte varint.
      override fun encodedSize(value: PriceQuote): Int {
        var size = value.unknownFields.size
        if (value.price != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.price)
        if (value.minute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.minute)
        if (value.is_open != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_open)
        return size
      }

      // Skipping zeros and false matches OMIT_IDENTITY, so an all-default instance with no unknown
      // fields encodes to zero bytes.
      override fun encode(writer: ProtoWriter, value: PriceQuote) {
        if (value.price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.price)
        if (value.minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minute)
        if (value.is_open != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_open)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse because ReverseProtoWriter fills from the end, so the final bytes read
      // tag 1, tag 2, tag 3, then the unknown fields, just as the forward encode does.
      override fun encode(writer: ReverseProtoWriter, value: PriceQuote) {
        writer.writeBytes(value.unknownFields)
        if (value.is_open != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_open)
        if (value.minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minute)
        if (value.price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.price)
      }

      // Absent tags leave 0 or false, a repeated tag keeps its last value, and any other tag is
      // kept in the unknown bytes passed to the constructor.
      override fun decode(reader: ProtoReader): PriceQuote {
        var price: Int = 0
        var minute: Int = 0
        var is_open: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> price = ProtoAdapter.INT32.decode(reader)
            2 -> minute = ProtoAdapter.INT32.decode(reader)
            3 -> is_open = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PriceQuote(
          price = price,
          minute = minute,
          is_open = is_open,
          unknownFields = unknownFields
        )
      }

      // No field is redacted, so only unknown bytes are dropped.
      override fun redact(value: PriceQuote): PriceQuote = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
