/*
 * Carries a proto3 message with two INT64 fields, winer and loser, and two INT32 fields,
 * winerResult and loserResult, at tags 3 to 6, and keeps any other bytes in unknownFields. The
 * companion ADAPTER decodes, sizes, encodes and redacts it. Every field follows the same rule: a
 * value of 0 is never written and reads back as 0. Instances are immutable, and copy makes changed
 * versions since newBuilder always throws.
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

class GameResult(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val winer: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "winerResult",
  )
  val winerResult: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val loser: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "loserResult",
  )
  val loserResult: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameResult, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing =
      throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public fun copy(
    winer: Long = this.winer,
    winerResult: Int = this.winerResult,
    loser: Long = this.loser,
    loserResult: Int = this.loserResult,
    unknownFields: ByteString = this.unknownFields,
  ): GameResult = GameResult(winer, winerResult, loser, loserResult, unknownFields)

  /**
   * unknownFields is compared first and then each of the four fields, so results decoded from
   * inputs with different extra bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameResult) return false
    if (unknownFields != other.unknownFields) return false
    if (winer != other.winer) return false
    if (winerResult != other.winerResult) return false
    if (loser != other.loser) return false
    if (loserResult != other.loserResult) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning unset. Fields are folded in declaration
   * order, each step multiplying by 37, so with unknown bytes hashing to h and all fields 0 the
   * result is h * 37^4, wrapping on overflow.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + winer.hashCode()
      result = result * 37 + winerResult.hashCode()
      result = result * 37 + loser.hashCode()
      result = result * 37 + loserResult.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // All four fields are printed in declaration order, zeros included.
    result += StringDecoder.AppUtils.stripNoiseChars("win\$er=") + winer
    result += StringDecoder.AppUtils.stripNoiseChars("win\$er_%res&ult'=") + winerResult
    result += StringDecoder.AppUtils.stripNoiseChars("los\$er=") + loser
    result += StringDecoder.AppUtils.stripNoiseChars("los\$er_%res&ult'=") + loserResult
    return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Fun\$Gam%eRe&sul't{"), separator = StringDecoder.AppUtils.stripNoiseChars(", "), postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GameResult> = object : ProtoAdapter<GameResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      GameResult::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.F-unG.ame/Res0ult"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api$/pr%iva&te_'roo(m.p)rot*o")
    ) {
      public override fun encodedSize(`value`: GameResult): Int {
        var size = value.unknownFields.size
        // Tags 3 to 6 each fit a one-byte key. For example, winer 300 adds 1 + 2 = 3 bytes because
        // 300 needs a two-byte varint, and a negative INT32 result is sign-extended and adds 1 +
        // 10 = 11.
        if (value.winer != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.winer)
        if (value.winerResult != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.winerResult)
        if (value.loser != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.loser)
        if (value.loserResult != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.loserResult)
        return size
      }

      // Fields are written in ascending tag order and the unknown bytes are appended last.
      // encodedSize must count the same fields under the same zero checks, or a length prefix
      // computed from it would not match the bytes written.
      public override fun encode(writer: ProtoWriter, `value`: GameResult) {
        if (value.winer != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.winer)
        if (value.winerResult != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.winerResult)
        if (value.loser != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.loser)
        if (value.loserResult != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.loserResult)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the unknown bytes first and then tags 6 down to 3, which gives
      // the same final byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GameResult) {
        writer.writeBytes(value.unknownFields)
        if (value.loserResult != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.loserResult)
        if (value.loser != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.loser)
        if (value.winerResult != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.winerResult)
        if (value.winer != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.winer)
      }

      public override fun decode(reader: ProtoReader): GameResult {
        var winer: Long = 0L
        var winerResult: Int = 0
        var loser: Long = 0L
        var loserResult: Int = 0
        // Only tags 3 to 6 are recognised. Tags 1, 2 and any others land in unknownFields and
        // survive a re-encode, and a field seen twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            3 -> winer = ProtoAdapter.INT64.decode(reader)
            4 -> winerResult = ProtoAdapter.INT32.decode(reader)
            5 -> loser = ProtoAdapter.INT64.decode(reader)
            6 -> loserResult = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GameResult(
          winer = winer,
          winerResult = winerResult,
          loser = loser,
          loserResult = loserResult,
          unknownFields = unknownFields
        )
      }

      // All four result fields are kept and only the unknown bytes are cleared.
      public override fun redact(`value`: GameResult): GameResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
