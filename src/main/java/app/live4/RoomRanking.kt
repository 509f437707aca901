/*
 * Defines a proto3 message of three signed 64-bit integers under tags 1 to 3, along with its Wire
 * adapter. Each field defaults to 0, and encode skips any field equal to 0. As a result, a decoded
 * 0 cannot be told apart from an absent field. encodedSize, both encode overloads and decode must
 * all cover the same tags. redact works by calling copy, which rebuilds the message from the
 * current values.
 */
package app.live4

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

public class RoomRanking(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val rank: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val score: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    jsonName = "scoreToUpgrade",
  )
  public val scoreToUpgrade: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoomRanking, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomRanking) return false
    if (unknownFields != other.unknownFields) return false
    if (rank != other.rank) return false
    if (score != other.score) return false
    if (scoreToUpgrade != other.scoreToUpgrade) return false
    return true
  }

  /**
   * Starting from the unknownFields hash, each field is folded in as result * 37 plus the field's
   * hash. A Long hashes to its low 32 bits XORed with its high 32 bits, so rank 5 contributes 5. A
   * total of 0 is never cached and is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rank.hashCode()
      result = result * 37 + score.hashCode()
      result = result * 37 + scoreToUpgrade.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All three values are listed, zeros included, even though encoding leaves zeros out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("ran\$k=") + rank
    result += StringDecoder.stripNoiseChars("sco\$re=") + score
    result += StringDecoder.stripNoiseChars("sco\$re_%to_&upg'rad(e=") + scoreToUpgrade
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Roo\$mRa%nki&ng{"), separator = ", ", postfix = StringDecoder.stripNoiseChars("}"))
  }

  public fun copy(
    rank: Long = this.rank,
    score: Long = this.score,
    scoreToUpgrade: Long = this.scoreToUpgrade,
    unknownFields: ByteString = this.unknownFields,
  ): RoomRanking = RoomRanking(rank, score, scoreToUpgrade, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RoomRanking> = object : ProtoAdapter<RoomRanking>(
      FieldEncoding.LENGTH_DELIMITED, 
      RoomRanking::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.R-oom.Ran/kin0g"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/li%ve.&pro'to")
    ) {
      // INT64 uses a plain varint, so negative values take the full 10 bytes. A score of -1 adds 1
      // tag byte plus 10, which is 11, while rank 5 adds only 2.
      override fun encodedSize(`value`: RoomRanking): Int {
        var size = value.unknownFields.size
        if (value.rank != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.rank)
        if (value.score != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.score)
        if (value.scoreToUpgrade != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.scoreToUpgrade)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RoomRanking) {
        if (value.rank != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.rank)
        if (value.score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.score)
        if (value.scoreToUpgrade != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.scoreToUpgrade)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so after unknownFields the fields are written in descending
      // tag order. The finished bytes then read tag 1, tag 2, tag 3, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: RoomRanking) {
        writer.writeBytes(value.unknownFields)
        if (value.scoreToUpgrade != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.scoreToUpgrade)
        if (value.score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.score)
        if (value.rank != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.rank)
      }

      override fun decode(reader: ProtoReader): RoomRanking {
        var rank: Long = 0L
        var score: Long = 0L
        var scoreToUpgrade: Long = 0L
        // Tags may arrive in any order. A repeated tag overwrites the earlier value, and any tag
        // other than 1 to 3 is kept in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rank = ProtoAdapter.INT64.decode(reader)
            2 -> score = ProtoAdapter.INT64.decode(reader)
            3 -> scoreToUpgrade = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RoomRanking(
          rank = rank,
          score = score,
          scoreToUpgrade = scoreToUpgrade,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; all three integers are kept.
      override fun redact(`value`: RoomRanking): RoomRanking = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
