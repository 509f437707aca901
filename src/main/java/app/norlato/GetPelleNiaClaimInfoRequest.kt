/*
 * Defines a request message with no declared fields, together with the Wire adapter that sizes,
 * encodes, decodes and redacts it. Because no field is declared, every byte it carries lives in
 * unknownFields. The adapter writes those bytes back out unchanged, and on decode it collects
 * every tag it meets into them. Equality and hashing depend only on those bytes.
 */
package app.norlato

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class GetPelleNiaClaimInfoRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPelleNiaClaimInfoRequest, Nothing>(ADAPTER, unknownFields) {
  /** The defaults-mask form the Java request steps build it by (its one field, the unknown bytes, left empty). */
  constructor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this()

  /**
   * Always throws AssertionError, so instances come only from the constructors, never from a
   * builder.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPelleNiaClaimInfoRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Recomputed on each call from the unknown bytes alone, so any two instances that are equal also
   * hash alike.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String =
      StringDecoder.AppUtils.stripNoiseChars("Get${'$'}Mon%thl&yCa'rdC(lai)mIn*foR+eq{,}")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetPelleNiaClaimInfoRequest> = object :
        ProtoAdapter<GetPelleNiaClaimInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPelleNiaClaimInfoRequest::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+vip,.Ge-tMo.nth/lyC0ard1Cla2imI3nfo4Req"),
      Syntax.PROTO_3,
      null,
      StringDecoder.AppUtils.stripNoiseChars("api${'$'}/vi%p.p&rot'o")
    ) {
      // No declared field adds to the size, so the result is just the unknown byte count. A
      // default instance therefore reports 0.
      public override fun encodedSize(`value`: GetPelleNiaClaimInfoRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetPelleNiaClaimInfoRequest): Unit
          {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetPelleNiaClaimInfoRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
      }

      // nextTag returns -1 at the end of the message. Every other tag falls to readUnknownField,
      // which buffers it. endMessageAndGetUnknownFields then needs the token from beginMessage to
      // hand those bytes back.
      public override fun decode(reader: ProtoReader): GetPelleNiaClaimInfoRequest {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when(tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPelleNiaClaimInfoRequest(
          unknownFields = reader.endMessageAndGetUnknownFields(token),
        )
      }

      // Drops the unknown bytes, so the result equals a default-constructed instance.
      public override fun redact(`value`: GetPelleNiaClaimInfoRequest):
          GetPelleNiaClaimInfoRequest = GetPelleNiaClaimInfoRequest(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
