/*
 * Wraps a single optional Page in a proto3 request message with its own ProtoAdapter. Page's
 * adapter does the nested work, so this adapter only puts tag 1 around it and carries unknown tags
 * through decode and encode unchanged. A request with no page encodes to just its unknownFields.
 */
package app.fakecall.rpc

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

class PageRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val page: Page? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PageRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so requests must be built with the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PageRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    return true
  }

  /**
   * The result is cached in the base class. With an unknownFields hash of 1 and a null page, the
   * result is 1 * 37 + 0 = 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += StringDecoder.decode("pag\$e=") + page
    return result.joinToString(prefix = StringDecoder.decode("Lis\$tFo%llo&wPa'geR(eq{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PageRequest> = object : ProtoAdapter<PageRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PageRequest::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+fol,low-.Li.stF/oll0owP1age2Req"), 
      Syntax.PROTO_3, 
      null, StringDecoder.decode("api\$/fo%llo&w.p'rot(o")
    ) {
      override fun encodedSize(value: PageRequest): Int {
        var size = value.unknownFields.size
        // Adds 0 when page is null, matching both encode methods, which then write nothing for tag
        // 1.
        size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PageRequest) {
        Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits unknownFields before the page so the final bytes come out in the
      // same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PageRequest) {
        writer.writeBytes(value.unknownFields)
        Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): PageRequest {
        var page: Page? = null
        // Tag 1 is read as a Page; every other tag is stored in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PageRequest(
          page = page,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested page through Page's own adapter and clears unknownFields.
      override fun redact(value: PageRequest): PageRequest = PageRequest(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
