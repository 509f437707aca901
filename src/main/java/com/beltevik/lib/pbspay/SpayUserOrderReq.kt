/*
 * Describes a request for user orders: an optional Page, a pay type string, start and end times as
 * int64, and a string-to-string map under tag 20, plus unknown field bytes. The nested Adapter
 * class, exposed as the companion ADAPTER, computes the size, encodes forward or in reverse, and
 * decodes; a lazily created map adapter handles the map. The message stores its own unmodifiable
 * copy of ext from immutableCopyOf. CREATOR moves instances through Parcels via ADAPTER, and
 * redact drops unknown bytes and redacts the nested Page.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.beltevik.lib.scommon.Page
import kotlin.reflect.KClass
import okio.ByteString
import text.StringDecoder

class SpayUserOrderReq(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val page: Page?,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = """payType""",
    schemaIndex = 1
  )
  val pay_type: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = """startTime""",
    schemaIndex = 2
  )
  val start_time: Long,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = """endTime""",
    schemaIndex = 3
  )
  val end_time: Long,
  ext: Map<String, String>,
  unknownFields: ByteString
) : AndroidMessage<SpayUserOrderReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * ext is declared in the body rather than as a constructor property so that the stored value is
   * the copy, not the caller's map.
   */
  @field:WireField(
    tag = 20,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  val ext: Map<String, String> = immutableCopyOf(StringDecoder.decode("ext"), ext)

  /**
   * Defaults: no page, zero for both times, an empty map and no unknown bytes.
   */
  constructor() : this(
    null,
    StringDecoder.decode(""),
    0L,
    0L,
    mapOf(),
    ByteString.EMPTY
  )

  /**
   * Builders are not supported; every call throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpayUserOrderReq) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (pay_type != other.pay_type) return false
    if (start_time != other.start_time) return false
    if (end_time != other.end_time) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * Same caching scheme as the other messages, using 0 as the not-yet-computed marker. A null page
   * contributes 0 to the fold.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + pay_type.hashCode()
      result = result * 37 + start_time.hashCode()
      result = result * 37 + end_time.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * page and ext appear only when present or non-empty, while both times are always printed,
   * including 0.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += """page=$page"""
    result += """pay_type=${sanitize(pay_type)}"""
    result += """start_time=$start_time"""
    result += """end_time=$end_time"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = StringDecoder.decode("Spa\$yUs%erO&rde'rRe(q{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Only page and unknownFields can be replaced; redact relies on this to substitute a redacted
   * page.
   */
  fun copy(page: Page?, unknownFields: ByteString): SpayUserOrderReq = SpayUserOrderReq(
    page = page,
    pay_type = pay_type,
    start_time = start_time,
    end_time = end_time,
    ext = ext,
    unknownFields = unknownFields
  )

  /**
   * The companion passes the encoding, class and syntax in, and the type URL and proto path are
   * fixed here.
   */
  class Adapter(encoding: FieldEncoding, type: KClass<SpayUserOrderReq>, syntax: Syntax) :
      ProtoAdapter<SpayUserOrderReq>(
      encoding, 
      type, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Spa-yUs.erO/rde0rRe1q"), 
      syntax, 
      null, 
      StringDecoder.decode("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")
    ) {
    // Built on first use and then shared by encodedSize, both encoders and decode.
    private val extAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    override fun encodedSize(value: SpayUserOrderReq): Int {
      var size = value.unknownFields.size
      if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
      if (value.pay_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.pay_type)
      // A time adds nothing when 0. A value of 1 adds 2 bytes: one tag byte and one varint byte. A
      // negative time adds 11 bytes, because negative int64 values take ten varint bytes.
      if (value.start_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_time)
      if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.end_time)
      // Added unconditionally, leaving any empty-map handling to the map adapter. Each entry
      // becomes its own tag-20 record, and that tag's key, (20 << 3) | 2 = 162, takes two varint
      // bytes.
      size += extAdapter.encodedSizeWithTag(20, value.ext)
      return size
    }

    override fun encode(writer: ProtoWriter, value: SpayUserOrderReq) {
      if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      if (value.pay_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pay_type)
      if (value.start_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_time)
      if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.end_time)
      // Must stay in step with encodedSize, which gives this message's length prefix.
      extAdapter.encodeWithTag(writer, 20, value.ext)
      writer.writeBytes(value.unknownFields)
    }

    // Reverse of the forward encoder: unknown bytes first and page last, so the buffer read from
    // the front comes out in the same order.
    override fun encode(writer: ReverseProtoWriter, value: SpayUserOrderReq) {
      writer.writeBytes(value.unknownFields)
      extAdapter.encodeWithTag(writer, 20, value.ext)
      if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.end_time)
      if (value.start_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_time)
      if (value.pay_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pay_type)
      if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
    }

    override fun decode(reader: ProtoReader): SpayUserOrderReq {
      var page: Page? = null
      var pay_type: String = StringDecoder.decode("")
      var start_time: Long = 0L
      var end_time: Long = 0L
      // Each tag-20 record carries map entries, so putAll merges them as they arrive; a later
      // duplicate key replaces the earlier value.
      val ext_ = mutableMapOf<String, String>()
      val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          // A repeated tag 1 replaces the earlier page rather than merging the two.
          1 -> page = Page.ADAPTER.decode(reader)
          2 -> pay_type = ProtoAdapter.STRING.decode(reader)
          3 -> start_time = ProtoAdapter.INT64.decode(reader)
          4 -> end_time = ProtoAdapter.INT64.decode(reader)
          20 -> ext_.putAll(extAdapter.decode(reader))
          else -> reader.readUnknownField(tag)
        }
      }
      return SpayUserOrderReq(
        page = page,
        pay_type = pay_type,
        start_time = start_time,
        end_time = end_time,
        ext = ext_,
        unknownFields = unknownFields
      )
    }

    // Redacts the nested page through its own adapter, keeps null as null, and clears the unknown
    // bytes.
    override fun redact(value: SpayUserOrderReq): SpayUserOrderReq =
        value.copy(page = value.page?.let(Page.ADAPTER::redact), unknownFields = ByteString.EMPTY)
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SpayUserOrderReq> = Adapter(FieldEncoding.LENGTH_DELIMITED, SpayUserOrderReq::class,
        Syntax.PROTO_3)

    /**
     * Parcels carry the encoded bytes, written and read back through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SpayUserOrderReq> = AndroidMessage.newCreator(ADAPTER)
  }
}
