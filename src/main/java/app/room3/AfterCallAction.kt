/*
 * Models a proto3 message with no declared fields: every byte it decodes is kept as unknown fields
 * and written back verbatim. Its adapter therefore reduces to copying unknownFields. Two instances
 * are equal exactly when those bytes match.
 */
package app.room3

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class AfterCallAction(
  unknownFields: ByteString
) : Message<AfterCallAction, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so one of the constructors must be used.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AfterCallAction) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the other messages here, the hash is not cached: it is just the hash of unknownFields.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = StringDecoder.decode("Sho\$wEn%tra&nce'Req({}")

  /**
   * Creates an empty message with no unknown bytes.
   */
  constructor() : this(ByteString.EMPTY)

  /**
   * The defaults-mask form of the synthetic constructor, as the me page's entrance request builds
   * it: the message has no fields, so the mask is not read.
   */
  constructor(defaultsMask: Int) : this(ByteString.EMPTY)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AfterCallAction> = object : ProtoAdapter<AfterCallAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      AfterCallAction::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.p-rem.ium/.en0tra1nce2.Sh3owE4ntr5anc6eRe7q"), 
      Syntax.PROTO_3, 
      null, StringDecoder.decode("api\$/pr%emi&um_'ent(ran)ce.*pro+to")
    ) {
      // With no declared fields, the size is exactly the retained unknown bytes.
      override fun encodedSize(value: AfterCallAction): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: AfterCallAction) {
        writer.writeBytes(value.unknownFields)
      }

      // Only one chunk is written, so reverse and forward encoding produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: AfterCallAction) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AfterCallAction {
        // Every tag goes to readUnknownField, since the message declares none.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return AfterCallAction(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an empty message, because unknownFields are its only content.
      override fun redact(value: AfterCallAction): AfterCallAction = AfterCallAction(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
