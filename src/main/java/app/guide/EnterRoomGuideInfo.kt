/*
 * Holds one enter-room guide record as an immutable proto3 message of eight string fields and one
 * int32 field, plus any unrecognised wire bytes, and converts it to and from the protobuf wire
 * format through the Wire adapter in its companion. decode reads tags into local variables and
 * builds a new instance at the end, while both encode paths and encodedSize skip a field whose
 * value equals its identity ("" or 0), so those three methods must keep the same field set and
 * conditions. equals, hashCode and toString all cover every field together with unknownFields. The
 * computed hash is cached in the base class.
 */
package app.guide

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import app.text.StringDecoder

import okio.ByteString

/**
 * Every field uses OMIT_IDENTITY, meaning an empty string or zero is treated as unset and is not
 * written to the wire. unknownFields keeps bytes for tags this class does not know, so a decode
 * followed by an encode carries them through.
 */
class EnterRoomGuideInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val deeplink: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "anchorUid",
    schemaIndex = 1,
  )
  public val anchor_uid: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "anchorNickname",
    schemaIndex = 2,
  )
  public val anchor_nickname: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "anchorAvatarUrl",
    schemaIndex = 3,
  )
  public val anchor_avatar_url: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "anchorGender",
    schemaIndex = 4,
  )
  public val anchor_gender: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "anchorAge",
    schemaIndex = 5,
  )
  public val anchor_age: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "couFlagUrl",
    schemaIndex = 6,
  )
  public val cou_flag_url: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "guideMsg",
    schemaIndex = 7,
  )
  public val guide_msg: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "buttonText",
    schemaIndex = 8,
  )
  public val button_text: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EnterRoomGuideInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Builders are not offered for this Kotlin message, so this always throws. The HIDDEN
  // deprecation keeps Kotlin callers from reaching it at all. Use copy instead.
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  // Checks reference identity first, then unknownFields, then each field in tag order, so two
  // messages that differ only in unrecognised bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnterRoomGuideInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (deeplink != other.deeplink) return false
    if (anchor_uid != other.anchor_uid) return false
    if (anchor_nickname != other.anchor_nickname) return false
    if (anchor_avatar_url != other.anchor_avatar_url) return false
    if (anchor_gender != other.anchor_gender) return false
    if (anchor_age != other.anchor_age) return false
    if (cou_flag_url != other.cou_flag_url) return false
    if (guide_msg != other.guide_msg) return false
    if (button_text != other.button_text) return false
    return true
  }

  // The base class stores the result, and 0 means "not computed yet". A hash that really comes out
  // as 0 is therefore recomputed on every call. Each step multiplies by 37 and adds the next
  // field's hash, starting from unknownFields.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + deeplink.hashCode()
      result = result * 37 + anchor_uid.hashCode()
      result = result * 37 + anchor_nickname.hashCode()
      result = result * 37 + anchor_avatar_url.hashCode()
      result = result * 37 + anchor_gender.hashCode()
      result = result * 37 + anchor_age.hashCode()
      result = result * 37 + cou_flag_url.hashCode()
      result = result * 37 + guide_msg.hashCode()
      result = result * 37 + button_text.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Lists every field even when it holds its default value, unlike encode, which skips such
  // fields. String values pass through Wire's sanitize, while anchor_age is appended as a plain
  // number.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("dee\$pli%nk=") + sanitize(deeplink)
    result += StringDecoder.decode("anc\$hor%_ui&d=") + sanitize(anchor_uid)
    result += StringDecoder.decode("anc\$hor%_ni&ckn'ame(=") + sanitize(anchor_nickname)
    result += StringDecoder.decode("anc\$hor%_av&ata'r_u(rl=") + sanitize(anchor_avatar_url)
    result += StringDecoder.decode("anc\$hor%_ge&nde'r=") + sanitize(anchor_gender)
    result += StringDecoder.decode("anc\$hor%_ag&e=") + anchor_age
    result += StringDecoder.decode("cou\$_fl%ag_&url'=") + sanitize(cou_flag_url)
    result += StringDecoder.decode("gui\$de_%msg&=") + sanitize(guide_msg)
    result += StringDecoder.decode("but\$ton%_te&xt=") + sanitize(button_text)
    return result.joinToString(prefix = StringDecoder.decode("Ent\$erR%oom&Gui'deI(nfo){"), separator = ", ", postfix = StringDecoder.decode("}"))
  }

  // Any argument left out keeps this instance's value, including unknownFields. The result is
  // always a new instance, and the receiver is never changed.
  public fun copy(
    deeplink: String = this.deeplink,
    anchor_uid: String = this.anchor_uid,
    anchor_nickname: String = this.anchor_nickname,
    anchor_avatar_url: String = this.anchor_avatar_url,
    anchor_gender: String = this.anchor_gender,
    anchor_age: Int = this.anchor_age,
    cou_flag_url: String = this.cou_flag_url,
    guide_msg: String = this.guide_msg,
    button_text: String = this.button_text,
    unknownFields: ByteString = this.unknownFields,
  ): EnterRoomGuideInfo = EnterRoomGuideInfo(deeplink, anchor_uid, anchor_nickname, anchor_avatar_url,
      anchor_gender, anchor_age, cou_flag_url, guide_msg, button_text, unknownFields)

  public companion object {
    // @JvmField exposes the adapter as a static field so Java code and annotation references can
    // reach it directly. It declares length-delimited encoding, proto3 syntax and no identity
    // value for the message as a whole.
    @JvmField
    public val ADAPTER: ProtoAdapter<EnterRoomGuideInfo> = object : ProtoAdapter<EnterRoomGuideInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnterRoomGuideInfo::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gui,de.-Ent.erR/oom0Gui1deI2nfo"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/gu%ide&.pr'oto")
    ) {
      // Starts from the raw length of unknownFields and adds, for each non-default field, its tag
      // key plus its encoded value. For example, anchor_age = 5 adds 2 bytes: one key byte for tag
      // 6 with varint type, and one byte for the value. A negative age takes 10 value bytes,
      // because int32 negatives are sign-extended varints. The total must match what encode
      // writes.
      override fun encodedSize(value: EnterRoomGuideInfo): Int {
        var size = value.unknownFields.size
        if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
        if (value.anchor_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.anchor_uid)
        if (value.anchor_nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.anchor_nickname)
        if (value.anchor_avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.anchor_avatar_url)
        if (value.anchor_gender != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.anchor_gender)
        if (value.anchor_age != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.anchor_age)
        if (value.cou_flag_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.cou_flag_url)
        if (value.guide_msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.guide_msg)
        if (value.button_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.button_text)
        return size
      }

      // Writes the known fields in ascending tag order and appends the unknown bytes last. A field
      // equal to its default is left out, so decoding it gives back the default.
      override fun encode(writer: ProtoWriter, value: EnterRoomGuideInfo) {
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
        if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
        if (value.anchor_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anchor_nickname)
        if (value.anchor_avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.anchor_avatar_url)
        if (value.anchor_gender != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.anchor_gender)
        if (value.anchor_age != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.anchor_age)
        if (value.cou_flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cou_flag_url)
        if (value.guide_msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.guide_msg)
        if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.button_text)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards. Emitting unknownFields first
      // and then tags 9 down to 1 therefore gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: EnterRoomGuideInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.button_text)
        if (value.guide_msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.guide_msg)
        if (value.cou_flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cou_flag_url)
        if (value.anchor_age != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.anchor_age)
        if (value.anchor_gender != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.anchor_gender)
        if (value.anchor_avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.anchor_avatar_url)
        if (value.anchor_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anchor_nickname)
        if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
      }

      // Every local starts at its default, so any tag absent from the input leaves that field at
      // its default. forEachTag calls the lambda once per field on the wire and returns whatever
      // readUnknownField collected.
      override fun decode(reader: ProtoReader): EnterRoomGuideInfo {
        var deeplink: String = StringDecoder.decode("")
        var anchor_uid: String = StringDecoder.decode("")
        var anchor_nickname: String = StringDecoder.decode("")
        var anchor_avatar_url: String = StringDecoder.decode("")
        var anchor_gender: String = StringDecoder.decode("")
        var anchor_age: Int = 0
        var cou_flag_url: String = StringDecoder.decode("")
        var guide_msg: String = StringDecoder.decode("")
        var button_text: String = StringDecoder.decode("")
        // If a tag appears more than once, each later occurrence overwrites the earlier one, so
        // the last value wins. The input's field order does not matter.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> deeplink = ProtoAdapter.STRING.decode(reader)
            2 -> anchor_uid = ProtoAdapter.STRING.decode(reader)
            3 -> anchor_nickname = ProtoAdapter.STRING.decode(reader)
            4 -> anchor_avatar_url = ProtoAdapter.STRING.decode(reader)
            5 -> anchor_gender = ProtoAdapter.STRING.decode(reader)
            6 -> anchor_age = ProtoAdapter.INT32.decode(reader)
            7 -> cou_flag_url = ProtoAdapter.STRING.decode(reader)
            8 -> guide_msg = ProtoAdapter.STRING.decode(reader)
            9 -> button_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnterRoomGuideInfo(
          deeplink = deeplink,
          anchor_uid = anchor_uid,
          anchor_nickname = anchor_nickname,
          anchor_avatar_url = anchor_avatar_url,
          anchor_gender = anchor_gender,
          anchor_age = anchor_age,
          cou_flag_url = cou_flag_url,
          guide_msg = guide_msg,
          button_text = button_text,
          unknownFields = unknownFields
        )
      }

      // None of the fields is marked as redacted, so every value is kept and only the unknown
      // bytes are cleared.
      override fun redact(value: EnterRoomGuideInfo): EnterRoomGuideInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Version number used for the message's Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
