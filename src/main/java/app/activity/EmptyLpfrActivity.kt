/*
 * Models a protobuf message with no declared fields, so all of its content is the unknownFields
 * bytes it was decoded with. The companion ADAPTER does all the wire work: decode stores every tag
 * it meets as an unknown field, encode writes those bytes back unchanged, and redact drops them.
 * Equality and hashing depend on those bytes alone, so two instances are equal exactly when they
 * carry the same unknown bytes.
 */
package app.activity

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EmptyLpfrActivity(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EmptyLpfrActivity, Nothing>(ADAPTER, unknownFields) {
  /**
   * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
   * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
   */
  constructor(mask: Int) : this(ByteString.EMPTY)

  /**
   * Always throws, because no builder exists; instances come only from the constructors or from
   * ADAPTER.decode.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError(AppUtils.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmptyLpfrActivity) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Matches equals, which compares only unknownFields.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Ignores unknownFields and returns the same fixed text, produced by AppUtils.stripNoiseChars,
   * for every instance.
   */
  public override fun toString(): String =
      AppUtils.stripNoiseChars("Ref${'$'}res%hLo&wPr'ice(Fir)stC*har+geR,eq{-}")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EmptyLpfrActivity> = object : ProtoAdapter<EmptyLpfrActivity>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmptyLpfrActivity::class, 
      AppUtils.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+act,ivi-ty..Ref/res0hLo1wPr2ice3Fir4stC5har6geR7eq"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api${'$'}/ac%tiv&ity'.pr(oto")
    ) {
      public override fun encodedSize(`value`: EmptyLpfrActivity): Int {
        // An instance built with ByteString.EMPTY encodes to zero bytes, so its size here is 0.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EmptyLpfrActivity) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: EmptyLpfrActivity) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EmptyLpfrActivity {
        // forEachTag loops until the message ends and returns the bytes that readUnknownField
        // kept. Every tag lands there, since no field is declared.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EmptyLpfrActivity(
          unknownFields = unknownFields,
        )
      }

      // Redacting keeps no data at all, so the result equals a default-constructed instance.
      public override fun redact(`value`: EmptyLpfrActivity): EmptyLpfrActivity =
          EmptyLpfrActivity(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
