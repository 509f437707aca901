/*
 * Wraps one signed 64-bit uid in an immutable proto3 Wire message, with a companion ADAPTER that
 * writes it under tag 1. A uid of 0 is the default and is omitted, so decoding an empty payload
 * gives uid 0. Unrecognised tags are kept in unknownFields and written back after the uid.
 */
package app.call6

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class UidMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UidMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type parameter is Nothing, so calling this always throws.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UidMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    return true
  }

  /**
   * Cached in the base class, with 0 meaning not computed. Long.hashCode folds the high 32 bits
   * into the low 32 bits, so uid 5 with an unknown-fields hash h gives h * 37 + 5.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += (StringDecoder.stripNoiseChars("uid\$=") + uid)
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Not\$ify%Gam&eNe'wUs(erC)han*ge{"), separator = ", ", postfix = StringDecoder.stripNoiseChars("}"))
  }

  /**
   * Only unknownFields can be changed; uid is copied as is.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): UidMessage =
      UidMessage(uid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UidMessage> = object : ProtoAdapter<UidMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      UidMessage::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyG/ame0New1Use2rCh3ang4e"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
    ) {
      // INT64 is a plain varint, so negative uids take the full ten bytes. Example: uid 300 needs
      // a 2-byte varint plus a 1-byte tag, giving unknownFields.size + 3, while uid -1 gives
      // unknownFields.size + 11.
      override fun encodedSize(value: UidMessage): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UidMessage) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer prepends. This leaves them
      // after the uid, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: UidMessage) {
        writer.writeBytes(value.unknownFields)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      override fun decode(reader: ProtoReader): UidMessage {
        var uid: Long = 0L
        // A repeated tag 1 overwrites the earlier value, so the last uid in the payload wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UidMessage(
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields only; uid survives redaction.
      override fun redact(value: UidMessage): UidMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
