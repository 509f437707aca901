/*
 * Defines a proto3 message with no declared fields, along with its Wire adapter. Every field read
 * from the wire is kept in unknownFields. The message therefore carries only the bytes it was
 * decoded from, and writes them back out unchanged.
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
import okio.ByteString

public class PopContinueResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PopContinueResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PopContinueResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached in the base slot. It is just the hash of the unknown bytes, which fits
   * with equals comparing nothing else.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = StringDecoder.stripNoiseChars("Pop\$Con%tin&ueR'sp{(}")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PopContinueResponse> = object : ProtoAdapter<PopContinueResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PopContinueResponse::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.P-opC.ont/inu0eRs1p"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/li%ve.&pro'to")
    ) {
      // With no known fields, the encoded size is exactly the length of unknownFields. A response
      // built with the default constructor has size 0.
      override fun encodedSize(`value`: PopContinueResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PopContinueResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PopContinueResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PopContinueResponse {
        // Every tag goes to readUnknownField, so all input fields end up in the returned bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return PopContinueResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction produces an empty response, because unknownFields is the only content this
      // message has.
      override fun redact(`value`: PopContinueResponse): PopContinueResponse = PopContinueResponse(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
