/*
 * Holds a protobuf message with an optional nested reward item under tag 1 and a boolean flag
 * under tag 2, plus the Wire ProtoAdapter that sizes, writes, reads and redacts it. Instances are
 * immutable, and changes go through copy because newBuilder always throws. encodedSize and both
 * encode overloads skip a field that equals its proto3 default (a null reward or a false flag), so
 * the size they report must match the bytes they write. Tags that decode does not recognise are
 * kept in unknownFields and written back unchanged on encode.
 */
package app.live4

import app.account6.RewardPkgItem
import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields use OMIT_IDENTITY, so a null reward or a false after_recharge reads back the same as
 * an absent field.
 */
class NewUserPartyRoomReward(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.mcommon.RewardPkgItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val reward: RewardPkgItem?,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "afterRecharge",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val after_recharge: Boolean,
  unknownFields: ByteString,
) : Message<NewUserPartyRoomReward, Nothing>(ADAPTER, unknownFields) {
  // The name app.rpc.ResponseMapper reads: it fills RewardClaim's afterRecharge.
  val hasRound2: Boolean get() = after_recharge

  constructor() : this(
    reward = null,
    after_recharge = false,
    unknownFields = okio.ByteString.EMPTY
  )

  /**
   * Every call fails with AssertionError, so build changed instances with copy instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NewUserPartyRoomReward) return false
    if (unknownFields != other.unknownFields) return false
    if (reward != other.reward) return false
    if (after_recharge != other.after_recharge) return false
    return true
  }

  /**
   * The result is cached in the base-class field, where 0 means not yet computed, so a result that
   * happens to be 0 is recomputed on each call. Each step multiplies by 37 and adds the next
   * field, and a null reward adds 0. For example, with reward null and after_recharge false, the
   * result is u*37*37 + 1237, where u is the unknownFields hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (reward?.hashCode() ?: 0)
    result = result * 37 + after_recharge.hashCode()
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (reward != null) result += StringDecoder.decode("rew\$ard%=") + reward
    result += StringDecoder.decode("aft\$er_%rec&har'ge=") + after_recharge
    return result.joinToString(
      prefix = StringDecoder.decode("New\$Use%rPa&rty'Roo(mTa)skR*ewa+rd{"),
      separator = ", ",
      postfix = StringDecoder.decode("}")
    )
  }

  fun copy(
    reward: RewardPkgItem? = this.reward,
    after_recharge: Boolean = this.after_recharge,
    unknownFields: ByteString = this.unknownFields,
  ): NewUserPartyRoomReward = NewUserPartyRoomReward(reward, after_recharge, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<NewUserPartyRoomReward> = object : ProtoAdapter<NewUserPartyRoomReward>(
      FieldEncoding.LENGTH_DELIMITED,
      NewUserPartyRoomReward::class,
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.N-ewU.ser/Par0tyR1oom2Tas3kRe4war5d"),
      Syntax.PROTO_3,
      null,
      StringDecoder.decode("api\$/li%ve.&pro'to")
    ) {
      // Starts from the size of the retained unknown bytes and adds each field only under the same
      // condition that encode uses. A true flag costs 2 bytes: one for the tag-2 key and one for
      // the varint 1.
      override fun encodedSize(`value`: NewUserPartyRoomReward): Int {
        var size = value.unknownFields.size
        if (value.reward != null) size += RewardPkgItem.ADAPTER.encodedSizeWithTag(1, value.reward)
        if (value.after_recharge != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.after_recharge)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NewUserPartyRoomReward) {
        if (value.reward != null) RewardPkgItem.ADAPTER.encodeWithTag(writer, 1, value.reward)
        if (value.after_recharge != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.after_recharge)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the reverse order
      // of the forward encode. The output still reads tag 1, then tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: NewUserPartyRoomReward) {
        writer.writeBytes(value.unknownFields)
        if (value.after_recharge != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.after_recharge)
        if (value.reward != null) RewardPkgItem.ADAPTER.encodeWithTag(writer, 1, value.reward)
      }

      // Fields missing from the input keep these starting values, and a repeated tag replaces the
      // earlier value. forEachTag returns the bytes of every tag that was handed to
      // readUnknownField.
      override fun decode(reader: ProtoReader): NewUserPartyRoomReward {
        var reward: RewardPkgItem? = null
        var after_recharge: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reward = RewardPkgItem.ADAPTER.decode(reader)
            2 -> after_recharge = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NewUserPartyRoomReward(
          reward = reward,
          after_recharge = after_recharge,
          unknownFields = unknownFields
        )
      }

      // The nested reward is redacted through its own adapter and the unknown bytes are dropped,
      // while after_recharge is kept as it is.
      override fun redact(`value`: NewUserPartyRoomReward): NewUserPartyRoomReward = value.copy(
        reward = value.reward?.let(RewardPkgItem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
