/*
 * Models a protobuf request carrying an order_id string (tag 1, JSON name orderId) and a string
 * map ext (tag 99), keeping unrecognised fields so they survive a round trip. The nested adapter
 * decodes bytes into instances and encodes them back. The companion's ADAPTER also backs the
 * AndroidMessage base and the Parcelable CREATOR.
 */
package com.beltevik.lib.pbsubscription

import android.os.Parcelable
import app.text.StringDecoder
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
import okio.ByteString

public class PayCancelReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "orderId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val order_id: String = StringDecoder.decode(""),
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PayCancelReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * Stored via immutableCopyOf as a read-only map, so the caller's map can change afterwards
   * without affecting the message.
   */
  internal val ext: Map<String, String> = immutableCopyOf(StringDecoder.decode("ext"), ext)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; use copy to derive changed instances.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PayCancelReq) return false
    if (unknownFields != other.unknownFields) return false
    if (order_id != other.order_id) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * Lazily computed and cached in the base class. With hashes u, o and x of unknownFields,
   * order_id and ext, the result is (u*37+o)*37+x.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order_id.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // order_id is always listed, through sanitize, while ext appears only when non-empty.
    result += """order_id=${sanitize(order_id)}"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = StringDecoder.decode("Pay\$Can%cel&Req'{"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  public fun copy(order_id: String = this.order_id, ext: Map<String, String> = this.ext,
      unknownFields: ByteString = this.unknownFields): PayCancelReq = PayCancelReq(order_id, ext,
      unknownFields)

  private class PayCancelReqAdapter : ProtoAdapter<PayCancelReq>(
    FieldEncoding.LENGTH_DELIMITED, 
    PayCancelReq::class, 
    StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.P/ayC0anc1elR2eq"), 
    Syntax.PROTO_3, 
    null, 
    StringDecoder.decode("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
  ) {
    // Created on first use and shared by every later encode, size and decode call on this adapter.
    private val extAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(STRING, STRING) }

    public override fun encodedSize(value: PayCancelReq): Int {
      var size = value.unknownFields.size
      // An empty order_id is omitted and adds nothing. Example: "abc" adds 1 key byte for tag 1, 1
      // length byte and 3 data bytes, 5 in all.
      if (value.order_id != "") size += STRING.encodedSizeWithTag(1, value.order_id)
      size += extAdapter.encodedSizeWithTag(99, value.ext)
      return size
    }

    public override fun encode(writer: ProtoWriter, value: PayCancelReq) {
      if (value.order_id != "") STRING.encodeWithTag(writer, 1, value.order_id)
      extAdapter.encodeWithTag(writer, 99, value.ext)
      writer.writeBytes(value.unknownFields)
    }

    // Pieces written first end up last in the output, which is why the calls mirror the forward
    // encode.
    public override fun encode(writer: ReverseProtoWriter, value: PayCancelReq) {
      writer.writeBytes(value.unknownFields)
      extAdapter.encodeWithTag(writer, 99, value.ext)
      if (value.order_id != "") STRING.encodeWithTag(writer, 1, value.order_id)
    }

    // Unrecognised tags are kept in unknownFields rather than rejected, and an absent tag leaves
    // the default in place.
    public override fun decode(reader: ProtoReader): PayCancelReq {
      var order_id: String = StringDecoder.decode("")
      val ext = mutableMapOf<String, String>()
      val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> order_id = STRING.decode(reader)
          // Map entries arrive as separate tag-99 records and accumulate; a repeated key keeps the
          // later value.
          99 -> ext.putAll(extAdapter.decode(reader))
          else -> reader.readUnknownField(tag)
        }
      }
      return PayCancelReq(
        order_id = order_id,
        ext = ext,
        unknownFields = unknownFields
      )
    }

    // Only unknown fields are dropped; order_id and ext are kept unchanged.
    public override fun redact(value: PayCancelReq): PayCancelReq = value.copy(
      unknownFields = ByteString.EMPTY
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<PayCancelReq> = PayCancelReqAdapter()

    @JvmField
    public val CREATOR: Parcelable.Creator<PayCancelReq> = AndroidMessage.newCreator(ADAPTER)
  }
}
