/*
 * Defines a proto3 Wire message that pairs a CurrencyType enum at tag 1 with an int32 price at tag
 * 2, keeping unrecognised tags as raw bytes. The companion ADAPTER treats CURRENCY_TYPE_NONE and 0
 * as defaults and writes neither. encodedSize applies the same tests, so sizes and bytes agree. On
 * decode, an enum number with no matching constant is kept among the unknown fields rather than
 * failing the whole message.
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
import okio.ByteString

/**
 * A price together with its currency type.
 */
class Price2(
   @WireField(tag=1, adapter="com.beltevik.lib.pbrevenue.CurrencyType#ADAPTER", jsonName="currencyType", label=WireField.Label.OMIT_IDENTITY, schemaIndex=0)
   val currency_type: CurrencyType,
   @WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#INT32", label=WireField.Label.OMIT_IDENTITY, schemaIndex=1)
   val price: Int,
   unknownFields: ByteString
) : Message<Price2, Nothing>(ADAPTER, unknownFields) {

   /**
    * The no-argument form yields the all-default message, which encodes to no field bytes at all.
    */
   constructor(): this(CurrencyType.CURRENCY_TYPE_NONE, 0, ByteString.EMPTY)

   fun copy(currency_type: CurrencyType = this.currency_type, price: Int = this.price, unknownFields: ByteString = this.unknownFields) = Price2(currency_type, price, unknownFields)

   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Price2) return false
      if (unknownFields != other.unknownFields) return false
      if (currency_type != other.currency_type) return false
      if (price != other.price) return false
      return true
   }

   /**
    * The hash is computed once and cached; a computed value of 0 is not remembered. The int price
    * is added directly: with part hashes u and c and price p, the result is (u*37 + c)*37 + p.
    */
   override fun hashCode(): Int {
      var result = this.hashCode
      if (result == 0) {
         result = unknownFields.hashCode()
         result = result * 37 + currency_type.hashCode()
         result = result * 37 + price
         this.hashCode = result
      }
      return result
   }

   override fun toString(): String {
      val result = mutableListOf<String>()
      result += StringDecoder.decode("cur\$ren%cy_&typ'e=") + currency_type
      result += StringDecoder.decode("pri\$ce=") + price
      return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("Gif\$tPr%ice&{"), StringDecoder.decode("}"))
   }

   override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))  // Builder should not be used!

   companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Price2> = object : ProtoAdapter<Price2>(
         FieldEncoding.LENGTH_DELIMITED,
         Price2::class,
         StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tPr/ice"),
         Syntax.PROTO_3,
         null,
         StringDecoder.decode("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
      ) {
         override fun encodedSize(value: Price2): Int {
            // A field counts toward the size only when encode would write it. For example, NONE
            // with price 0 and no unknown bytes gives 0.
            return value.unknownFields.size + (if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE)
               CurrencyType.ADAPTER.encodedSizeWithTag(1, value.currency_type) else 0) +
               (if (value.price != 0) INT32.encodedSizeWithTag(2, value.price) else 0)
         }

         // The forward writer emits tag 1, then tag 2, then unknown bytes, each field only if it
         // differs from its default.
         override fun encode(writer: ProtoWriter, value: Price2) {
            if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE)
               CurrencyType.ADAPTER.encodeWithTag(writer,1, value.currency_type)
            if (value.price != 0) INT32.encodeWithTag(writer,2, value.price)
            writer.writeBytes(value.unknownFields)
         }

         // Writing happens back to front, so the order is reversed here to give the same output as
         // the forward encode.
         override fun encode(writer: ReverseProtoWriter, value: Price2) {
            writer.writeBytes(value.unknownFields)
            if (value.price != 0) INT32.encodeWithTag(writer,2, value.price)
            if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE)
               CurrencyType.ADAPTER.encodeWithTag(writer,1, value.currency_type)
         }

         override fun decode(reader: ProtoReader): Price2 {
            var currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
            var price = 0
            val unknownFields = reader.forEachTag { tag ->
               when (tag) {
                  // If the number read has no CurrencyType constant, it is stored as an unknown
                  // varint field. currency_type then stays NONE, and the number is written out
                  // again through unknownFields.
                  1 -> try { currency_type = CurrencyType.ADAPTER.decode(reader) } catch (e: EnumConstantNotFoundException) {
                     reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> price = INT32.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            return Price2(currency_type, price, unknownFields)
         }

         // Dropping unknown bytes also drops any unmatched currency number saved during decode.
         override fun redact(value: Price2): Price2 = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
   }
}
