/*
 * Defines a proto3 Wire message carrying two 64-bit counts, reward_coins at tag 1 and
 * current_beans at tag 2, plus any unknown bytes it was decoded with. The companion ADAPTER
 * measures, writes and reads it, leaving out a count that is 0. redact only drops the unknown
 * bytes, and equality, hashing and copy cover all three values.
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
import okio.ByteString

/**
 * unknownFields comes first in the parameter list, so positional calls must pass it before the two
 * counts, as copy() does.
 */
class RewardCoinsUpdate(
  unknownFields: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "rewardCoins",
    schemaIndex = 0
  )
  val reward_coins: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentBeans",
    schemaIndex = 1
  )
  val current_beans: Long = 0L
) : Message<RewardCoinsUpdate, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws because the builder type is Nothing; copy() is the way to change values.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  fun copy(
    unknownFields: ByteString = this.unknownFields,
    reward_coins: Long = this.reward_coins,
    current_beans: Long = this.current_beans
  ): RewardCoinsUpdate = RewardCoinsUpdate(unknownFields, reward_coins, current_beans)

  /**
   * Retained unknown bytes count toward equality, so the same two counts with different unknown
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardCoinsUpdate) return false
    if (unknownFields != other.unknownFields) return false
    if (reward_coins != other.reward_coins) return false
    if (current_beans != other.current_beans) return false
    return true
  }

  /**
   * Cached in the base class's hashCode field, where 0 means not computed yet. Example: empty
   * unknown bytes hash to h, then with reward_coins 5 and current_beans 0 the result is
   * (h*37+5)*37+0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reward_coins.hashCode()
      result = result * 37 + current_beans.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both counts are always printed, zero included, between the prefix and the closing brace.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("rew\$ard%_co&ins'=") + reward_coins
    result += StringDecoder.decode("cur\$ren%t_b&ean's=") + current_beans
    return result.joinToString(prefix = StringDecoder.decode("Not\$ify%Anc&hor'Exc(han)geG*uid+e{"), separator = ", ", postfix =
        StringDecoder.decode("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RewardCoinsUpdate> = object : ProtoAdapter<RewardCoinsUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      RewardCoinsUpdate::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyA/nch0orE1xch2ang3eGu4ide"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/no%tif&y.p'rot(o")
    ) {
      // Each non-zero count costs one tag byte plus its varint length. For example, reward_coins
      // 300 needs 2 varint bytes, 3 in all, and any negative count needs 10 varint bytes.
      override fun encodedSize(value: RewardCoinsUpdate): Int {
        var size = value.unknownFields.size
        if (value.reward_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.reward_coins)
        if (value.current_beans != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.current_beans)
        return size
      }

      // Tag 1, then tag 2, then the unknown bytes; a zero count is not written and decodes back as
      // 0.
      override fun encode(writer: ProtoWriter, value: RewardCoinsUpdate) {
        if (value.reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.reward_coins)
        if (value.current_beans != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.current_beans)
        writer.writeBytes(value.unknownFields)
      }

      // Runs opposite to the forward encode because the reverse writer fills from the end,
      // yielding the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: RewardCoinsUpdate) {
        writer.writeBytes(value.unknownFields)
        if (value.current_beans != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.current_beans)
        if (value.reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.reward_coins)
      }

      // A tag seen twice keeps its last value; any other tag's bytes are kept in unknownFields.
      override fun decode(reader: ProtoReader): RewardCoinsUpdate {
        var rewardCoins: Long = 0L
        var currentBeans: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rewardCoins = ProtoAdapter.INT64.decode(reader)
            2 -> currentBeans = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RewardCoinsUpdate(
          unknownFields = unknownFields,
          reward_coins = rewardCoins,
          current_beans = currentBeans
        )
      }

      // Both counts are kept, and only the unknown bytes are cleared.
      override fun redact(value: RewardCoinsUpdate): RewardCoinsUpdate = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
