/*
 * Models a proto3 request message with Wire that declares no fields and carries only the unknown
 * bytes it was decoded with. All conversion to and from bytes goes through the companion ADAPTER.
 * Decode collects every tag it meets into unknownFields, and encode and encodedSize write back or
 * count exactly those bytes, so a round trip keeps fields this schema does not know. Equality and
 * hashing depend on those bytes alone.
 */
package app.banner2

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

class GetSplashScreenReq(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSplashScreenReq, Nothing>(ADAPTER, unknownFields) {
  /** The defaults-mask form the Java request steps build it by (its one field, the unknown bytes, left empty). */
  constructor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this()

  /**
   * Always throws, so no builder can ever be obtained; callers must use one of the constructors
   * instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSplashScreenReq) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = AppUtils.stripNoiseChars("Get\$Spl%ash&Scr'een(Req){}")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetSplashScreenReq> = object : ProtoAdapter<GetSplashScreenReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetSplashScreenReq::class, 
      
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+ban,ner-.Ge.tSp/las0hSc1ree2nRe3q"),
      PROTO_3,
      
      null,
      AppUtils.stripNoiseChars("api\$/ba%nne&r.p'rot(o")
    ) {
      // The size is just the retained unknown bytes, because nothing else is ever written; it has
      // to match what both encode overloads emit.
      override fun encodedSize(`value`: GetSplashScreenReq): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetSplashScreenReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetSplashScreenReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetSplashScreenReq {
        // Every tag counts as unknown here, so forEachTag hands each one to readUnknownField and
        // returns the collected bytes; an empty input yields an instance with empty unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetSplashScreenReq(
          unknownFields = unknownFields
        )
      }

      // Redaction discards all retained bytes, so the result equals any other request built with
      // the default constructor.
      override fun redact(`value`: GetSplashScreenReq): GetSplashScreenReq = GetSplashScreenReq(
        ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
