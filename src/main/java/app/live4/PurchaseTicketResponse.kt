/*
 * Defines a proto3 message with no declared fields, along with its Wire adapter. Every tag read is
 * kept in unknownFields and written back unchanged, so the encoded form is exactly those bytes,
 * and newBuilder always throws.
 */
package app.live4

import app.text.StringDecoder.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class PurchaseTicketResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PurchaseTicketResponse, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PurchaseTicketResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed on every call from the unknown bytes alone, which matches equals
   * comparing only those bytes.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Returns a fixed text and does not show any preserved unknown bytes.
   */
  public override fun toString(): String = AppUtils.decode("Pur\$cha%seT&ick'etR(sp{)}")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PurchaseTicketResponse> = object :
        ProtoAdapter<PurchaseTicketResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PurchaseTicketResponse::class, 
      AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.P-urc.has/eTi0cke1tRs2p"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.decode("api\$/li%ve.&pro'to")
    ) {
      // The size is just the count of unknown bytes, so a default instance encodes to 0 bytes.
      public override fun encodedSize(`value`: PurchaseTicketResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PurchaseTicketResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Both writers do the same single step because there is only one part to write, so the order
      // cannot differ.
      public override fun encode(writer: ReverseProtoWriter, `value`: PurchaseTicketResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PurchaseTicketResponse {
        // Every tag is routed to readUnknownField, so nothing is interpreted and nothing is
        // dropped.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return PurchaseTicketResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction returns a message with no unknown bytes, which equals a default-constructed
      // instance.
      public override fun redact(`value`: PurchaseTicketResponse): PurchaseTicketResponse =
          PurchaseTicketResponse(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
