/*
 * Models a proto3 message with one string, a repeated list of Anchor values, three 64-bit counters
 * and a repeated nested Winner message, together with the Wire adapters that size, encode, decode
 * and redact both types. Decoding goes through the companion ADAPTER, which reads tags one at a
 * time, hands each tag 4 payload to Winner.ADAPTER and keeps unrecognized tags as raw bytes in
 * unknownFields. Encoding does the reverse and appends those bytes after the known fields.
 * Instances cannot be changed: list fields are copied when an instance is built, newBuilder always
 * throws, and new instances come only from the narrow copy methods that redact uses.
 */
package app.branerel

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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Scalar fields follow proto3 identity rules: an empty string or a zero counter is never written,
 * so decoding it back gives the same default. For example, countdown_secs = 0 adds no bytes, and
 * reading it back yields 0L again.
 */
class RewardResult(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY, jsonName = "showRound", schemaIndex = 0)
  val show_round: String = StringDecoder.decode(""),
  ids: List<Anchor> = emptyList(),
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY, jsonName = "countdownSecs", schemaIndex = 2)
  val countdown_secs: Long = 0L,
  biggest_winners: List<Winner> = emptyList(),
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY, jsonName = "youBetCoins", schemaIndex = 4)
  val you_bet_coins: Long = 0L,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY, jsonName = "youRewardCoins", schemaIndex = 5)
  val you_reward_coins: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RewardResult, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(tag = 2, adapter = "com.beltevik.lib.hiiu.api.gamegreedyking.PrizeId#ADAPTER",
      label = WireField.Label.REPEATED, schemaIndex = 1)
  /**
   * Holds an immutable copy of the constructor list, so later changes to the caller's list never
   * reach the message and equality stays stable.
   */
  val ids: List<Anchor> = immutableCopyOf(StringDecoder.decode("ids"), ids)

  @field:WireField(tag = 4, adapter = "com.beltevik.lib.hiiu.api.gamegreedyking.RewardResult${'$'}Winner#ADAPTER",
      label = WireField.Label.REPEATED, jsonName = "biggestWinners", schemaIndex = 3)
  /**
   * Copied the same way as ids; an empty list is kept as is and is left out of toString.
   */
  val biggest_winners: List<Winner> =
      immutableCopyOf(StringDecoder.decode("big\$ges%t_w&inn'ers"), biggest_winners)

  /**
   * Always throws, so the only ways to get a changed instance are the constructor and copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * unknownFields is part of equality, so two messages with the same known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardResult) return false
    return unknownFields == other.unknownFields
        && show_round == other.show_round
        && ids == other.ids
        && countdown_secs == other.countdown_secs
        && biggest_winners == other.biggest_winners
        && you_bet_coins == other.you_bet_coins
        && you_reward_coins == other.you_reward_coins
  }

  /**
   * The hash is cached in the base class field, and 0 means "not yet computed". A message whose
   * real hash is 0 is therefore recomputed on every call, which is slower but still correct.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + fieldHash. For example, a running value of 2 and a
      // field hash of 5 give 2 * 37 + 5 = 79.
      result = result * 37 + show_round.hashCode()
      result = result * 37 + ids.hashCode()
      result = result * 37 + countdown_secs.hashCode()
      result = result * 37 + biggest_winners.hashCode()
      result = result * 37 + you_bet_coins.hashCode()
      result = result * 37 + you_reward_coins.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * String fields go through sanitize before they are printed. Scalars always appear, even at
   * their default value, while empty lists are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("sho\$w_r%oun&d=") + sanitize(show_round)
    if (ids.isNotEmpty()) result += StringDecoder.decode("ids\$=") + ids
    result += StringDecoder.decode("cou\$ntd%own&_se'cs=") + countdown_secs
    if (biggest_winners.isNotEmpty()) result += StringDecoder.decode("big\$ges%t_w&inn'ers(=") + biggest_winners
    result += StringDecoder.decode("you\$_be%t_c&oin's=") + you_bet_coins
    result += StringDecoder.decode("you\$_re%war&d_c'oin(s=") + you_reward_coins
    return result.joinToString(prefix = StringDecoder.decode("Rew\$ard%Res&ult'{"), separator = ", ",
        postfix = StringDecoder.decode("}"))
  }

  /**
   * Only biggest_winners and unknownFields can be replaced; every other field is carried over
   * unchanged. redact relies on this.
   */
  fun copy(biggest_winners: List<Winner>, unknownFields: ByteString): RewardResult = RewardResult(show_round,
      ids, countdown_secs, biggest_winners, you_bet_coins, you_reward_coins, unknownFields)

  /**
   * The constructor's parameter order (reward_coins first) differs from tag order, so positional
   * calls such as copy must keep this order; decode avoids the issue by using named arguments.
   */
  class Winner(
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY, jsonName = "rewardCoins", schemaIndex = 2)
    val reward_coins: Long = 0L,
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY, jsonName = "headimgUrl", schemaIndex = 0)
    val headimg_url: String = StringDecoder.decode(""),
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val nickname: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Winner, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Like the outer message, equality includes the raw unknownFields bytes.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Winner) return false
      return unknownFields == other.unknownFields
          && headimg_url == other.headimg_url
          && nickname == other.nickname
          && reward_coins == other.reward_coins
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + headimg_url.hashCode()
        result = result * 37 + nickname.hashCode()
        result = result * 37 + reward_coins.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += StringDecoder.decode("hea\$dim%g_u&rl=") + sanitize(headimg_url)
      result += StringDecoder.decode("nic\$kna%me=") + sanitize(nickname)
      result += StringDecoder.decode("rew\$ard%_co&ins'=") + reward_coins
      return result.joinToString(prefix = StringDecoder.decode("Win\$ner%{"), separator = ", ",
          postfix = StringDecoder.decode("}"))
    }

    // Keeps every known field and swaps only the unknown bytes, which is all that redact needs.
    fun copy(unknownFields: ByteString): Winner = Winner(reward_coins, headimg_url, nickname, unknownFields)

    companion object {
      // Wire's adapter constructor takes the field encoding, the Kotlin class, a type URL, the
      // syntax, a null identity value and the source file name, in that order.
      @JvmField
      val ADAPTER: ProtoAdapter<Winner> = object : ProtoAdapter<Winner>(
        FieldEncoding.LENGTH_DELIMITED, 
        Winner::class, 
        StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,egr-eed.yki/ng.0Rew1ard2Res3ult4.Wi5nne6r"), 
        Syntax.PROTO_3, 
        null, 
        StringDecoder.decode("api\$/ga%me_&gre'edy(_ki)ng.*pro+to")
      ) {
        override fun encodedSize(value: Winner): Int {
          var size = value.unknownFields.size
          // Each size is tag key plus payload. For example, nickname "abc" costs 1 key byte, 1
          // length byte and 3 data bytes, which is 5 bytes. A negative reward_coins such as -1
          // costs 1 + 10 = 11 bytes, because INT64 varints sign-extend.
          if (value.headimg_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.headimg_url)
          if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
          if (value.reward_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.reward_coins)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Winner) {
          if (value.headimg_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.headimg_url)
          if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
          if (value.reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.reward_coins)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse tag
        // order with unknownFields first. The finished bytes then come out in the same order as
        // the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Winner) {
          writer.writeBytes(value.unknownFields)
          if (value.reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.reward_coins)
          if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
          if (value.headimg_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.headimg_url)
        }

        // If a tag repeats, the last value wins. Tags other than 1 to 3 are kept by
        // readUnknownField, and forEachTag returns them as the unknownFields bytes.
        override fun decode(reader: ProtoReader): Winner {
          var headimg_url: String = StringDecoder.decode("")
          var nickname: String = StringDecoder.decode("")
          var reward_coins: Long = 0L
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> headimg_url = ProtoAdapter.STRING.decode(reader)
              2 -> nickname = ProtoAdapter.STRING.decode(reader)
              3 -> reward_coins = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Winner(
            headimg_url = headimg_url,
            nickname = nickname,
            reward_coins = reward_coins,
            unknownFields = unknownFields
          )
        }

        // Strips only the unrecognized bytes; the URL, nickname and coin count remain visible.
        override fun redact(value: Winner): Winner = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RewardResult> = object : ProtoAdapter<RewardResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      RewardResult::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,egr-eed.yki/ng.0Rew1ard2Res3ult"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/ga%me_&gre'edy(_ki)ng.*pro+to")
    ) {
      // Repeated fields are added without a check, because an empty list contributes zero bytes
      // through asRepeated.
      override fun encodedSize(value: RewardResult): Int {
        var size = value.unknownFields.size
        if (value.show_round != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.show_round)
        size += Anchor.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ids)
        if (value.countdown_secs != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.countdown_secs)
        size += Winner.ADAPTER.asRepeated().encodedSizeWithTag(4, value.biggest_winners)
        if (value.you_bet_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.you_bet_coins)
        if (value.you_reward_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.you_reward_coins)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RewardResult) {
        if (value.show_round != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.show_round)
        Anchor.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ids)
        if (value.countdown_secs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.countdown_secs)
        Winner.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.biggest_winners)
        if (value.you_bet_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.you_bet_coins)
        if (value.you_reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.you_reward_coins)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode, tag 6 down to tag 1, after the unknown bytes. If a field is
      // added, it must be inserted at its place in both orders.
      override fun encode(writer: ReverseProtoWriter, value: RewardResult) {
        writer.writeBytes(value.unknownFields)
        if (value.you_reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.you_reward_coins)
        if (value.you_bet_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.you_bet_coins)
        Winner.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.biggest_winners)
        if (value.countdown_secs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.countdown_secs)
        Anchor.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ids)
        if (value.show_round != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.show_round)
      }

      // Repeated tags 2 and 4 append to their lists in arrival order, while scalar tags keep their
      // last value. The mutable lists are copied again by the constructor.
      override fun decode(reader: ProtoReader): RewardResult {
        var show_round: String = StringDecoder.decode("")
        val ids = mutableListOf<Anchor>()
        var countdown_secs: Long = 0L
        val biggest_winners = mutableListOf<Winner>()
        var you_bet_coins: Long = 0L
        var you_reward_coins: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> show_round = ProtoAdapter.STRING.decode(reader)
            // A value with no matching Anchor constant is not dropped. It is stored as an unknown
            // varint under tag 2, so re-encoding keeps it even though ids does not contain it.
            2 -> try {
              Anchor.ADAPTER.tryDecode(reader, ids)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> countdown_secs = ProtoAdapter.INT64.decode(reader)
            // Each occurrence of tag 4 is one length-delimited Winner, decoded on its own and
            // appended.
            4 -> biggest_winners.add(Winner.ADAPTER.decode(reader))
            5 -> you_bet_coins = ProtoAdapter.INT64.decode(reader)
            6 -> you_reward_coins = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RewardResult(
          show_round = show_round,
          ids = ids,
          countdown_secs = countdown_secs,
          biggest_winners = biggest_winners,
          you_bet_coins = you_bet_coins,
          you_reward_coins = you_reward_coins,
          unknownFields = unknownFields
        )
      }

      // Every winner is passed through Winner.ADAPTER.redact and the outer unknown bytes are
      // cleared. The string, the counters and ids are left unchanged.
      override fun redact(value: RewardResult): RewardResult = value.copy(
        biggest_winners = value.biggest_winners.redactElements(Winner.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
