/*
 * Models a protobuf message with no declared fields, using the Wire runtime. Every field read from
 * the wire is kept as raw unknownFields bytes and written back unchanged. The companion ADAPTER
 * does all encoding, sizing, decoding and redaction. equals and hashCode depend only on those
 * bytes.
 */
package app.live4

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import app.text.StringDecoder.stripNoiseChars
import okio.ByteString

public class EmptyMessage(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EmptyMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Messages here have no builder, so this always throws; use the constructor to make a new
   * instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmptyMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String =
      stripNoiseChars("Swi${'$'}tch%Liv&eTo'olb(oxV)isi*ble+Ent,ryR-sp{.}")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EmptyMessage> = object : ProtoAdapter<EmptyMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      EmptyMessage::class,
      stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+liv,e.S-wit.chL/ive0Too1lbo2xVi3sib4leE5ntr6yRs7p"),
      Syntax.PROTO_3,
      null,
      stripNoiseChars("api${'$'}/li%ve.&pro'to")
    ) {
      override fun encodedSize(`value`: EmptyMessage): Int {
        // A message built with the default empty ByteString measures 0 bytes, which matches what
        // both encode overloads write.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EmptyMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: EmptyMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EmptyMessage {
        // With no known tags, each field goes to readUnknownField, and forEachTag returns all of
        // them as one ByteString. Decoding and then encoding gives back the same bytes.
        val unknownFields = reader.forEachTag { tag ->
        	reader.readUnknownField(tag)
        }
        return EmptyMessage(
          unknownFields = unknownFields,
        )
      }

      override fun redact(`value`: EmptyMessage): EmptyMessage = EmptyMessage(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
