/*
 * PhotoPage is a proto3 response holding an optional Page, a repeated list of PhotoItem and any
 * unknown bytes kept from decoding. The constructor passes the given list through immutableCopyOf,
 * so the stored list is read-only. The companion ADAPTER handles the page with Page.ADAPTER and
 * each element with PhotoItem.ADAPTER. On decode, items are appended in the order they arrive on
 * the wire. Redaction recurses into both nested types and drops this message's own unknown bytes.
 */
package app.rpc.config

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.beltevik.lib.scommon.Page
import okio.ByteString

class PhotoPage(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val page: Page? = null,
  list: List<PhotoItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PhotoPage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated field at tag 2; each element travels as its own length-delimited record, since
   * message types are never packed.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.photowall.PhotoWallVideoPictureItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val list: List<PhotoItem> = immutableCopyOf(StringDecoder.AppUtils.stripNoiseChars("lis\$t"), list)

  /**
   * Every call throws AssertionError; instances come only from the constructor or the adapter's
   * decode.
   */
  override fun newBuilder() = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * The page is compared with its own equals and the list element by element, so order matters and
   * unknown fields must also match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PhotoPage) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (list != other.list) return false
    return true
  }

  /**
   * A null page hashes to 0 through Kotlin's nullable hashCode, so an absent page still adds a
   * fixed term.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + page.hashCode()
      result = result * 37 + list.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * A null page and an empty list are left out, so a fully empty page prints only the prefix and
   * postfix.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += StringDecoder.AppUtils.stripNoiseChars("pag\$e=") + page
    if (list.isNotEmpty()) result += StringDecoder.AppUtils.stripNoiseChars("lis\$t=") + list
    return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Pho\$toW%all&Vid'eoP(ict)ure*Rsp+{"), separator = StringDecoder.AppUtils.stripNoiseChars(", "), postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PhotoPage> = object : ProtoAdapter<PhotoPage>(
      FieldEncoding.LENGTH_DELIMITED, 
      PhotoPage::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+pho,tow-all..Ph/oto0Wal1lVi2deo3Pic4tur5eRs6p"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api\$/ph%oto&wal'l.p(rot)o")
    ) {
      // The repeated adapter contributes 0 for an empty list, and the page counts only when
      // present, matching what encode writes.
      override fun encodedSize(value: PhotoPage): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        size += PhotoItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
        return size
      }

      // The page comes first, then each item under tag 2, then the preserved unknown bytes, in
      // ascending tag order.
      override fun encode(writer: ProtoWriter, value: PhotoPage) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        PhotoItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed for ReverseProtoWriter, which writes back to front, so the output
      // matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PhotoPage) {
        writer.writeBytes(value.unknownFields)
        PhotoItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      // A second tag-1 record replaces the earlier page rather than merging with it, while every
      // tag-2 record adds one item.
      override fun decode(reader: ProtoReader): PhotoPage {
        var page: Page? = null
        val list = mutableListOf<PhotoItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            2 -> list.add(PhotoItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PhotoPage(
          page = page,
          list = list,
          unknownFields = unknownFields
        )
      }

      // A new page is built rather than copied: a present page goes through Page.ADAPTER.redact,
      // and each item goes through PhotoItem redaction, which strips its unknown bytes.
      override fun redact(value: PhotoPage): PhotoPage = PhotoPage(
        page = value.page?.let(Page.ADAPTER::redact),
        list = value.list.redactElements(PhotoItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Constant of zero for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
