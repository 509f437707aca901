/*
 * Defines a proto3 message holding two string ids, a status enum, an optional TimeInfo and an
 * optional MelraRaResult, together with the Wire ProtoAdapter that sizes, writes, reads and
 * redacts it. A field still at its default (empty string, PICK_ME_STATUS_NONE or null) is left off
 * the wire, and decode falls back to the same defaults, so a default field and a missing field
 * read back the same. Bytes under tags the adapter does not know are kept in unknownFields and
 * written back with the known fields. equals and hashCode cover every field plus unknownFields.
 */
package app.melrara

import app.melrara.MelraRaStatus as AdsHandler

import app.camera.impl.FieldAppender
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

public class MelraRaInfo(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "liveId",
      schemaIndex = 0,
  )
  public val liveId: String = StringDecoder.decode(""),
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "roundId",
      schemaIndex = 1,
  )
  public val roundId: String = StringDecoder.decode(""),
  @field:WireField(
      tag = 3,
      adapter = "com.beltevik.lib.api.moment.MelraRaStatus#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
  )
  public val status: AdsHandler = AdsHandler.PICK_ME_STATUS_NONE,
  @field:WireField(
      tag = 4,
      adapter = "com.beltevik.lib.api.moment.MelraRaTimeInfo#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "timeInfo",
      schemaIndex = 3,
  )
  public val timeInfo: TimeInfo? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.beltevik.lib.api.moment.MelraRaResult#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
  )
  public val result: MelraRaResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MelraRaInfo, Nothing>(ADAPTER, unknownFields) {

  /**
   * This always throws AssertionError, so no builder exists. To change a message, build a new one
   * or call copy.
   */
  final override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Copies this message, keeping live id, round id and status.
   */
  public fun copy(
    timeInfo: TimeInfo?,
    result: MelraRaResult?,
    unknownFields: ByteString,
  ): MelraRaInfo = MelraRaInfo(liveId, roundId, status, timeInfo, result, unknownFields)

  /**
   * unknownFields is compared first, then each declared field in tag order. Two messages that
   * differ only in the bytes of unrecognised tags are therefore not equal.
   */
  final override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MelraRaInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (liveId != other.liveId) return false
    if (roundId != other.roundId) return false
    if (status != other.status) return false
    if (timeInfo != other.timeInfo) return false
    if (result != other.result) return false
    return true
  }

  final override fun hashCode(): Int {
    // super.hashCode stays 0 until the hash is first stored. A hash that happens to come out as 0
    // is recomputed on every call. Each step multiplies by 37 and adds the next field's hash, with
    // null counting as 0, and Int overflow simply wraps. For example, an unknownFields hash of 1
    // gives 37 + liveId.hashCode() after the second step.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + liveId.hashCode()
      result = result * 37 + roundId.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + (timeInfo?.hashCode() ?: 0)
      result = result * 37 + (this.result?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The ids and status go through a single StringBuilder chain that becomes one list entry.
   * timeInfo and result are added as separate entries only when they are non-null. All entries are
   * then joined with a comma and a space.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    val builder = StringBuilder().append(StringDecoder.decode("liv\$e_i%d="))
    val builder1 = FieldAppender.appendAndCollect(liveId, builder, result)
        .append(StringDecoder.decode("rou\$nd_%id="))
    result += FieldAppender.appendAndCollect(roundId, builder1, result)
        .append(StringDecoder.decode("sta\$tus%=")).append(status).toString()
    if (timeInfo != null) result += StringDecoder.decode("tim\$e_i%nfo&=") +
        timeInfo
    if (this.result != null) result += StringDecoder.decode("res\$ult%=") + this.result
    return result.joinToString(prefix = StringDecoder.decode("Pic\$kMe%Inf&o{"),
        separator = StringDecoder.decode(", "),
        postfix = StringDecoder.decode("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MelraRaInfo> = object : ProtoAdapter<MelraRaInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      MelraRaInfo::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+pic,kme-.Pi.ckM/eIn0fo"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/pi%ckm&e.p'rot(o")
    ) {
      // This must match encode exactly: it counts only the fields encode actually writes, plus the
      // raw unknownFields bytes. A mismatch would corrupt the length prefix when this message is
      // nested inside another.
      override fun encodedSize(`value`: MelraRaInfo): Int {
        var size = value.unknownFields.size
        if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
        if (value.roundId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.roundId)
        if (value.status != AdsHandler.PICK_ME_STATUS_NONE)
            size += AdsHandler.ADAPTER.encodedSizeWithTag(3, value.status)
        if (value.timeInfo != null) size += TimeInfo.ADAPTER.encodedSizeWithTag(4, value.timeInfo)
        if (value.result != null) size += MelraRaResult.ADAPTER.encodedSizeWithTag(5, value.result)
        return size
      }

      // Known fields are written in ascending tag order, skipping any at its default, and the
      // preserved unknown bytes go last.
      override fun encode(writer: ProtoWriter, `value`: MelraRaInfo) {
        if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
        if (value.roundId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roundId)
        if (value.status != AdsHandler.PICK_ME_STATUS_NONE)
            AdsHandler.ADAPTER.encodeWithTag(writer, 3, value.status)
        if (value.timeInfo != null) TimeInfo.ADAPTER.encodeWithTag(writer, 4, value.timeInfo)
        if (value.result != null) MelraRaResult.ADAPTER.encodeWithTag(writer, 5, value.result)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order:
      // unknown bytes first, then tags 5 down to 1. This yields the same byte layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: MelraRaInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.result != null) MelraRaResult.ADAPTER.encodeWithTag(writer, 5, value.result)
        if (value.timeInfo != null) TimeInfo.ADAPTER.encodeWithTag(writer, 4, value.timeInfo)
        if (value.status != AdsHandler.PICK_ME_STATUS_NONE)
            AdsHandler.ADAPTER.encodeWithTag(writer, 3, value.status)
        if (value.roundId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roundId)
        if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
      }

      override fun decode(reader: ProtoReader): MelraRaInfo {
        // Each local starts at the constructor's default, so a tag absent from the input leaves
        // that default in place. A tag that appears twice keeps the later value.
        var liveId: String = StringDecoder.decode("")
        var roundId: String = StringDecoder.decode("")
        var status: AdsHandler = AdsHandler.PICK_ME_STATUS_NONE
        var timeInfo: TimeInfo? = null
        var result: MelraRaResult? = null
        // forEachTag returns the bytes gathered through readUnknownField and addUnknownField, and
        // these become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> liveId = ProtoAdapter.STRING.decode(reader)
            2 -> roundId = ProtoAdapter.STRING.decode(reader)
            // An enum number this build does not know throws EnumConstantNotFoundException. Its
            // raw number is then stored as an unknown varint under tag 3, so it survives a
            // re-encode, and status keeps the value it had before this tag.
            3 -> try {
              status = AdsHandler.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> timeInfo = TimeInfo.ADAPTER.decode(reader)
            5 -> result = MelraRaResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MelraRaInfo(
          liveId = liveId,
          roundId = roundId,
          status = status,
          timeInfo = timeInfo,
          result = result,
          unknownFields = unknownFields
        )
      }

      // Ids and status pass through unchanged, nested messages are redacted by their own adapters,
      // and all unknown bytes are dropped.
      override fun redact(`value`: MelraRaInfo): MelraRaInfo = value.copy(
        timeInfo = value.timeInfo?.let(TimeInfo.ADAPTER::redact),
        result = value.result?.let(MelraRaResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
