/*
 * Holds one subscription plan record as a proto3 message and converts it between protobuf bytes,
 * Android Parcels and text. The constructor properties carry the values, and the companion ADAPTER
 * does all of the byte work. equals, hashCode, toString and CREATOR all build on that same field
 * set. Encoding skips every field still at its proto3 default, and decoding fills in defaults for
 * tags that never appear, so an absent field and a field set to its default read back the same.
 * Bytes under tags the adapter does not handle are kept in unknownFields and written out again on
 * encode.
 */
package com.beltevik.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import app.subscription.SubscriptionPlanStatus
import text.StringDecoder

/**
 * Immutable message in which each property's WireField tag is its protobuf field number and
 * jsonName gives the JSON key where it differs from the property name. The declared tags are not
 * contiguous, so a new field must take a tag not used here and be added in step to the adapter's
 * size, both encode methods and the decode branches.
 */
public class SubscriptionPlan(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val group: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "subscriptionId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val subscription_id: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "autoRenew",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val auto_renew: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.beltevik.lib.pbsubscription.SubscriptionPlanStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val status: SubscriptionPlanStatus = SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "firstSubscribedAt",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val first_subscribed_at: Long = 0L,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "resubscribedAt",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val resubscribed_at: Long = 0L,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "unsubscribedAt",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val unsubscribed_at: Long = 0L,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "currentPeriodStart",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val current_period_start: Long = 0L,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "nextPeriodStart",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val next_period_start: Long = 0L,
  @field:WireField(
    tag = 20,
    adapter = "com.beltevik.lib.pbsubscription.SubscriptionOrder#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val order: SubscriptionOrder? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SubscriptionPlan, Nothing>(ADAPTER, unknownFields) {
  // Calling newBuilder always throws, so a changed plan must be built through the constructor or
  // copy.
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  // Two plans are equal only when every field and the retained unknown bytes match. order is
  // compared with its own equals, and two null orders count as equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscriptionPlan) return false
    if (unknownFields != other.unknownFields) return false
    if (group != other.group) return false
    if (subscription_id != other.subscription_id) return false
    if (auto_renew != other.auto_renew) return false
    if (status != other.status) return false
    if (first_subscribed_at != other.first_subscribed_at) return false
    if (resubscribed_at != other.resubscribed_at) return false
    if (unsubscribed_at != other.unsubscribed_at) return false
    if (current_period_start != other.current_period_start) return false
    if (next_period_start != other.next_period_start) return false
    if (order != other.order) return false
    return true
  }

  // The hash is cached in the base class field, where 0 means not yet computed, so a plan whose
  // hash really works out to 0 is recomputed on every call. Each field is folded in as result * 37
  // + field hash, starting from the unknown bytes' hash. For example, a start of 1 and a group
  // hash of 5 give 42. The cache relies on every property being a val.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + group.hashCode()
    result = result * 37 + subscription_id.hashCode()
    result = result * 37 + auto_renew.hashCode()
    result = result * 37 + status.hashCode()
    result = result * 37 + first_subscribed_at.hashCode()
    result = result * 37 + resubscribed_at.hashCode()
    result = result * 37 + unsubscribed_at.hashCode()
    result = result * 37 + current_period_start.hashCode()
    result = result * 37 + next_period_start.hashCode()
    result = result * 37 + (order?.hashCode() ?: 0)
    super.hashCode = result
    return result
  }

  // The two string fields pass through sanitize. Scalar fields are always listed, even at their
  // defaults, while order appears only when it is non-null.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "group=" + sanitize(group)
    result += "subscription_id=" + sanitize(subscription_id)
    result += "auto_renew=" + auto_renew
    result += "status=" + status
    result += "first_subscribed_at=" + first_subscribed_at
    result += "resubscribed_at=" + resubscribed_at
    result += "unsubscribed_at=" + unsubscribed_at
    result += "current_period_start=" + current_period_start
    result += "next_period_start=" + next_period_start
    if (order != null) result += "order=" + order
    return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("Sub\$scr%ipt&ion'Pla(n{"), StringDecoder.decode("}"))
  }

  // Keeps every other field unchanged and replaces only order and unknownFields, which is all that
  // redact needs.
  public fun copy(order: SubscriptionOrder?, unknownFields: ByteString): SubscriptionPlan =
      SubscriptionPlan(group, subscription_id, auto_renew, status, first_subscribed_at,
      resubscribed_at, unsubscribed_at, current_period_start, next_period_start, order,
      unknownFields)

  public companion object {
    // This one shared adapter is used for encoding, decoding, redaction and, through CREATOR,
    // parceling. LENGTH_DELIMITED matches how a message is embedded inside another: as a
    // length-prefixed block.
    @JvmField
    public val ADAPTER: ProtoAdapter<SubscriptionPlan> = object :
        ProtoAdapter<SubscriptionPlan>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubscriptionPlan::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.S/ubs0cri1pti2onP3lan"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
    ) {
      // This must count exactly the bytes that the encode methods write, or a length prefix
      // computed from it would not match the body. Each check mirrors an encode condition: a field
      // adds its tag-plus-value size only when it differs from its default, and the unknown bytes
      // are counted in full. For example, a plan with only auto_renew set to true costs 2 bytes:
      // one key byte for field 3 and one varint byte.
      public override fun encodedSize(`value`: SubscriptionPlan): Int {
        var size = value.unknownFields.size
        if (value.group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group)
        if (value.subscription_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.subscription_id)
        if (value.auto_renew != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.auto_renew)
        if (value.status != SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE) size +=
            SubscriptionPlanStatus.ADAPTER.encodedSizeWithTag(5, value.status)
        if (value.first_subscribed_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10,
            value.first_subscribed_at)
        if (value.resubscribed_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11,
            value.resubscribed_at)
        if (value.unsubscribed_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(12,
            value.unsubscribed_at)
        if (value.current_period_start != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15,
            value.current_period_start)
        if (value.next_period_start != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(16,
            value.next_period_start)
        if (value.order != null) size += SubscriptionOrder.ADAPTER.encodedSizeWithTag(20, value.order)
        return size
      }

      // Writes the set fields in ascending tag order, then appends the unknown bytes unchanged. As
      // a result, a plan that is decoded and re-encoded keeps the fields this adapter does not
      // handle.
      public override fun encode(writer: ProtoWriter, `value`: SubscriptionPlan): Unit {
        if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group)
        if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subscription_id)
        if (value.auto_renew != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.auto_renew)
        if (value.status != SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE)
            SubscriptionPlanStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        if (value.first_subscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10,
            value.first_subscribed_at)
        if (value.resubscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11,
            value.resubscribed_at)
        if (value.unsubscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 12,
            value.unsubscribed_at)
        if (value.current_period_start != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15,
            value.current_period_start)
        if (value.next_period_start != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16,
            value.next_period_start)
        if (value.order != null) SubscriptionOrder.ADAPTER.encodeWithTag(writer, 20, value.order)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so these steps run in the
      // exact opposite order of the forward encoder: unknown bytes first, then tags 20 down to 1.
      // This yields the same byte layout as the forward encoder, and reordering these lines would
      // change that layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: SubscriptionPlan): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.order != null) SubscriptionOrder.ADAPTER.encodeWithTag(writer, 20, value.order)
        if (value.next_period_start != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16,
            value.next_period_start)
        if (value.current_period_start != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15,
            value.current_period_start)
        if (value.unsubscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 12,
            value.unsubscribed_at)
        if (value.resubscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11,
            value.resubscribed_at)
        if (value.first_subscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10,
            value.first_subscribed_at)
        if (value.status != SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE) SubscriptionPlanStatus.ADAPTER.encodeWithTag(writer,
            5, value.status)
        if (value.auto_renew != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.auto_renew)
        if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.subscription_id)
        if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group)
      }

      // Starts every field at its default and overwrites it as each tag is read. If a tag repeats,
      // the later value wins, including for order, which is replaced rather than merged.
      public override fun decode(reader: ProtoReader): SubscriptionPlan {
        var group: String = StringDecoder.decode("")
        var subscription_id: String = StringDecoder.decode("")
        var auto_renew: Boolean = false
        var status: SubscriptionPlanStatus =
            SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE
        var first_subscribed_at: Long = 0L
        var resubscribed_at: Long = 0L
        var unsubscribed_at: Long = 0L
        var current_period_start: Long = 0L
        var next_period_start: Long = 0L
        var order: SubscriptionOrder? = null
        // forEachTag returns the bytes collected by readUnknownField and addUnknownField, and
        // these become the new plan's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group = ProtoAdapter.STRING.decode(reader)
            2 -> subscription_id = ProtoAdapter.STRING.decode(reader)
            3 -> auto_renew = ProtoAdapter.BOOL.decode(reader)
            // A status number with no matching enum constant does not fail the decode. status
            // stays at its default, and the raw number is stored as an unknown varint under tag 5,
            // so re-encoding emits it again among the unknown bytes.
            5 -> try {
              status = SubscriptionPlanStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> first_subscribed_at = ProtoAdapter.INT64.decode(reader)
            11 -> resubscribed_at = ProtoAdapter.INT64.decode(reader)
            12 -> unsubscribed_at = ProtoAdapter.INT64.decode(reader)
            15 -> current_period_start = ProtoAdapter.INT64.decode(reader)
            16 -> next_period_start = ProtoAdapter.INT64.decode(reader)
            20 -> order = SubscriptionOrder.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubscriptionPlan(
          group = group,
          subscription_id = subscription_id,
          auto_renew = auto_renew,
          status = status,
          first_subscribed_at = first_subscribed_at,
          resubscribed_at = resubscribed_at,
          unsubscribed_at = unsubscribed_at,
          current_period_start = current_period_start,
          next_period_start = next_period_start,
          order = order,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and redacts the nested order through its own adapter, leaving
      // every other field as it is. A null order stays null.
      public override fun redact(`value`: SubscriptionPlan): SubscriptionPlan = value.copy(
        order = value.order?.let(SubscriptionOrder.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets plans be written to and read from Android Parcels by encoding them through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<SubscriptionPlan> = AndroidMessage.newCreator(ADAPTER)

    // Fixed version number for the Serializable form of this message.
    private const val serialVersionUID: Long = 0L
  }
}
