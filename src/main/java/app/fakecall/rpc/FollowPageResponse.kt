/*
 * A Wire proto3 message for a follow page response. It holds two repeated FollowPageItem fields,
 * list (tag 1) and reco_list (tag 2), an optional Page (tag 3), and any unknown fields kept as raw
 * bytes. The companion ADAPTER computes sizes, encodes forward or in reverse, decodes and redacts,
 * and decode keeps unknown tags so re-encoding preserves them. Builders are not supported, so
 * instances are made only through the constructor.
 */
package app.fakecall.rpc

import app.text.StringDecoder.AppUtils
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

/**
 * The list and reco_list parameters are not kept as given; they are copied into the immutable
 * properties declared below.
 */
class FollowPageResponse(
  list: List<FollowPageItem> = emptyList(),
  reco_list: List<FollowPageItem> = emptyList(),
  @field:WireField(
      tag = 3,
      adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
      schemaIndex = 2,
      label = WireField.Label.OMIT_IDENTITY
  )
  val page: Page? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FollowPageResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.beltevik.lib.api.follow.FollowPageItem#ADAPTER",
      schemaIndex = 0,
      label = WireField.Label.REPEATED
  )
  /**
   * Wire's immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list do
   * not affect the message. The string argument is the field name handed to that helper.
   */
  val list: List<FollowPageItem> = immutableCopyOf(AppUtils.stripNoiseChars("lis\$t"), list)

  @field:WireField(
      tag = 2,
      adapter = "com.beltevik.lib.api.follow.FollowPageItem#ADAPTER",
      jsonName = "recoList",
      schemaIndex = 1,
      label = WireField.Label.REPEATED
  )
  val reco_list: List<FollowPageItem> = immutableCopyOf(AppUtils.stripNoiseChars("rec\$o_l%ist"), reco_list)

  /** reco_list, under the name the follow list loader reads the recommended entries by. */
  val recoList: List<FollowPageItem>
    get() = reco_list

  /**
   * Calling newBuilder always throws an AssertionError, so any code that expects a builder fails
   * at runtime.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  /**
   * The unknownFields bytes are part of equality, so two messages with identical known fields but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FollowPageResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (reco_list != other.reco_list) return false
    if (page != other.page) return false
    return true
  }

  /**
   * The hash combines the fields with a multiplier of 37, and a null page counts as 0. A hash that
   * happens to compute to 0 looks uncomputed, so it is recalculated on every call.
   */
  override fun hashCode(): Int {
    // Cached in the message's hashCode field; 0 means not computed yet
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + list.hashCode()
      result = result * 37 + reco_list.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-empty lists and a non-null page are included, so an empty message prints just the
   * prefix and postfix.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (list.isNotEmpty()) result += AppUtils.stripNoiseChars("lis\$t=") + list
    if (reco_list.isNotEmpty()) result += AppUtils.stripNoiseChars("rec\$o_l%ist&=") + reco_list
    if (page != null) result += AppUtils.stripNoiseChars("pag\$e=") + page
    return result.joinToString(
        separator = AppUtils.stripNoiseChars(", "),
        prefix = AppUtils.stripNoiseChars("Lis\$tFo%llo&wPa'geR(sp{"),
        postfix = AppUtils.stripNoiseChars("}")
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FollowPageResponse> = object : ProtoAdapter<FollowPageResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        FollowPageResponse::class,
        AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+fol,low-.Li.stF/oll0owP1age2Rsp"),
        Syntax.PROTO_3,
        null,
        AppUtils.stripNoiseChars("api\$/fo%llo&w.p'rot(o")
    ) {
      // Each repeated field adds its tag and length for every element, and an empty list adds 0.
      // The page contributes only when it is set.
      override fun encodedSize(value: FollowPageResponse): Int {
        var size = value.unknownFields.size
        size += FollowPageItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
        size += FollowPageItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reco_list)
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(3, value.page)
        return size
      }

      // Forward encoding writes tags in the order 1, 2, 3 and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: FollowPageResponse) {
        val adapter = FollowPageItem.ADAPTER
        adapter.asRepeated().encodeWithTag(writer, 1, value.list)
        adapter.asRepeated().encodeWithTag(writer, 2, value.reco_list)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 3, value.page)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter builds output from the end backwards, so writing in the reverse order
      // produces the same byte layout as the forward encode, with the unknown bytes still last.
      override fun encode(writer: ReverseProtoWriter, value: FollowPageResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 3, value.page)
        val adapter = FollowPageItem.ADAPTER
        adapter.asRepeated().encodeWithTag(writer, 2, value.reco_list)
        adapter.asRepeated().encodeWithTag(writer, 1, value.list)
      }

      // Tag -1 ends the loop. Repeated tags 1 and 2 append in arrival order, and if tag 3 appears
      // twice the last Page read wins. Any other tag is collected by readUnknownField and returned
      // from endMessageAndGetUnknownFields.
      override fun decode(reader: ProtoReader): FollowPageResponse {
        val list = mutableListOf<FollowPageItem>()
        val reco_list = mutableListOf<FollowPageItem>()
        var page: Page? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> list.add(FollowPageItem.ADAPTER.decode(reader))
            2 -> reco_list.add(FollowPageItem.ADAPTER.decode(reader))
            3 -> page = Page.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FollowPageResponse(
            list = list,
            reco_list = reco_list,
            page = page,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction runs each element and the page through their own adapters' redaction and always
      // drops the unknown fields.
      override fun redact(value: FollowPageResponse): FollowPageResponse = FollowPageResponse(
          list = value.list.redactElements(FollowPageItem.ADAPTER),
          reco_list = value.reco_list.redactElements(FollowPageItem.ADAPTER),
          page = value.page?.let(Page.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
