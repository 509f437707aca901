/*
 * Defines a proto3 message with a repeated GiftAction field under tag 1 and a rule_url string
 * under tag 2, and the Wire adapter that sizes, encodes and decodes it. The constructor stores its
 * own immutable copy of the given list, so the decoder's mutable list cannot change the message
 * afterwards. Encoding writes every list element, omits rule_url when it equals "", and appends
 * the preserved unknown bytes. Decoding collects tag-1 entries in input order and keeps
 * unrecognised tags.
 */
package app.live4

import app.text.StringDecoder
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

class GiftActionResponse(
   rule_url: String,
   list: kotlin.collections.List<GiftAction>,
   unknownFields: ByteString
) : Message<GiftActionResponse, Nothing>(ADAPTER, unknownFields) {
   
   /**
    * Starts with an empty list and no unknown bytes; rule_url comes from StringDecoder.decode of
    * an empty literal.
    */
   constructor() : this(StringDecoder.decode(""), emptyList(), ByteString.EMPTY)

   @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "ruleUrl",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
      tag = 2
   )
   val rule_url: String = rule_url

   @field:WireField(
      adapter = "com.beltevik.lib.api.live.GiftAction#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
      tag = 1
   )
   /**
    * immutableCopyOf copies the argument into a list owned by the message, so later changes to the
    * caller's list do not show up here.
    */
   val list: kotlin.collections.List<GiftAction> = immutableCopyOf(StringDecoder.decode("lis\$t"), list)

   override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GiftActionResponse) return false
      // unknownFields is checked first, so differing preserved bytes make two responses unequal
      // even when list and rule_url match.
      if (unknownFields != other.unknownFields) return false
      if (list != other.list) return false
      if (rule_url != other.rule_url) return false
      return true
   }

   /**
    * Cached in super.hashCode; list.hashCode depends on each element's hash and on element order,
    * so the same actions in a different order usually hash differently.
    */
   override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
         result = unknownFields.hashCode()
         result = result * 37 + list.hashCode()
         result = result * 37 + rule_url.hashCode()
         super.hashCode = result
      }
      return result
   }

   override fun toString(): String {
      val result = mutableListOf<String>()
      // An empty list is left out of the text entirely, while rule_url is always shown.
      if (list.isNotEmpty()) result += StringDecoder.decode("lis\$t=") + list
      result += StringDecoder.decode("rul\$e_u%rl=") + rule_url
      return result.joinToString(
         prefix = StringDecoder.decode("Get\$Gif%tAc&tio'nRs(p{"),
         separator = ", ",
         postfix = StringDecoder.decode("}")
      )
   }

   /**
    * The parameters come in a different order from the constructor, with list before rule_url; the
    * body passes them back in constructor order.
    */
   fun copy(list: kotlin.collections.List<GiftAction> = this.list, rule_url: String = this.rule_url, unknownFields: ByteString = this.unknownFields): GiftActionResponse = GiftActionResponse(rule_url, list, unknownFields)

   companion object {
      // String literals are kept encoded and decoded at runtime.
      @JvmField
      val ADAPTER: ProtoAdapter<GiftActionResponse> = object : ProtoAdapter<GiftActionResponse>(
         FieldEncoding.LENGTH_DELIMITED, 
         GiftActionResponse::class, 
         StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-etG.ift/Act0ion1Rsp"), 
         Syntax.PROTO_3, 
         null, 
         StringDecoder.decode("api\$/li%ve.&pro'to")
      ) {
         override fun encodedSize(value: GiftActionResponse): Int {
            var size = value.unknownFields.size
            // The repeated adapter adds one tag-1 entry for each element and nothing for an empty
            // list, so no emptiness check is needed.
            size += GiftAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
            if (value.rule_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.rule_url)
            return size
         }

         override fun encode(writer: ProtoWriter, value: GiftActionResponse) {
            GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
            if (value.rule_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rule_url)
            writer.writeBytes(value.unknownFields)
         }

         // The steps run in reverse because the writer fills from the end, so the bytes come out
         // as list, rule_url, then unknown bytes.
         override fun encode(writer: ReverseProtoWriter, value: GiftActionResponse) {
            writer.writeBytes(value.unknownFields)
            if (value.rule_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rule_url)
            GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
         }

         override fun decode(reader: ProtoReader): GiftActionResponse {
            val list = mutableListOf<GiftAction>()
            var rule_url = StringDecoder.decode("")
            val token = reader.beginMessage()
            while (true) {
               when (val tag = reader.nextTag()) {
                  -1 -> break
                  // Each tag-1 entry is decoded as one GiftAction and appended, so element order
                  // follows the input.
                  1 -> list.add(GiftAction.ADAPTER.decode(reader))
                  2 -> rule_url = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            return GiftActionResponse(
               rule_url = rule_url,
               list = list,
               unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
         }

         // redactElements runs GiftAction.ADAPTER.redact on each element; rule_url is kept as it
         // is.
         override fun redact(value: GiftActionResponse): GiftActionResponse = value.copy(
            list = value.list.redactElements(GiftAction.ADAPTER),
            unknownFields = ByteString.EMPTY
         )
      }
   }
}
