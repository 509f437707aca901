/*
 * Defines an immutable proto3 message with eighteen scalar, string and enum fields plus preserved
 * unknown-field bytes, and the Wire ProtoAdapter that sizes, writes and reads it. Encoding skips
 * every field equal to its default, and decode starts from those same defaults, so a round trip
 * restores them. The forward and reverse encoders produce identical bytes: fields in ascending tag
 * order followed by the unknown fields. Decoding keeps unrecognised tags and unrecognised enum
 * numbers in unknownFields. Both equals and hashCode include those bytes, and encoding writes them
 * back out. Builders are not supported, so changed instances come from copy or the constructor.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * @param roomType 直播间类型
 * @param chatRoomId 直播聊天室
 * @param roomId 房间号
 * @param beginAt 直播开始时间
 * @param endAt 直播结束时间
 * @param durationSec 直播时长，单位:s
 * @param viewerCnt 观看人数
 * @param utype 用户类型
 * @param endReason 直播结束原因
 * @param modeType 模式类型
 */
class LiveSession(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  val id: Long = 0L,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "liveId",
      schemaIndex = 1,
  )
  val liveId: String = "",
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
  )
  val uid: String = "",
  @field:WireField(
      tag = 4,
      adapter = "com.beltevik.lib.api.live.RoomType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "roomType",
      schemaIndex = 3,
  )
  val roomType: RoomType = RoomType.ROOM_TYPE_COMMON,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "gameId",
      schemaIndex = 4,
  )
  val gameId: String = "",
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "chatRoomId",
      schemaIndex = 5,
  )
  val chatRoomId: Long = 0L,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "roomId",
      schemaIndex = 6,
  )
  val roomId: String = "",
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "beginAt",
      schemaIndex = 7,
  )
  val beginAt: Long = 0L,
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "endAt",
      schemaIndex = 8,
  )
  val endAt: Long = 0L,
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "durationSec",
      schemaIndex = 9,
  )
  val durationSec: Long = 0L,
  @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "viewerCnt",
      schemaIndex = 10,
  )
  val viewerCnt: Int = 0,
  @field:WireField(
      tag = 12,
      adapter = "com.beltevik.lib.api.live.LiveUtype#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11,
  )
  val utype: LiveUtype = LiveUtype.LIVE_UTYPE_ANCHOR,
  @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "converterId",
      schemaIndex = 12,
  )
  val converterId: String = "",
  @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 13,
  )
  val ctx: String = "",
  @field:WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "endReason",
      schemaIndex = 14,
  )
  val endReason: String = "",
  @field:WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "modeType",
      schemaIndex = 15,
  )
  val modeType: Int = 0,
  @field:WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 16,
  )
  val title: String = "",
  @field:WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 17,
  )
  val cou: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveSession, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError, so no builder can ever be obtained from this class; callers
  // derive modified instances through copy or the constructor instead.
  override fun newBuilder(): Nothing {
    throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveSession) return false
    // Unknown fields are compared before any declared field, so two sessions whose declared fields
    // match but whose preserved unknown bytes differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (liveId != other.liveId) return false
    if (uid != other.uid) return false
    if (roomType != other.roomType) return false
    if (gameId != other.gameId) return false
    if (chatRoomId != other.chatRoomId) return false
    if (roomId != other.roomId) return false
    if (beginAt != other.beginAt) return false
    if (endAt != other.endAt) return false
    if (durationSec != other.durationSec) return false
    if (viewerCnt != other.viewerCnt) return false
    if (utype != other.utype) return false
    if (converterId != other.converterId) return false
    if (ctx != other.ctx) return false
    if (endReason != other.endReason) return false
    if (modeType != other.modeType) return false
    if (title != other.title) return false
    if (cou != other.cou) return false
    return true
  }

  override fun hashCode(): Int {
    // Message keeps the cached hash in super.hashCode, where 0 means not yet computed; a hash that
    // genuinely comes out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash in declaration
      // order, with Int overflow simply wrapping; for example an unknownFields hash of 0 and id =
      // 5L give 0 * 37 + 5 = 5 before liveId is folded in.
      result = result * 37 + id.hashCode()
      result = result * 37 + liveId.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + roomType.hashCode()
      result = result * 37 + gameId.hashCode()
      result = result * 37 + chatRoomId.hashCode()
      result = result * 37 + roomId.hashCode()
      result = result * 37 + beginAt.hashCode()
      result = result * 37 + endAt.hashCode()
      result = result * 37 + durationSec.hashCode()
      result = result * 37 + viewerCnt.hashCode()
      result = result * 37 + utype.hashCode()
      result = result * 37 + converterId.hashCode()
      result = result * 37 + ctx.hashCode()
      result = result * 37 + endReason.hashCode()
      result = result * 37 + modeType.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + cou.hashCode()
      // Storing the result lets later calls skip the fold; caching holds because every field is a
      // val and the instance cannot change after construction.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Collects one label-and-value entry per declared field in tag order; unknownFields never
    // appear in the text.
    val result = mutableListOf<String>()
    result += StringDecoder.decode("id=") + id
    // String fields pass through Wire's sanitize before being appended, while the numeric and enum
    // fields are appended with their own toString as is.
    result += StringDecoder.decode("liv\$e_i%d=") + sanitize(liveId)
    result += StringDecoder.decode("uid\$=") + sanitize(uid)
    result += StringDecoder.decode("roo\$m_t%ype&=") + roomType
    result += StringDecoder.decode("gam\$e_i%d=") + sanitize(gameId)
    result += StringDecoder.decode("cha\$t_r%oom&_id'=") + chatRoomId
    result += StringDecoder.decode("roo\$m_i%d=") + sanitize(roomId)
    result += StringDecoder.decode("beg\$in_%at=") + beginAt
    result += StringDecoder.decode("end\$_at%=") + endAt
    result += StringDecoder.decode("dur\$ati%on_&sec'=") + durationSec
    result += StringDecoder.decode("vie\$wer%_cn&t=") + viewerCnt
    result += StringDecoder.decode("uty\$pe=") + utype
    result += StringDecoder.decode("con\$ver%ter&_id'=") + sanitize(converterId)
    result += StringDecoder.decode("ctx\$=") + sanitize(ctx)
    result += StringDecoder.decode("end\$_re%aso&n=") + sanitize(endReason)
    result += StringDecoder.decode("mod\$e_t%ype&=") + modeType
    result += StringDecoder.decode("tit\$le=") + sanitize(title)
    result += StringDecoder.decode("cou\$=") + sanitize(cou)
    // Joins the entries with a comma and a space between a decoded prefix and postfix; every field
    // is listed, including those that still hold their default value.
    return result.joinToString(prefix = StringDecoder.decode("Liv\$eIn%fo{"), separator = ", ",
        postfix = StringDecoder.decode("}"))
  }

  // Returns a new LiveSession in which every argument left out keeps this instance's value,
  // unknownFields included, so preserved unknown bytes survive a copy unless they are replaced
  // explicitly.
  fun copy(
    id: Long = this.id,
    liveId: String = this.liveId,
    uid: String = this.uid,
    roomType: RoomType = this.roomType,
    gameId: String = this.gameId,
    chatRoomId: Long = this.chatRoomId,
    roomId: String = this.roomId,
    beginAt: Long = this.beginAt,
    endAt: Long = this.endAt,
    durationSec: Long = this.durationSec,
    viewerCnt: Int = this.viewerCnt,
    utype: LiveUtype = this.utype,
    converterId: String = this.converterId,
    ctx: String = this.ctx,
    endReason: String = this.endReason,
    modeType: Int = this.modeType,
    title: String = this.title,
    cou: String = this.cou,
    unknownFields: ByteString = this.unknownFields
  ): LiveSession = LiveSession(id, liveId, uid, roomType, gameId, chatRoomId, roomId, beginAt,
      endAt, durationSec, viewerCnt, utype, converterId, ctx, endReason, modeType, title,
      cou, unknownFields)

  companion object {
    // Serialization version constant used when the message is written with Java serialization.
    private const val serialVersionUID: Long = 0L

    // Single shared adapter handed to the Message constructor. It declares LENGTH_DELIMITED, so an
    // enclosing message writes a LiveSession as a length-prefixed field. It passes Syntax.PROTO_3
    // and a null identity value, and it takes its type URL and source file strings from
    // StringDecoder.decode.
    @JvmField
    val ADAPTER: ProtoAdapter<LiveSession> = object : ProtoAdapter<LiveSession>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveSession::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.L-ive.Inf/o"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/li%ve.&pro'to")
    ) {
      // Must agree byte for byte with what encode writes, because writers rely on it for length
      // prefixes. It starts from the unknown byte count and adds key plus payload for each
      // non-default field: id = 5 adds 2 bytes (one key, one varint byte), and liveId = "ab" adds
      // 4 (key, length 2, two data bytes).
      override fun encodedSize(`value`: LiveSession): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
        if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
        if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uid)
        // The enum counterpart of the zero and empty-string tests: ROOM_TYPE_COMMON is treated as
        // the default and contributes nothing.
        if (value.roomType != RoomType.ROOM_TYPE_COMMON) size +=
            RoomType.ADAPTER.encodedSizeWithTag(4, value.roomType)
        if (value.gameId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.gameId)
        if (value.chatRoomId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6,
            value.chatRoomId)
        if (value.roomId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.roomId)
        if (value.beginAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.beginAt)
        if (value.endAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.endAt)
        if (value.durationSec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10,
            value.durationSec)
        // A negative INT32 is sign-extended to a ten-byte varint, the same as INT64, so negative
        // counts cost far more bytes than small positive ones.
        if (value.viewerCnt != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.viewerCnt)
        if (value.utype != LiveUtype.LIVE_UTYPE_ANCHOR) size +=
            LiveUtype.ADAPTER.encodedSizeWithTag(12, value.utype)
        if (value.converterId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13,
            value.converterId)
        if (value.ctx != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.ctx)
        if (value.endReason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.endReason)
        // Tags 16 to 18 need a two-byte key, because a field number of 16 shifted left by three is
        // 128, which no longer fits in one varint byte.
        if (value.modeType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.modeType)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.title)
        if (value.cou != "") size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.cou)
        return size
      }

      // Writes the same non-default fields in ascending tag order; each condition here must stay
      // in step with encodedSize, or the computed length prefix and the written bytes diverge.
      override fun encode(writer: ProtoWriter, `value`: LiveSession) {
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
        if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
        if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uid)
        if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 4,
            value.roomType)
        if (value.gameId != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gameId)
        if (value.chatRoomId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.chatRoomId)
        if (value.roomId != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.roomId)
        if (value.beginAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.beginAt)
        if (value.endAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.endAt)
        if (value.durationSec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.durationSec)
        if (value.viewerCnt != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.viewerCnt)
        if (value.utype != LiveUtype.LIVE_UTYPE_ANCHOR) LiveUtype.ADAPTER.encodeWithTag(writer,
            12, value.utype)
        if (value.converterId != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.converterId)
        if (value.ctx != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.ctx)
        if (value.endReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.endReason)
        if (value.modeType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.modeType)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.title)
        if (value.cou != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.cou)
        // Unknown fields are written after all known fields, so re-encoding a decoded message
        // moves any unrecognised tags to the end of the output.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the fields are visited in
      // the opposite order to produce bytes identical to the forward encode; the unknown fields
      // written first here end up last in the result.
      override fun encode(writer: ReverseProtoWriter, `value`: LiveSession) {
        writer.writeBytes(value.unknownFields)
        if (value.cou != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.cou)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.title)
        if (value.modeType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.modeType)
        if (value.endReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.endReason)
        if (value.ctx != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.ctx)
        if (value.converterId != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.converterId)
        if (value.utype != LiveUtype.LIVE_UTYPE_ANCHOR) LiveUtype.ADAPTER.encodeWithTag(writer,
            12, value.utype)
        if (value.viewerCnt != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.viewerCnt)
        if (value.durationSec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.durationSec)
        if (value.endAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.endAt)
        if (value.beginAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.beginAt)
        if (value.roomId != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.roomId)
        if (value.chatRoomId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.chatRoomId)
        if (value.gameId != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gameId)
        if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 4,
            value.roomType)
        if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uid)
        if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
      }

      // Every local starts at its proto3 default, so any tag missing from the input leaves that
      // default in the returned message.
      override fun decode(reader: ProtoReader): LiveSession {
        var id: Long = 0L
        var liveId: String = ""
        var uid: String = ""
        var roomType: RoomType = RoomType.ROOM_TYPE_COMMON
        var gameId: String = ""
        var chatRoomId: Long = 0L
        var roomId: String = ""
        var beginAt: Long = 0L
        var endAt: Long = 0L
        var durationSec: Long = 0L
        var viewerCnt: Int = 0
        var utype: LiveUtype = LiveUtype.LIVE_UTYPE_ANCHOR
        var converterId: String = ""
        var ctx: String = ""
        var endReason: String = ""
        var modeType: Int = 0
        var title: String = ""
        var cou: String = ""
        // forEachTag passes each field number in turn and returns the bytes collected for unknown
        // fields; when a tag repeats, the later assignment overwrites the earlier one, so the last
        // occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT64.decode(reader)
            2 -> liveId = ProtoAdapter.STRING.decode(reader)
            3 -> uid = ProtoAdapter.STRING.decode(reader)
            // Catching the exception keeps one unrecognised enum number from failing the whole
            // message, and roomType stays ROOM_TYPE_COMMON in that case.
            4 -> try {
              roomType = RoomType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // 未知的枚举值保留为未知字段
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> gameId = ProtoAdapter.STRING.decode(reader)
            6 -> chatRoomId = ProtoAdapter.INT64.decode(reader)
            7 -> roomId = ProtoAdapter.STRING.decode(reader)
            8 -> beginAt = ProtoAdapter.INT64.decode(reader)
            9 -> endAt = ProtoAdapter.INT64.decode(reader)
            10 -> durationSec = ProtoAdapter.INT64.decode(reader)
            11 -> viewerCnt = ProtoAdapter.INT32.decode(reader)
            // An unrecognised LiveUtype number leaves utype at LIVE_UTYPE_ANCHOR, and the raw
            // number is kept so that re-encoding writes it back unchanged.
            12 -> try {
              utype = LiveUtype.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> converterId = ProtoAdapter.STRING.decode(reader)
            14 -> ctx = ProtoAdapter.STRING.decode(reader)
            15 -> endReason = ProtoAdapter.STRING.decode(reader)
            16 -> modeType = ProtoAdapter.INT32.decode(reader)
            17 -> title = ProtoAdapter.STRING.decode(reader)
            18 -> cou = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The immutable result is built only after the whole input has been consumed, carrying the
        // collected unknown bytes along with the declared fields.
        return LiveSession(
          id = id,
          liveId = liveId,
          uid = uid,
          roomType = roomType,
          gameId = gameId,
          chatRoomId = chatRoomId,
          roomId = roomId,
          beginAt = beginAt,
          endAt = endAt,
          durationSec = durationSec,
          viewerCnt = viewerCnt,
          utype = utype,
          converterId = converterId,
          ctx = ctx,
          endReason = endReason,
          modeType = modeType,
          title = title,
          cou = cou,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknownFields dropped and every declared field kept, since none of the
      // eighteen fields is marked for redaction.
      override fun redact(`value`: LiveSession): LiveSession = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
