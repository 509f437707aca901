/*
 * Wraps a single proto3 string id as a Wire message, with the companion ADAPTER doing sizing,
 * encoding, decoding and redaction. An empty id is the default and is not written, so a default
 * instance encodes to only its unknown fields and decodes back to an empty id. Instances stay
 * unchanged once built: newBuilder throws, copy builds changed ones, and hashCode caches its
 * result in Message's field.
 */
package app.live4

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import app.text.StringDecoder.stripNoiseChars
import okio.ByteString

public class LiveIdMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 0,
  )
  val live_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LiveIdMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
   * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
   */
  constructor(live_id: String, mask: Int) : this(live_id, ByteString.EMPTY)

  override fun newBuilder(): Nothing = throw
      AssertionError(stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveIdMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means not yet computed; the hash mixes unknownFields and live_id with
    // multiplier 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The id passes through sanitize before joining, and it is listed even when empty.
    result += stripNoiseChars("liv${'$'}e_i%d=") + sanitize(live_id)
    return result.joinToString(prefix = stripNoiseChars("Pur${
        '$'}cha%seT&ick'etR(eq{"), separator = ", ", postfix = stripNoiseChars("}"))
  }

  public fun copy(live_id: String = this.live_id, unknownFields: ByteString = this.unknownFields):
      LiveIdMessage = LiveIdMessage(live_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LiveIdMessage> = object : ProtoAdapter<LiveIdMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      LiveIdMessage::class,
      stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+liv,e.P-urc.has/eTi0cke1tRe2q"),
      Syntax.PROTO_3,
      null,
      stripNoiseChars("api${'$'}/li%ve.&pro'to")
    ) {
      public override fun encodedSize(`value`: LiveIdMessage): Int {
        var size = value.unknownFields.size
        // For live_id "ab" the size is one key byte for tag 1 length-delimited, one length byte
        // and two data bytes, 4 in total. This must match what encode writes.
        if (value.live_id != "") size += STRING.encodedSizeWithTag(1, value.live_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LiveIdMessage) {
        // The known field is written first and unknown fields are appended after it, so
        // re-encoding a decoded message keeps bytes it doesn't understand.
        if (value.live_id != "") STRING.encodeWithTag(writer, 1, value.live_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: LiveIdMessage) {
        // Written in reverse order because this writer builds the output from the end, giving the
        // same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.live_id != "") STRING.encodeWithTag(writer, 1, value.live_id)
      }

      public override fun decode(reader: ProtoReader): LiveIdMessage {
        var liveId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value; other tags are kept as unknown
            // fields.
            1 -> liveId = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveIdMessage(
          live_id = liveId,
          unknownFields = unknownFields,
        )
      }

      public override fun redact(`value`: LiveIdMessage): LiveIdMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
