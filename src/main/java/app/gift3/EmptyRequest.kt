/*
 * Defines a protobuf message with no declared fields. Its only content is the unknown-field bytes
 * it carries, and these are kept so they survive a decode followed by a re-encode. The companion
 * ADAPTER sizes, writes and reads just those bytes, and redaction empties them. Builders are
 * refused, in the same way as in CouponDetailListMessage.
 */
package app.gift3

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EmptyRequest : Message<EmptyRequest, Nothing> {
  constructor() : this(ByteString.EMPTY)

  constructor(unknownFields: ByteString) : super(ADAPTER, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmptyRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike CouponDetailListMessage, the hash is computed from unknownFields on every call rather
   * than cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * The text has no field section, since there are no declared fields to show.
   */
  override fun toString(): String = AppUtils.stripNoiseChars("Get\$Ext%raG&ift'Spe(cie)Inf*oRe+q{}")

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EmptyRequest> = object :
        ProtoAdapter<EmptyRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmptyRequest::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gif,t.G-etE.xtr/aGi0ftS1pec2ieI3nfo4Req"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api\$/gi%ft.&pro'to")
    ) {
      override fun encodedSize(`value`: EmptyRequest): Int {
        // With no declared fields, the encoded size equals the unknown-field byte count, so an
        // empty instance encodes to 0 bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EmptyRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: EmptyRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EmptyRequest {
        // Every tag is unrecognised here, so each field goes to readUnknownField and the whole
        // input comes back as unknown fields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EmptyRequest(unknownFields)
      }

      // Redacting leaves nothing, which yields a value equal to EmptyRequest().
      override fun redact(`value`: EmptyRequest): EmptyRequest = EmptyRequest(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
