/*
 * Holds a protobuf request with two optional string fields, picture_url at tag 1 and scene at tag
 * 2, and converts it to and from wire bytes with Wire. Instances are immutable: copy() makes
 * changed versions and newBuilder always throws. In the companion's adapter, the size count and
 * both encoders skip any field equal to the empty literal, as OMIT_IDENTITY allows. The decoder
 * keeps unrecognized tags in unknownFields, so a decode followed by an encode writes them back
 * out.
 */
package app.anchor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import text.StringDecoder
import okio.ByteString

class CheckAnchorPictureRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pictureUrl",
    schemaIndex = 0,
  )
  val picture_url: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val scene: String = StringDecoder.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckAnchorPictureRequest, Nothing>(ADAPTER, unknownFields) {
  /** The form the chat repository (Java) builds it by: both fields, with a defaults mask (bit 2) leaving unknownFields empty. */
  constructor(picture_url: String, scene: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(picture_url, scene)

  /**
   * No builder is offered; any call fails with an AssertionError.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown bytes count toward equality, so two requests with the same fields but different
   * unrecognized data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckAnchorPictureRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (picture_url != other.picture_url) return false
    if (scene != other.scene) return false
    return true
  }

  /**
   * The hash is cached in the base class slot, with 0 meaning unset. With an unknown-bytes hash u,
   * a url hash p and a scene hash s, the result is (u * 37 + p) * 37 + s.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + picture_url.hashCode()
      result = result * 37 + scene.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both fields are always printed, even when they hold nothing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("pic\$tur%e_u&rl=") + picture_url
    result += StringDecoder.stripNoiseChars("sce\$ne=") + scene
    return result.joinToString(prefix =
          StringDecoder.stripNoiseChars("Che\$ckA%nch&orP'ict(ure)Req*{"), separator =
          StringDecoder.stripNoiseChars(", "), postfix =
          StringDecoder.stripNoiseChars("}"))
  }

  fun copy(
    picture_url: String = this.picture_url,
    scene: String = this.scene,
    unknownFields: ByteString = this.unknownFields
  ): CheckAnchorPictureRequest = CheckAnchorPictureRequest(picture_url, scene, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckAnchorPictureRequest> = object :
        ProtoAdapter<CheckAnchorPictureRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckAnchorPictureRequest::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Ch.eck/Anc0hor1Pic2tur3eRe4q"),
      Syntax.PROTO_3,
      null,
      StringDecoder.stripNoiseChars("api\$/an%cho&r.p'rot(o")
    ) {
      // This mirrors encode, so a field equal to the empty literal costs nothing. A request with
      // both fields at that value measures only its unknown bytes.
      override fun encodedSize(value: CheckAnchorPictureRequest): Int {
        var size = value.unknownFields.size
        if (value.picture_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.picture_url)
        if (value.scene != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.scene)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CheckAnchorPictureRequest) {
        if (value.picture_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.picture_url)
        if (value.scene != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing builds the bytes back to front, so writing the unknown bytes, then tag 2,
      // then tag 1 yields the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: CheckAnchorPictureRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.scene != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scene)
        if (value.picture_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.picture_url)
      }

      override fun decode(reader: ProtoReader): CheckAnchorPictureRequest {
        var picture_url = StringDecoder.stripNoiseChars("")
        var scene = StringDecoder.stripNoiseChars("")
        // A missing tag leaves its variable at the default, and if a tag repeats, the last value
        // read wins. Every other tag goes to unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> picture_url = ProtoAdapter.STRING.decode(reader)
            2 -> scene = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckAnchorPictureRequest(
          picture_url = picture_url,
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; picture_url and scene are kept.
      override fun redact(value: CheckAnchorPictureRequest): CheckAnchorPictureRequest =
          value.copy(
        
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
