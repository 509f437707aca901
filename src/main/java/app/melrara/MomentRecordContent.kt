/*
 * MomentRecordContent is an immutable proto3 message for one moment record: a content type, a
 * cover URL, a duration, a creation time, a new flag, two string ids and a repeated list of
 * ItemInfo entries. The companion's ADAPTER handles all wire work. It measures size, writes
 * forward or in reverse, decodes, and redacts. equals, hashCode and toString read the same eight
 * fields plus the unknown-field bytes. Instances are built only through the constructor or copy,
 * because newBuilder always throws.
 */
package app.melrara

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
import okio.ByteString

/**
 * Each constructor field carries the WireField tag and adapter that ADAPTER uses for it. Bytes the
 * decoder did not recognise are kept in unknownFields and passed to Message, so they can be
 * written back out.
 */
class MomentRecordContent(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.moment.MomentRecordContentType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: MomentRecordContentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "coverUrl",
    schemaIndex = 1
  )
  val cover_url: String = StringDecoder.AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val duration: Int = 0,
  infos: List<ItemInfo> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val ctime: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isNew",
    schemaIndex = 5
  )
  val is_new: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val uid: String = StringDecoder.AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 7
  )
  val live_id: String = StringDecoder.AppUtils.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MomentRecordContent, Nothing>(ADAPTER, unknownFields) {
  // Tag 4 is declared here as a body property rather than a constructor val, so the constructor's
  // infos list can be passed through immutableCopyOf first.
  @field:WireField(
    tag = 4,
    adapter =
        "com.beltevik.lib.api.moment.MomentRecordContentInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  // decode passes its own mutable list in here, so this property should hold the copied list
  // rather than that list itself.
  val infos: List<ItemInfo> = immutableCopyOf(StringDecoder.AppUtils.stripNoiseChars("inf\$os"), infos)

  /** [cover_url] under the camel-case name the moment's preview builder (ContentDataKt, Java) reads it by. */
  val coverUrl: String
    get() = cover_url

  // The check includes unknownFields. Two records with the same known fields but different
  // unrecognised bytes are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MomentRecordContent) return false
    return this.unknownFields == other.unknownFields && this.type == other.type &&
        this.cover_url == other.cover_url && this.duration == other.duration && this.infos ==
        other.infos && this.ctime == other.ctime && this.is_new == other.is_new && this.uid ==
        other.uid && this.live_id == other.live_id
  }

  // The result is cached in Message's hashCode slot, and zero means not yet computed. A hash that
  // works out to exactly 0 is recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash. For example, a running value of
      // 1 followed by a field hash of 2 gives 1*37+2 = 39.
      result = result * 37 + type.hashCode()
      result = result * 37 + cover_url.hashCode()
      result = result * 37 + duration.hashCode()
      result = result * 37 + infos.hashCode()
      result = result * 37 + ctime.hashCode()
      result = result * 37 + is_new.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + live_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Calling this always throws an AssertionError. New values come from the constructor or copy
  // instead.
  override fun newBuilder(): Nothing {
    throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  // Each field is rendered as a label followed by its value, joined with ", " inside the prefix
  // and postfix. infos is left out when the list is empty, but every other field is always
  // printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.AppUtils.stripNoiseChars("typ\$e=") + type
    result += StringDecoder.AppUtils.stripNoiseChars("cov\$er_%url&=") + cover_url
    result += StringDecoder.AppUtils.stripNoiseChars("dur\$ati%on=") + duration
    if (infos.isNotEmpty()) result += StringDecoder.AppUtils.stripNoiseChars("inf\$os=") + infos
    result += StringDecoder.AppUtils.stripNoiseChars("cti\$me=") + ctime
    result += StringDecoder.AppUtils.stripNoiseChars("is_\$new%=") + is_new
    result += StringDecoder.AppUtils.stripNoiseChars("uid\$=") + uid
    result += StringDecoder.AppUtils.stripNoiseChars("liv\$e_i%d=") + live_id
    return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Mom\$ent%Rec&ord'Con(ten)t{"), separator = ", ",
        postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
  }

  // The companion holds the adapter, the copy helper and the serialization id.
  companion object {
    /**
     * The adapter is declared length-delimited with proto3 syntax. The two string arguments are
     * passed to ProtoAdapter as the type URL and source file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MomentRecordContent> = object : ProtoAdapter<MomentRecordContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MomentRecordContent::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mom,ent-.Mo.men/tRe0cor1dCo2nte3nt"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api\$/mo%men&t.p'rot(o")
    ) {
      // This must count exactly the bytes encode writes. Callers use the size as a length prefix
      // when this message is nested, so any drift would misframe the following data.
      override fun encodedSize(value: MomentRecordContent): Int {
        var size = value.unknownFields.size
        // Under proto3, fields at their zero value are not written. Here that means NONE, 0,
        // false, or a string equal to "".
        if (value.type != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE)
            size += MomentRecordContentType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.cover_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cover_url)
        if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration)
        // The repeated adapter adds one tagged entry per element, so an empty list adds nothing.
        size += ItemInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.infos)
        if (value.ctime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.ctime)
        if (value.is_new != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_new)
        if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.uid)
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.live_id)
        return size
      }

      // Fields are written in ascending tag order, and unrecognised bytes are appended last.
      override fun encode(writer: ProtoWriter, value: MomentRecordContent) {
        if (value.type != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE)
            MomentRecordContentType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.cover_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cover_url)
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration)
        ItemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.infos)
        if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ctime)
        if (value.is_new != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_new)
        if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.uid)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.live_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back. The steps therefore run in the opposite
      // order to the forward encode, unknown bytes first and tag 1 last, so the finished bytes
      // come out the same.
      override fun encode(writer: ReverseProtoWriter, value: MomentRecordContent) {
        writer.writeBytes(value.unknownFields)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.live_id)
        if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.uid)
        if (value.is_new != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_new)
        if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ctime)
        ItemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.infos)
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration)
        if (value.cover_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cover_url)
        if (value.type != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE)
            MomentRecordContentType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // The locals start at the constructor defaults, so a tag missing from the input leaves its
      // field at that default.
      override fun decode(reader: ProtoReader): MomentRecordContent {
        var type: MomentRecordContentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE
        var cover_url: String = StringDecoder.AppUtils.stripNoiseChars("")
        var duration: Int = 0
        val infos = mutableListOf<ItemInfo>()
        var ctime: Long = 0L
        var is_new: Boolean = false
        var uid: String = StringDecoder.AppUtils.stripNoiseChars("")
        var live_id: String = StringDecoder.AppUtils.stripNoiseChars("")
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect the skipped bytes.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 means the message's bytes are used up.
          if (tag == -1) break
          when (tag) {
            1 -> try {
              type = MomentRecordContentType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // For scalar tags that appear more than once, the last value read wins.
            2 -> cover_url = ProtoAdapter.STRING.decode(reader)
            3 -> duration = ProtoAdapter.INT32.decode(reader)
            // Each occurrence of tag 4 appends one decoded ItemInfo, which preserves input order.
            4 -> infos.add(ItemInfo.ADAPTER.decode(reader))
            5 -> ctime = ProtoAdapter.INT64.decode(reader)
            6 -> is_new = ProtoAdapter.BOOL.decode(reader)
            7 -> uid = ProtoAdapter.STRING.decode(reader)
            8 -> live_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MomentRecordContent(
          type = type,
          cover_url = cover_url,
          duration = duration,
          infos = infos,
          ctime = ctime,
          is_new = is_new,
          uid = uid,
          live_id = live_id,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction redacts each infos element through ItemInfo's adapter and drops all unknown
      // bytes. Every other field is copied unchanged.
      override fun redact(value: MomentRecordContent): MomentRecordContent = copy(
        value,
        value.infos.redactElements(ItemInfo.ADAPTER),
        ByteString.EMPTY
      )
    }

    /** Returns a copy of [value] with the given infos and unknown fields; all other fields are kept. */
    @JvmStatic
    fun copy(value: MomentRecordContent, infos: List<ItemInfo>, unknownFields: ByteString): MomentRecordContent =
      MomentRecordContent(
        value.type,
        value.cover_url,
        value.duration,
        infos,
        value.ctime,
        value.is_new,
        value.uid,
        value.live_id,
        unknownFields
      )

    /**
     * This value is the serialization id declared for the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
