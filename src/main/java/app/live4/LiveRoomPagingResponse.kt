/*
 * Defines a proto3 paging response with a has_more flag under tag 1 and a repeated list of
 * LiveUserInfo entries under tag 2, plus the Wire adapter that sizes, writes and reads it.
 * has_more is written only when true, so a message without tag 1 decodes as false. The list is
 * copied into an immutable list at construction. Decoding gathers tag-2 entries in order and keeps
 * unknown tags as raw bytes, which encoding writes after the known fields.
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

class LiveRoomPagingResponse(
   has_more: Boolean,
   list: kotlin.collections.List<LiveUserInfo>,
   unknownFields: ByteString
) : Message<LiveRoomPagingResponse, Nothing>(ADAPTER, unknownFields) {
   
   /**
    * has_more false, no entries and no unknown bytes, the same values decode starts from.
    */
   constructor() : this(false, emptyList(), ByteString.EMPTY)

   @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      jsonName = "hasMore",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1
   )
   val has_more: Boolean = has_more

   @field:WireField(
      adapter = "com.beltevik.lib.api.live.LiveRoom#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
      tag = 2
   )
   /**
    * Copied at construction, so the decoder's mutable list, or the caller's, can change later
    * without affecting the message.
    */
   val list: kotlin.collections.List<LiveUserInfo> = immutableCopyOf(StringDecoder.decode("lis\$t"), list)

   override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LiveRoomPagingResponse) return false
      if (unknownFields != other.unknownFields) return false
      if (has_more != other.has_more) return false
      if (list != other.list) return false
      return true
   }

   override fun hashCode(): Int {
      // Combines unknownFields, has_more and list using the 37 multiplier and caches the result in
      // super.hashCode; a computed value of 0 is never treated as cached and is rebuilt on each
      // call.
      var result = super.hashCode
      if (result == 0) {
         result = unknownFields.hashCode()
         result = result * 37 + has_more.hashCode()
         result = result * 37 + list.hashCode()
         super.hashCode = result
      }
      return result
   }

   override fun toString(): String {
      val result = mutableListOf<String>()
      // has_more is always printed, and the list appears only when it has entries; an empty page
      // with has_more true prints just the flag.
      result += StringDecoder.decode("has\$_mo%re=") + has_more
      if (list.isNotEmpty()) result += StringDecoder.decode("lis\$t=") + list
      return result.joinToString(
         prefix = StringDecoder.decode("Gam\$eLi%veP&agi'ngR(sq{"),
         separator = StringDecoder.decode(", "),
         postfix = StringDecoder.decode("}")
      )
   }

   /**
    * Arguments follow constructor order, and the new instance copies the list again in its own
    * initializer.
    */
   fun copy(has_more: Boolean = this.has_more, list: kotlin.collections.List<LiveUserInfo> = this.list, unknownFields: ByteString = this.unknownFields): LiveRoomPagingResponse = LiveRoomPagingResponse(has_more, list, unknownFields)

   companion object {
      // String literals are kept encoded and decoded at runtime.
      @JvmField
      val ADAPTER: ProtoAdapter<LiveRoomPagingResponse> = object : ProtoAdapter<LiveRoomPagingResponse>(
         FieldEncoding.LENGTH_DELIMITED, 
         LiveRoomPagingResponse::class, 
         StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-ame.Liv/ePa0gin1gRs2q"), 
         Syntax.PROTO_3, 
         null, 
         StringDecoder.decode("api\$/li%ve.&pro'to")
      ) {
         override fun encodedSize(value: LiveRoomPagingResponse): Int {
            var size = value.unknownFields.size
            // A true flag costs one key byte and one value byte, while false adds nothing,
            // matching encode. For example, has_more true with an empty list and no unknown bytes
            // gives a size of 2.
            if (value.has_more != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_more)
            size += LiveUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
            return size
         }

         override fun encode(writer: ProtoWriter, value: LiveRoomPagingResponse) {
            if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_more)
            LiveUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
            writer.writeBytes(value.unknownFields)
         }

         // The steps are reversed so that the finished bytes read has_more, list, then unknown
         // bytes, the same as the forward writer.
         override fun encode(writer: ReverseProtoWriter, value: LiveRoomPagingResponse) {
            writer.writeBytes(value.unknownFields)
            LiveUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
            if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_more)
         }

         override fun decode(reader: ProtoReader): LiveRoomPagingResponse {
            val list = mutableListOf<LiveUserInfo>()
            var has_more = false
            val token = reader.beginMessage()
            while (true) {
               when (val tag = reader.nextTag()) {
                  -1 -> break
                  1 -> has_more = ProtoAdapter.BOOL.decode(reader)
                  // Each tag-2 entry becomes one LiveUserInfo, appended in input order.
                  2 -> list.add(LiveUserInfo.ADAPTER.decode(reader))
                  else -> reader.readUnknownField(tag)
               }
            }
            return LiveRoomPagingResponse(
               has_more = has_more,
               list = list,
               unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
         }

         // has_more is kept, each entry goes through LiveUserInfo.ADAPTER.redact, and the unknown
         // bytes are dropped.
         override fun redact(value: LiveRoomPagingResponse): LiveRoomPagingResponse = value.copy(
            list = value.list.redactElements(LiveUserInfo.ADAPTER),
            unknownFields = ByteString.EMPTY
         )
      }
   }
}
