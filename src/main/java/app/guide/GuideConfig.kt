/*
 * A proto3 Wire message holding one string, top_end_img_url, plus any unknown fields.
 * GetGuideInfoResponse nests it under tag 3 and relies on this ADAPTER to size, write, read and
 * redact it. The adapter writes the string only when it is non-empty, so an instance with an empty
 * url and no unknown fields encodes to zero bytes. encodedSize follows the same rule, which keeps
 * it in step with what encode emits. Instances come from the constructors or copy, and newBuilder
 * only throws.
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
import okio.ByteString
import text.StringDecoder

/**
 * 陪玩配置
 */
public class GuideConfig(
    @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "topEndImgUrl",
    schemaIndex = 0
    )
    val top_end_img_url: String,
    unknownFields: ByteString,
) : Message<GuideConfig, Nothing>(ADAPTER, unknownFields) {
  public constructor() : this(
    top_end_img_url = StringDecoder.stripNoiseChars(""),
    unknownFields = ByteString.EMPTY,
  )

  /**
   * Returns a new instance in which any omitted argument keeps this instance's value.
   */
  public fun copy(top_end_img_url: String = this.top_end_img_url, unknownFields: ByteString =
      this.unknownFields): GuideConfig = GuideConfig(top_end_img_url, unknownFields)

  /**
   * Compares the unknown-field bytes first, then the url.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GuideConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (top_end_img_url != other.top_end_img_url) return false
    return true
  }

  /**
   * The hash is cached in the base slot, where 0 means not yet computed; it is the unknownFields
   * hash times 37 plus the url's hash.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + top_end_img_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("top\$_en%d_i&mg_'url(=") + sanitize(top_end_img_url)
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Gui\$deC%onf&ig{"), separator = ", ",
        postfix = StringDecoder.stripNoiseChars("}"))
  }

  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GuideConfig> = object : ProtoAdapter<GuideConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      GuideConfig::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gui,de.-Gui.deC/onf0ig"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/gu%ide&.pr'oto")
    ) {
      // For example, a url of 10 ASCII characters adds 1 tag byte, 1 length byte and 10 data
      // bytes, which is 12 on top of the unknown-field bytes.
      public override fun encodedSize(value: GuideConfig): Int {
        var size = value.unknownFields.size
        if (value.top_end_img_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.top_end_img_url)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GuideConfig): Unit {
        if (value.top_end_img_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.top_end_img_url)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields are written first because the reverse writer fills from the end. In the
      // final bytes they land after the url, the same as with the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: GuideConfig): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.top_end_img_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.top_end_img_url)
      }

      // Tag 1 sets the url, and a repeated tag replaces the earlier value; every other tag is kept
      // as unknown-field bytes.
      public override fun decode(reader: ProtoReader): GuideConfig {
        var top_end_img_url: String = StringDecoder.stripNoiseChars("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> top_end_img_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GuideConfig(
          top_end_img_url = top_end_img_url,
          unknownFields = unknownFields
        )
      }

      // Keeps the url and drops only the unknown fields.
      public override fun redact(value: GuideConfig): GuideConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
