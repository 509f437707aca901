/*
 * Defines a protobuf (proto3) response message carrying a show-guide flag, guide text and two
 * second counts, plus a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Encoding
 * and decoding go through the companion ADAPTER, which the Message base class receives in the
 * constructor. Any field holding its default (false, empty text, 0) is left off the wire. Tags the
 * adapter does not recognise are kept as unknownFields bytes and written back out unchanged.
 */
package app.activation2

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class CheckShowGuideResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "show_guide",
    jsonName = "showGuide",
    schemaIndex = 0,
  )
  public val showGuide: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "guide_content",
    jsonName = "guideContent",
    schemaIndex = 1,
  )
  public val guideContent: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "wait_sec",
    jsonName = "waitSec",
    schemaIndex = 2,
  )
  public val waitSec: Long = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "show_sec",
    jsonName = "showSec",
    schemaIndex = 3,
  )
  public val showSec: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckShowGuideResponse, Nothing>(ADAPTER, unknownFields) {

  /**
   * Builders are not supported, so this always throws AssertionError; use copy() to get a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown fields take part in equality, so two responses whose four values match but that were
   * decoded with different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckShowGuideResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (showGuide != other.showGuide) return false
    if (guideContent != other.guideContent) return false
    if (waitSec != other.waitSec) return false
    if (showSec != other.showSec) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, where 0 means not yet computed; a hash
   * that works out to exactly 0 is recomputed on each call. Each field multiplies the running
   * value by 37 and adds its own hash, so waitSec = 5 adds 5.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + showGuide.hashCode()
      result = result * 37 + guideContent.hashCode()
      result = result * 37 + waitSec.hashCode()
      result = result * 37 + showSec.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Every field is listed, even at its default, joined with ", " inside the prefix and the closing
   * brace.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += AppUtils.stripNoiseChars("sho\$w_g%uid&e=")+showGuide
    result += AppUtils.stripNoiseChars("gui\$de_%con&ten't=")+guideContent
    result += AppUtils.stripNoiseChars("wai\$t_s%ec=")+waitSec
    result += AppUtils.stripNoiseChars("sho\$w_s%ec=")+showSec
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Che\$ckS%how&Gui'deT(ipR)sp{"), separator = ", ", postfix = AppUtils.stripNoiseChars("}"))
  }

  /**
   * unknownFields is carried over by default, so re-encoding a copy still writes the unrecognised
   * tags.
   */
  public fun copy(
    showGuide: Boolean = this.showGuide,
    guideContent: String = this.guideContent,
    waitSec: Long = this.waitSec,
    showSec: Long = this.showSec,
    unknownFields: ByteString = this.unknownFields,
  ): CheckShowGuideResponse = CheckShowGuideResponse(showGuide, guideContent, waitSec, showSec,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckShowGuideResponse> =
        object : ProtoAdapter<CheckShowGuideResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckShowGuideResponse::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+act,iva-tio.n_g/ift0bag1.Ch2eck3Sho4wGu5ide6Tip7Rsp"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api\$/ac%tiv&ati'on_(gif)tba*g.p+rot,o")) {
      // This must match exactly what encode writes, so it skips the same default-valued fields.
      // Example: showGuide = true costs 2 bytes (1 key + 1 value), and waitSec = 300 costs 3 bytes
      // (1 key + 2 varint bytes), giving 5 plus the unknown bytes.
      override fun encodedSize(`value`: CheckShowGuideResponse): Int {
        var size = value.unknownFields.size
        if (value.showGuide != false)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.showGuide)
        if (value.guideContent != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.guideContent)
        if (value.waitSec != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.waitSec)
        if (value.showSec != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.showSec)
        return size
      }

      // Fields go out in tag order 1 to 4, with the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: CheckShowGuideResponse) {
        if (value.showGuide != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.showGuide)
        if (value.guideContent != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guideContent)
        if (value.waitSec != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.waitSec)
        if (value.showSec != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.showSec)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards (unknown
      // bytes first, then tags 4 down to 1). The resulting bytes then match the forward encoder's
      // order.
      override fun encode(writer: ReverseProtoWriter, `value`: CheckShowGuideResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.showSec != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.showSec)
        if (value.waitSec != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.waitSec)
        if (value.guideContent != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guideContent)
        if (value.showGuide != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.showGuide)
      }

      // The locals start at the defaults, so a tag missing from the input decodes to its default.
      // If a tag appears more than once, its last value wins. forEachTag collects the bytes of
      // unrecognised tags and returns them.
      override fun decode(reader: ProtoReader): CheckShowGuideResponse {
        var showGuide: Boolean = false
        var guideContent: String = AppUtils.stripNoiseChars("")
        var waitSec: Long = 0L
        var showSec: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> showGuide = ProtoAdapter.BOOL.decode(reader)
            2 -> guideContent = ProtoAdapter.STRING.decode(reader)
            3 -> waitSec = ProtoAdapter.INT64.decode(reader)
            4 -> showSec = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckShowGuideResponse(
          showGuide = showGuide,
          guideContent = guideContent,
          waitSec = waitSec,
          showSec = showSec,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown fields; all four values are kept as they are.
      override fun redact(`value`: CheckShowGuideResponse): CheckShowGuideResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
