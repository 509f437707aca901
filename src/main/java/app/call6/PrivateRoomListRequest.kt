/*
 * Wraps an optional Page and a PrivateRoomTheme as an immutable Wire proto3 message, and converts
 * it to and from the protobuf wire format through the companion ADAPTER. The page is a nested
 * message that stays null when absent. The theme falls back to PRIVATE_ROOM_THEME_NONE, which the
 * encoder never writes. Unrecognised tags, and theme numbers the local enum does not know, are
 * kept as raw bytes in unknownFields, so re-encoding passes them on. New values come from the
 * constructor or copy.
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
import com.beltevik.lib.scommon.Page
import okio.ByteString

class PrivateRoomListRequest(
   @field:WireField(
       tag = 1,
       adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
       schemaIndex = 0,
       label = WireField.Label.OMIT_IDENTITY
   )
   val page: Page? = null,
   @field:WireField(
       tag = 2,
       adapter = "com.beltevik.lib.api.hiiu.PrivateRoomTheme#ADAPTER",
       jsonName = "themeType",
       schemaIndex = 1,
       label = WireField.Label.OMIT_IDENTITY
   )
   val theme_type: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE,
   unknownFields: ByteString = ByteString.EMPTY
) : Message<PrivateRoomListRequest, Nothing>(ADAPTER, unknownFields) {
   /**
    * Always throws; build instances with the constructor or copy.
    */
   override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrivateRoomListRequest) return false
      // Preserved unknown bytes count toward equality, as do both fields.
      if (unknownFields != other.unknownFields) return false
      if (page != other.page) return false
      if (theme_type != other.theme_type) return false
      return true
   }

   override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      // A null page contributes 0 to the hash.
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + theme_type.hashCode()
      hashCode = result
      return result
   }

   override fun toString(): String {
      val result = mutableListOf<String>()
      // A null page is left out of the text entirely, while the theme is always shown.
      if (page != null) result += StringDecoder.decode("pag\$e=") + page
      result += StringDecoder.decode("the\$me_%typ&e=") + theme_type
      return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("Lis\$tRe%q{"), StringDecoder.decode("}"))
   }

   fun copy(page: Page? = this.page, theme_type: PrivateRoomTheme = this.theme_type, unknownFields: ByteString =
       this.unknownFields): PrivateRoomListRequest = PrivateRoomListRequest(page, theme_type, unknownFields)

   companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<PrivateRoomListRequest> = object : ProtoAdapter<PrivateRoomListRequest>(
         FieldEncoding.LENGTH_DELIMITED, 
         PrivateRoomListRequest::class, 
         StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.L-ist.Req"), 
         Syntax.PROTO_3, 
         null, 
         StringDecoder.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
      ) {
         override fun decode(reader: ProtoReader): PrivateRoomListRequest {
            var page: Page? = null
            // The default enum value is kept when the tag is absent.
            var theme_type: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE
            val token = reader.beginMessage()
            while (true) {
               when (val tag = reader.nextTag()) {
                  -1 -> break
                  // A second tag 1 replaces the earlier page rather than merging into it.
                  1 -> page = Page.ADAPTER.decode(reader)
                  2 -> try {
                     theme_type = PrivateRoomTheme.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                     // The unrecognised number is stored under tag 2 as a varint, so encode
                     // re-emits it. theme_type keeps whatever value it already held, which is NONE
                     // unless an earlier tag 2 was decoded.
                     reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  else -> reader.readUnknownField(tag)
               }
            }
            return PrivateRoomListRequest(
               page = page,
               theme_type = theme_type,
               unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
         }

         override fun encode(writer: ProtoWriter, value: PrivateRoomListRequest) {
            if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            // NONE is the identity value: for example, a request with a null page and theme NONE
            // encodes to just its unknown bytes.
            if (value.theme_type != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 2, value.theme_type)
            writer.writeBytes(value.unknownFields)
         }

         override fun encode(writer: ReverseProtoWriter, value: PrivateRoomListRequest) {
            // Written in the reverse of the forward order because the reverse writer prepends,
            // which produces the same byte sequence.
            writer.writeBytes(value.unknownFields)
            if (value.theme_type != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 2, value.theme_type)
            if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
         }

         override fun encodedSize(value: PrivateRoomListRequest): Int {
            var size = value.unknownFields.size
            if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
            // These conditions mirror encode, so the computed size matches the written bytes.
            if (value.theme_type != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) size +=
                PrivateRoomTheme.ADAPTER.encodedSizeWithTag(2, value.theme_type)
            return size
         }

         // Redacts the nested page through its own adapter and drops unknown fields; the theme is
         // kept as it is.
         override fun redact(value: PrivateRoomListRequest): PrivateRoomListRequest = value.copy(
            page = value.page?.let(Page.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
         )
      }
   }
}
