/*
 * Carries an optional Page and a list of PrivateRoomInfo2 entries as an immutable Wire proto3
 * message, encoded and decoded by the companion ADAPTER. Decoding collects every tag 2 element in
 * arrival order into a mutable list. The constructor turns that list into an immutable copy, so
 * the list a caller sees cannot be changed afterwards. Unrecognised tags are kept in unknownFields
 * and written back on encode. Unlike the other messages here it has no copy method, so a changed
 * response has to be built with the constructor.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.beltevik.lib.scommon.Page
import okio.ByteString

class PrivateRoomListResponse(
   @field:WireField(
       tag = 1,
       adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
       schemaIndex = 0,
       label = WireField.Label.OMIT_IDENTITY
   )
   val page: Page? = null,
   room_info_list: List<PrivateRoomInfo2> = emptyList(),
   unknownFields: ByteString = ByteString.EMPTY
) : Message<PrivateRoomListResponse, Nothing>(ADAPTER, unknownFields) {
   @field:WireField(
       tag = 2,
       adapter = "com.beltevik.lib.api.hiiu.PrivateRoomInfo#ADAPTER",
       jsonName = "roomInfoList",
       schemaIndex = 1,
       label = WireField.Label.REPEATED
   )
   /**
    * Copies the argument into an unmodifiable list, so later changes to the caller's list, such as
    * the mutable one built in decode, do not reach this message.
    */
   val room_info_list: List<PrivateRoomInfo2> = immutableCopyOf(StringDecoder.decode("roo\$m_i%nfo&_li'st"), room_info_list)

   /** [room_info_list] under the name app.lazy.PrivateRoomMapper reads. */
   val roomInfoList: List<PrivateRoomInfo2> get() = room_info_list

   /**
    * Always throws; construct instances directly.
    */
   override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrivateRoomListResponse) return false
      if (unknownFields != other.unknownFields) return false
      if (page != other.page) return false
      // List equality goes element by element in order, so the same rooms in a different order
      // make the messages unequal.
      if (room_info_list != other.room_info_list) return false
      return true
   }

   override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      // The list hash also depends on element order.
      result = result * 37 + room_info_list.hashCode()
      hashCode = result
      return result
   }

   override fun toString(): String {
      val result = mutableListOf<String>()
      if (page != null) result += StringDecoder.decode("pag\$e=") + page
      // An empty list is omitted from the text, just as a null page is.
      if (room_info_list.isNotEmpty()) result += StringDecoder.decode("roo\$m_i%nfo&_li'st=") + room_info_list
      return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("Lis\$tRs%p{"), StringDecoder.decode("}"))
   }

   companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<PrivateRoomListResponse> = object : ProtoAdapter<PrivateRoomListResponse>(
         FieldEncoding.LENGTH_DELIMITED, 
         PrivateRoomListResponse::class, 
         StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.L-ist.Rsp"), 
         Syntax.PROTO_3, 
         null, 
         StringDecoder.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
      ) {
         override fun decode(reader: ProtoReader): PrivateRoomListResponse {
            var page: Page? = null
            // Each tag 2 occurrence appends one element; if the tag is absent, the list stays
            // empty.
            val room_info_list = mutableListOf<PrivateRoomInfo2>()
            val token = reader.beginMessage()
            while (true) {
               when (val tag = reader.nextTag()) {
                  -1 -> break
                  1 -> page = Page.ADAPTER.decode(reader)
                  // Elements are read one per tag, in the order they appear in the input.
                  2 -> room_info_list.add(PrivateRoomInfo2.ADAPTER.decode(reader))
                  else -> reader.readUnknownField(tag)
               }
            }
            return PrivateRoomListResponse(
               page = page,
               room_info_list = room_info_list,
               unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
         }

         override fun encode(writer: ProtoWriter, value: PrivateRoomListResponse) {
            if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            // Writes each element under its own tag 2 entry; an empty list writes nothing.
            PrivateRoomInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.room_info_list)
            writer.writeBytes(value.unknownFields)
         }

         override fun encode(writer: ReverseProtoWriter, value: PrivateRoomListResponse) {
            writer.writeBytes(value.unknownFields)
            // The reverse writer prepends, so the list is written before the page to keep the same
            // byte order as the forward encode.
            PrivateRoomInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.room_info_list)
            if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
         }

         override fun encodedSize(value: PrivateRoomListResponse): Int {
            var size = value.unknownFields.size
            if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
            // Sums the tagged size of every element, and must stay in step with both encode
            // methods.
            size += PrivateRoomInfo2.ADAPTER.asRepeated().encodedSizeWithTag(2, value.room_info_list)
            return size
         }

         // Built with the constructor because there is no copy. Each room is redacted through its
         // adapter and the page through its own, and unknown fields are dropped.
         override fun redact(value: PrivateRoomListResponse): PrivateRoomListResponse = PrivateRoomListResponse(
            page = value.page?.let(Page.ADAPTER::redact),
            room_info_list = value.room_info_list.redactElements(PrivateRoomInfo2.ADAPTER),
            unknownFields = ByteString.EMPTY
         )
      }
   }
}
