/*
 * Models a protobuf response holding a repeated list of Subscription messages (tag 1), a string
 * mid (tag 98) and a string map ext (tag 99), plus any unrecognised fields. The nested adapter
 * converts between bytes and instances. The companion ADAPTER is passed to the AndroidMessage base
 * and to the Parcelable CREATOR. Instances are immutable, and copy builds a new one through the
 * constructor.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class ListSubscriptionRsp(
  subscriptions: List<Subscription> = emptyList(),
  @field:WireField(
    tag = 98,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val mid: String = StringDecoder.decode(""),
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ListSubscriptionRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.pbsubscription.Subscription#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Held as the read-only copy returned by immutableCopyOf rather than the caller's list, so later
   * changes to that list do not reach the message.
   */
  internal val subscriptions: List<Subscription> =
      immutableCopyOf(StringDecoder.decode("sub\$scr%ipt&ion's"), subscriptions)

  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  internal val ext: Map<String, String> = immutableCopyOf(StringDecoder.decode("ext"), ext)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; Kotlin callers make changed instances with copy, and HIDDEN keeps this out of
   * Kotlin source.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown fields are compared too, so messages with equal known values but different
   * unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListSubscriptionRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (subscriptions != other.subscriptions) return false
    if (mid != other.mid) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * Cached in the base class's hashCode field, where 0 means not yet computed. The value is
   * ((u*37+s)*37+m)*37+e from the hashes of unknownFields, subscriptions, mid and ext, and a
   * result of exactly 0 is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + subscriptions.hashCode()
      result = result * 37 + mid.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (subscriptions.isNotEmpty()) result += """subscriptions=$subscriptions"""
    // Unlike the list and map, mid is always shown, passed through sanitize.
    result += """mid=${sanitize(mid)}"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = StringDecoder.decode("Lis\$tSu%bsc&rip'tio(nRs)p{"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  public fun copy(
    subscriptions: List<Subscription> = this.subscriptions,
    mid: String = this.mid,
    ext: Map<String, String> = this.ext,
    unknownFields: ByteString = this.unknownFields,
  ): ListSubscriptionRsp =
      ListSubscriptionRsp(subscriptions, mid, ext, unknownFields)

  private class ListSubscriptionRspAdapter : ProtoAdapter<ListSubscriptionRsp>(
    FieldEncoding.LENGTH_DELIMITED, 
    ListSubscriptionRsp::class, 
    StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.L/ist0Sub1scr2ipt3ion4Rsp"), 
    Syntax.PROTO_3, 
    null, 
    StringDecoder.decode("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
  ) {
    private val extAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(STRING, STRING) }

    // Must match the bytes encode writes, so it skips an empty mid the same way, and an empty list
    // or map adds 0. Example: mid "ab" costs a 2-byte key (tag 98 needs two varint bytes), 1
    // length byte and 2 data bytes, 5 in all.
    public override fun encodedSize(value: ListSubscriptionRsp): Int {
      var size = value.unknownFields.size
      size += Subscription.ADAPTER.asRepeated().encodedSizeWithTag(1, value.subscriptions)
      if (value.mid != "") size += STRING.encodedSizeWithTag(98, value.mid)
      size += extAdapter.encodedSizeWithTag(99, value.ext)
      return size
    }

    public override fun encode(writer: ProtoWriter, value: ListSubscriptionRsp) {
      Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
      if (value.mid != "") STRING.encodeWithTag(writer, 98, value.mid)
      extAdapter.encodeWithTag(writer, 99, value.ext)
      writer.writeBytes(value.unknownFields)
    }

    // The reverse writer prepends, so fields go in the opposite order to the forward encode and
    // the output bytes come out the same.
    public override fun encode(writer: ReverseProtoWriter, value: ListSubscriptionRsp) {
      writer.writeBytes(value.unknownFields)
      extAdapter.encodeWithTag(writer, 99, value.ext)
      if (value.mid != "") STRING.encodeWithTag(writer, 98, value.mid)
      Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
    }

    // Fields may arrive in any order, and missing ones keep their defaults; forEachTag returns the
    // bytes of unrecognised tags as unknownFields, which encode writes back.
    public override fun decode(reader: ProtoReader): ListSubscriptionRsp {
      val subscriptions = mutableListOf<Subscription>()
      var mid: String = StringDecoder.decode("")
      val ext = mutableMapOf<String, String>()
      val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> subscriptions.add(Subscription.ADAPTER.decode(reader))
          // A repeated tag 98 keeps its last value.
          98 -> mid = STRING.decode(reader)
          // Each tag-99 record is one map entry; putAll merges it, so a key seen twice keeps the
          // later value.
          99 -> ext.putAll(extAdapter.decode(reader))
          else -> reader.readUnknownField(tag)
        }
      }
      return ListSubscriptionRsp(
        subscriptions = subscriptions,
        mid = mid,
        ext = ext,
        unknownFields = unknownFields
      )
    }

    // Redacts each Subscription through its own adapter and drops unknown fields; mid and ext stay
    // as they are.
    public override fun redact(value: ListSubscriptionRsp): ListSubscriptionRsp = value.copy(
      subscriptions = value.subscriptions.redactElements(Subscription.ADAPTER),
      unknownFields = ByteString.EMPTY
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ListSubscriptionRsp> = ListSubscriptionRspAdapter()

    @JvmField
    public val CREATOR: Parcelable.Creator<ListSubscriptionRsp> = AndroidMessage.newCreator(ADAPTER)
  }
}
