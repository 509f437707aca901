/*
 * A Wire message with no declared fields: it carries only the unknown-field bytes it was decoded
 * with, and its ADAPTER does all sizing, writing, reading and redacting. Decoding keeps every tag
 * as an unknown field, so re-encoding writes those bytes back unchanged. An instance without them
 * encodes to zero bytes.
 */
package app.guide

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import text.StringDecoder

public class ConfirmGuideResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConfirmGuideResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Two instances are equal exactly when their unknown-field bytes match, and hashCode likewise
   * hashes only those bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmGuideResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed, so it never shows any unknown fields the instance holds.
   */
  override fun toString(): String = StringDecoder.stripNoiseChars("Con\$fir%mGu&ide'Rsp({}")

  /**
   * Always throws; instances come from the constructor instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars(
      "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConfirmGuideResponse> = object :
        ProtoAdapter<ConfirmGuideResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmGuideResponse::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gui,de.-Con.fir/mGu0ide1Rsp"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/gu%ide&.pr'oto")
    ) {
      // The size is just the unknown-field byte count, matching what both encode overloads write.
      public override fun encodedSize(value: ConfirmGuideResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ConfirmGuideResponse): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ConfirmGuideResponse): Unit {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag hands every tag to readUnknownField and returns the bytes it collected.
      public override fun decode(reader: ProtoReader): ConfirmGuideResponse {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ConfirmGuideResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction discards all unknown-field bytes, leaving an empty message.
      public override fun redact(value: ConfirmGuideResponse): ConfirmGuideResponse = ConfirmGuideResponse(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
