/*
 * Holds a proto3 response with an optional Page and a repeated list of OrderDetail entries, and
 * converts it to and from the protobuf wire format through the ADAPTER in its companion. Decoding
 * gathers tags into local variables and then builds one immutable instance. Encoding writes page
 * as tag 1 and each list element as its own tag 2, and carries any unparsed tags along as
 * unknownFields so they survive a round trip. The same adapter also backs sizing, redaction and
 * the Parcelable CREATOR, so encodedSize and both encode methods must stay in step whenever a
 * field changes.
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
import com.squareup.wire.internal.redactElements
import com.beltevik.lib.scommon.Page
import okio.ByteString
import text.StringDecoder

public class SpayUserOrderRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val page: Page? = null,
  list: List<OrderDetail> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpayUserOrderRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.pbspay.OrderDetail#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Stores an immutable copy of the constructor argument, so the mutable list built in decode, or
   * one passed by a caller, cannot change the message afterwards.
   */
  public val list: List<OrderDetail> = immutableCopyOf(StringDecoder.stripNoiseChars("lis\$t"), list)

  @Deprecated(message =
      "Shouldn't be used in Kotlin")
  /**
   * Builders are not supported here; every call throws AssertionError, so instances come only from
   * the constructor or ADAPTER.decode.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpayUserOrderRsp) return false
    // Unknown fields count toward equality, so two responses with the same page and list but
    // different unparsed tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (list != other.list) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value lives in the inherited hashCode field, and 0 means not yet computed, so a
    // result that truly is 0 is recomputed on each call. Example: unknownFields hashing to 2, a
    // null page and a list hashing to 5 give (2*37+0)*37+5 = 2743.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + list.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null page and an empty list are left out, so an empty message prints only the prefix and
    // postfix.
    if (page != null) result += "page=$page"
    if (list.isNotEmpty()) result += "list=$list"
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Spa\$yUs%erO&rde'rRs(p{"), separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SpayUserOrderRsp> = object :
        ProtoAdapter<SpayUserOrderRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpayUserOrderRsp::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Spa-yUs.erO/rde0rRs1p"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")
    ) {
      public override fun encodedSize(rsp: SpayUserOrderRsp): Int {
        var size = rsp.unknownFields.size
        // A null page adds no bytes, matching encode, which skips it; the repeated adapter adds
        // nothing for an empty list.
        size += if (rsp.page != null) Page.ADAPTER.encodedSizeWithTag(1, rsp.page) else 0
        size += OrderDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, rsp.list)
        return size
      }

      public override fun encode(writer: ProtoWriter, rsp: SpayUserOrderRsp) {
        if (rsp.page != null) Page.ADAPTER.encodeWithTag(writer, 1, rsp.page)
        OrderDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, rsp.list)
        writer.writeBytes(rsp.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order: unknown
      // fields first and page last, giving the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, rsp: SpayUserOrderRsp) {
        writer.writeBytes(rsp.unknownFields)
        OrderDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, rsp.list)
        if (rsp.page != null) Page.ADAPTER.encodeWithTag(writer, 1, rsp.page)
      }

      public override fun decode(reader: ProtoReader): SpayUserOrderRsp {
        var page: Page? = null
        val list = mutableListOf<OrderDetail>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each occurrence replaces the earlier page, while
            // tag 2 appends one element per occurrence in wire order.
            1 -> page = Page.ADAPTER.decode(reader)
            2 -> list.add(OrderDetail.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SpayUserOrderRsp(
          page = page,
          list = list,
          unknownFields = unknownFields
        )
      }

      // Redacts the page and every list element through their own adapters and drops unknown
      // fields entirely.
      public override fun redact(rsp: SpayUserOrderRsp): SpayUserOrderRsp = SpayUserOrderRsp(
        page = rsp.page?.let(Page.ADAPTER::redact),
        list = rsp.list.redactElements(OrderDetail.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the protobuf encoding produced by ADAPTER, so parceling and wire serialization
     * share one format.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SpayUserOrderRsp> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
