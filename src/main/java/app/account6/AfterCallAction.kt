/*
 * Defines an immutable proto3 message holding six string fields, together with the Wire
 * ProtoAdapter that turns it into protobuf bytes and back. Instances come only from the
 * constructor, copy or decode, because newBuilder always throws. encodedSize and both encode
 * methods skip any field equal to "" and pass unknownFields through unchanged. decode fills locals
 * tag by tag and hands them, plus the bytes of unrecognised tags, to the constructor. equals,
 * hashCode and toString each read the same six strings, and equals and hashCode also read
 * unknownFields.
 */
package app.account6

import app.text.StringDecoder.stripNoiseChars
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
 * Each parameter's WireField tag must match the number used for that field in encodedSize, both
 * encode methods and decode. Changing one without the others breaks the round trip.
 */
class AfterCallAction(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "backgroundUrl", schemaIndex = 0)
  val background_url: String = stripNoiseChars(""),
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "backgroundIosUrl", schemaIndex = 1)
  val background_ios_url: String = stripNoiseChars(""),
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "upperLeftUrl", schemaIndex = 2)
  val upper_left_url: String = stripNoiseChars(""),
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "upperRightUrl", schemaIndex = 3)
  val upper_right_url: String = stripNoiseChars(""),
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "lowerLeftUrl", schemaIndex = 4)
  val lower_left_url: String = stripNoiseChars(""),
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "lowerRightUrl", schemaIndex = 5)
  val lower_right_url: String = stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AfterCallAction, Nothing>(ADAPTER, unknownFields) {

  /**
   * This always throws, whatever the state of the message, so the way to derive a modified
   * instance is copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(
      stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AfterCallAction) return false
    // Preserved unknown bytes count toward equality. Two messages with identical strings but
    // different unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (background_url != other.background_url) return false
    if (background_ios_url != other.background_ios_url) return false
    if (upper_left_url != other.upper_left_url) return false
    if (upper_right_url != other.upper_right_url) return false
    if (lower_left_url != other.lower_left_url) return false
    if (lower_right_url != other.lower_right_url) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A message
    // whose hash really comes out as 0 is recomputed on every call, which still yields the same
    // value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, so
      // swapping two fields' values changes the result. Int overflow simply wraps.
      result = result * 37 + background_url.hashCode()
      result = result * 37 + background_ios_url.hashCode()
      result = result * 37 + upper_left_url.hashCode()
      result = result * 37 + upper_right_url.hashCode()
      result = result * 37 + lower_left_url.hashCode()
      result = result * 37 + lower_right_url.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Entries are gathered in tag order and joined with ", " between a prefix and postfix.
    // unknownFields never appear in the text.
    val result = mutableListOf<String>()
    result += stripNoiseChars("bac\$kgr%oun&d_u'rl=") + sanitize(background_url)
    result += stripNoiseChars("bac\$kgr%oun&d_i'os_(url)=") + sanitize(background_ios_url)
    result += stripNoiseChars("upp\$er_%lef&t_u'rl=") + sanitize(upper_left_url)
    result += stripNoiseChars("upp\$er_%rig&ht_'url(=") + sanitize(upper_right_url)
    result += stripNoiseChars("low\$er_%lef&t_u'rl=") + sanitize(lower_left_url)
    result += stripNoiseChars("low\$er_%rig&ht_'url(=") + sanitize(lower_right_url)
    return result.joinToString(prefix = stripNoiseChars("Cha\$tFr%ame&Ite'm{"), separator = ", ", postfix = stripNoiseChars("}"))
  }

  /**
   * Every parameter defaults to the current value, including unknownFields, so a copy that changes
   * one URL still carries the preserved unknown bytes.
   */
  fun copy(
    background_url: String = this.background_url,
    background_ios_url: String = this.background_ios_url,
    upper_left_url: String = this.upper_left_url,
    upper_right_url: String = this.upper_right_url,
    lower_left_url: String = this.lower_left_url,
    lower_right_url: String = this.lower_right_url,
    unknownFields: ByteString = this.unknownFields,
  ): AfterCallAction = AfterCallAction(background_url, background_ios_url, upper_left_url, upper_right_url,
      lower_left_url, lower_right_url, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AfterCallAction> = object : ProtoAdapter<AfterCallAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      AfterCallAction::class, 
      stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mco,mmo-n.C.hat/Fra0meI1tem"), 
      Syntax.PROTO_3, 
      null, 
      stripNoiseChars("api\$/mc%omm&on.'pro(to")
    ) {
      // This must equal the byte count encode produces, since writers use it for length prefixes.
      // For example, tag 1 holding "ab" adds one key byte, one length byte and two data bytes, so
      // 4.
      override fun encodedSize(value: AfterCallAction): Int {
        var size = value.unknownFields.size
        if (value.background_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.background_url)
        if (value.background_ios_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.background_ios_url)
        if (value.upper_left_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.upper_left_url)
        if (value.upper_right_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.upper_right_url)
        if (value.lower_left_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.lower_left_url)
        if (value.lower_right_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.lower_right_url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AfterCallAction) {
        if (value.background_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.background_url)
        if (value.background_ios_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_ios_url)
        if (value.upper_left_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.upper_left_url)
        if (value.upper_right_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.upper_right_url)
        if (value.lower_left_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lower_left_url)
        if (value.lower_right_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.lower_right_url)
        // Unknown bytes go after all known fields, so a round trip keeps them but moves them to
        // the end of the message.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AfterCallAction) {
        // ReverseProtoWriter fills its buffer from the back. Writing unknownFields first and the
        // tags from 6 down to 1 yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.lower_right_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.lower_right_url)
        if (value.lower_left_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lower_left_url)
        if (value.upper_right_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.upper_right_url)
        if (value.upper_left_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.upper_left_url)
        if (value.background_ios_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_ios_url)
        if (value.background_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.background_url)
      }

      override fun decode(reader: ProtoReader): AfterCallAction {
        var backgroundUrl: String = stripNoiseChars("")
        var backgroundIosUrl: String = stripNoiseChars("")
        var upperLeftUrl: String = stripNoiseChars("")
        var upperRightUrl: String = stripNoiseChars("")
        var lowerLeftUrl: String = stripNoiseChars("")
        var lowerRightUrl: String = stripNoiseChars("")
        // forEachTag loops until the message ends and returns the raw bytes of each tag handed to
        // readUnknownField. Those bytes become the decoded message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each later occurrence overwrites the local, so the
            // last value wins. Tags that never appear keep their initial values.
            1 -> backgroundUrl = ProtoAdapter.STRING.decode(reader)
            2 -> backgroundIosUrl = ProtoAdapter.STRING.decode(reader)
            3 -> upperLeftUrl = ProtoAdapter.STRING.decode(reader)
            4 -> upperRightUrl = ProtoAdapter.STRING.decode(reader)
            5 -> lowerLeftUrl = ProtoAdapter.STRING.decode(reader)
            6 -> lowerRightUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AfterCallAction(
          background_url = backgroundUrl,
          background_ios_url = backgroundIosUrl,
          upper_left_url = upperLeftUrl,
          upper_right_url = upperRightUrl,
          lower_left_url = lowerLeftUrl,
          lower_right_url = lowerRightUrl,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. All six URL strings are kept as they are, because none
      // of the fields is marked redacted.
      override fun redact(value: AfterCallAction): AfterCallAction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed serialization version, so serialized forms stay compatible as long as this value is
    // not changed.
    private const val serialVersionUID: Long = 0L
  }
}
