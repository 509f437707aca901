/*
 * Defines an immutable proto3 message with two string fields and one 64-bit integer field, each
 * under a fixed tag. The companion ADAPTER is handed to the Message base, which routes
 * serialization through it. Decoding gathers known tags into locals and builds one instance, while
 * both encoders skip fields left at their identity value. Tags the adapter does not recognise are
 * kept as raw bytes in unknownFields, so they survive a decode and re-encode and take part in
 * equality, hashing and copy.
 */
package app.game3

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BulletChat(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bulletChatId",
    schemaIndex = 0
  )
  val bulletChatId: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bulletChatText",
    schemaIndex = 1
  )
  val bulletChatText: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bulletChatTs",
    schemaIndex = 2
  )
  val bulletChatTs: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BulletChat, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed instance has to come from copy rather than a builder.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BulletChat) return false
    // Unknown bytes count in equality, so messages with the same known fields but different
    // unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (bulletChatId != other.bulletChatId) return false
    if (bulletChatText != other.bulletChatText) return false
    if (bulletChatTs != other.bulletChatTs) return false
    return true
  }

  public override fun hashCode(): Int {
    // This is the base class's cached field, where 0 means not yet computed, so a hash that really
    // works out to 0 is recomputed on every call; Int overflow simply wraps.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + bulletChatId.hashCode()
      result = result * 37 + bulletChatText.hashCode()
      result = result * 37 + bulletChatTs.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The two strings pass through sanitize while the number is appended as is, and unknown fields
    // never appear in the output.
    result += StringDecoder.stripNoiseChars("bul\$let%_ch&at_'id=") + sanitize(bulletChatId)
    result += StringDecoder.stripNoiseChars("bul\$let%_ch&at_'tex(t=") + sanitize(bulletChatText)
    result += StringDecoder.stripNoiseChars("bul\$let%_ch&at_'ts=") + bulletChatTs
    return result.joinToString(prefix =
        StringDecoder.stripNoiseChars("Bul\$let%Cha&t{"), separator = ", ",
        postfix = StringDecoder.stripNoiseChars("}"))
  }

  /**
   * Every parameter defaults to the current value, so copy(bulletChatTs = 5L) changes only that
   * field and keeps the rest, unknown bytes included.
   */
  public fun copy(
    bulletChatId: String = this.bulletChatId,
    bulletChatText: String = this.bulletChatText,
    bulletChatTs: Long = this.bulletChatTs,
    unknownFields: ByteString = this.unknownFields
  ): BulletChat = BulletChat(bulletChatId, bulletChatText, bulletChatTs, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BulletChat> = object : ProtoAdapter<BulletChat>(
      FieldEncoding.LENGTH_DELIMITED, 
      BulletChat::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.B-ull.etC/hat"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")
    ) {
      // Must match encode byte for byte, since parents use it to size length-delimited output.
      // Example: bulletChatTs = 1 costs one key byte plus one varint byte, 2 in all, while a
      // negative value needs a 10-byte varint, 11 in all.
      public override fun encodedSize(value: BulletChat): Int {
        var size = value.unknownFields.size
        if (value.bulletChatId != "") size += STRING.encodedSizeWithTag(1, value.bulletChatId)
        if (value.bulletChatText != "") size += STRING.encodedSizeWithTag(2, value.bulletChatText)
        if (value.bulletChatTs != 0L) size += INT64.encodedSizeWithTag(3, value.bulletChatTs)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BulletChat): Unit {
        if (value.bulletChatId != "") STRING.encodeWithTag(writer, 1, value.bulletChatId)
        if (value.bulletChatText != "") STRING.encodeWithTag(writer, 2, value.bulletChatText)
        if (value.bulletChatTs != 0L) INT64.encodeWithTag(writer, 3, value.bulletChatTs)
        // Unknown bytes are written after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing fields in the opposite order
      // yields the same layout as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: BulletChat): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.bulletChatTs != 0L) INT64.encodeWithTag(writer, 3, value.bulletChatTs)
        if (value.bulletChatText != "") STRING.encodeWithTag(writer, 2, value.bulletChatText)
        if (value.bulletChatId != "") STRING.encodeWithTag(writer, 1, value.bulletChatId)
      }

      public override fun decode(reader: ProtoReader): BulletChat {
        var bulletChatId = StringDecoder.stripNoiseChars("")
        var bulletChatText = StringDecoder.stripNoiseChars("")
        var bulletChatTs = 0L
        // forEachTag visits every field and returns the bytes kept by readUnknownField; a repeated
        // tag leaves its last value, and an absent one keeps the initial value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bulletChatId = STRING.decode(reader)
            2 -> bulletChatText = STRING.decode(reader)
            3 -> bulletChatTs = INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BulletChat(
          bulletChatId = bulletChatId,
          bulletChatText = bulletChatText,
          bulletChatTs = bulletChatTs,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; all three known fields are kept.
      public override fun redact(`value`: BulletChat): BulletChat = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

}
