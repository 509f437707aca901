/*
 * Defines a Wire proto3 message that has no declared fields and carries only unknownFields.
 * Equality, hashing, encoding and decoding therefore all depend on those preserved bytes alone.
 * Its ADAPTER is used in AppConfigRepository to encode the request body for watchRecharge.
 */
package app.wire.shop

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class ChatDetailConfigRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChatDetailConfigRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a new instance can only be made through the constructor.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Because the message has no declared fields, two instances are equal exactly when their
   * unknown-field bytes are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatDetailConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    return StringDecoder.decode("Get\$Cha%tDe&tai'lCo(nfi)gRe*q{}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChatDetailConfigRequest> = object :
        ProtoAdapter<ChatDetailConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChatDetailConfigRequest::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+im.,Get-Cha.tDe/tai0lCo1nfi2gRe3q"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/im%.pr&oto")
    ) {
      // An instance with empty unknownFields encodes to zero bytes, so its size is 0.
      public override fun encodedSize(`value`: ChatDetailConfigRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ChatDetailConfigRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ChatDetailConfigRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ChatDetailConfigRequest {
        // Every tag is read as unknown and kept. Fields sent by a newer schema therefore survive a
        // decode and re-encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ChatDetailConfigRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction keeps nothing, so every redacted value is equal to a default instance.
      public override fun redact(`value`: ChatDetailConfigRequest): ChatDetailConfigRequest =
          ChatDetailConfigRequest(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
