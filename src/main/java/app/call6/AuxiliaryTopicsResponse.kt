/*
 * Holds a proto3 message with an optional Page at tag 1 and a repeated string list at tag 2, and
 * keeps any unrecognised bytes in unknownFields. The companion ADAPTER does all the wire work:
 * decode builds instances, encodedSize and the two encode overloads write them back out, and
 * redact returns a stripped copy. Instances are immutable and change only through copy, since
 * newBuilder always throws.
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
import com.squareup.wire.internal.sanitize
import com.beltevik.lib.scommon.Page
import okio.ByteString

class AuxiliaryTopicsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val page: Page? = null,
  topicsList: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AuxiliaryTopicsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.REPEATED,
    jsonName = "topicsList",
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * mutable list, such as the one decode fills, do not show through. The decoded text is passed as
   * the name argument.
   */
  val topicsList: List<String> = immutableCopyOf(StringDecoder.AppUtils.stripNoiseChars("top\$ics%_li&st"), topicsList)

  public override fun newBuilder(): Nothing =
      throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public fun copy(
    page: Page? = this.page,
    topicsList: List<String> = this.topicsList,
    unknownFields: ByteString = this.unknownFields,
  ): AuxiliaryTopicsResponse = AuxiliaryTopicsResponse(page, topicsList, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuxiliaryTopicsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (topicsList != other.topicsList) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a value whose hash really
    // is 0 is recomputed on each call. Each step multiplies by 37 and adds the next field, a null
    // page adds 0, and Int overflow simply wraps.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + topicsList.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += StringDecoder.AppUtils.stripNoiseChars("pag\$e=") + page
    // A null page and an empty list are left out, so an empty message prints only the prefix and
    // postfix. sanitize is applied to the list before it is appended.
    if (topicsList.isNotEmpty()) result += StringDecoder.AppUtils.stripNoiseChars("top\$ics%_li&st=") + sanitize(topicsList)
    return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Get\$Aux%ili&ary'Top(ics)Rsp*{"), separator = StringDecoder.AppUtils.stripNoiseChars(", "), postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AuxiliaryTopicsResponse> = object : ProtoAdapter<AuxiliaryTopicsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuxiliaryTopicsResponse::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etA.uxi/lia0ryT1opi2csR3sp"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api$/pr%iva&te_'roo(m.p)rot*o")
    ) {
      public override fun encodedSize(`value`: AuxiliaryTopicsResponse): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        // Strings are never packed. Each element adds its own one-byte key, a length varint and
        // its bytes, so ["ab", "c"] adds (1+1+2)+(1+1+1) = 7 and an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.topicsList)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AuxiliaryTopicsResponse) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.topicsList)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. The fields therefore go in reverse
      // (unknown bytes, tag 2, tag 1), which yields the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: AuxiliaryTopicsResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.topicsList)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      public override fun decode(reader: ProtoReader): AuxiliaryTopicsResponse {
        var page: Page? = null
        val topicsList = mutableListOf<String>()
        // forEachTag walks every field and returns the bytes that readUnknownField kept. Each tag
        // 2 appends one string in arrival order, while a repeated tag 1 replaces page, so the last
        // one read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            2 -> topicsList.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AuxiliaryTopicsResponse(
          page = page,
          topicsList = topicsList,
          unknownFields = unknownFields
        )
      }

      // page is redacted through its own adapter and the unknown bytes are dropped, while
      // topicsList is kept as is.
      public override fun redact(`value`: AuxiliaryTopicsResponse): AuxiliaryTopicsResponse = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
