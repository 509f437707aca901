/*
 * Holds a proto3 message with one 32-bit count, SpeciePerMin, together with the Wire adapter that
 * sizes, writes, reads and redacts it. The adapter skips the field when it is 0. Unknown tags met
 * on decode are kept in unknownFields and written back, so they survive a round trip and take part
 * in equals and hashCode. newBuilder always throws, so copy is how a changed instance is made.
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

/**
 * The capitalised name SpeciePerMin is used as a named argument in decode and as a parameter of
 * copy, so renaming the property means changing both.
 */
class PrivateRoomSpecieSetting2(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val SpeciePerMin: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomSpecieSetting2, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing =
      throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomSpecieSetting2) return false
    if (unknownFields != other.unknownFields) return false
    // Equal counts are not enough: the unknown bytes kept from decoding were already compared just
    // above.
    if (SpeciePerMin != other.SpeciePerMin) return false
    return true
  }

  /**
   * The cached value is the unknownFields hash times 37 plus the count, wrapping on Int overflow.
   * A result of 0 is recomputed on each call, because 0 marks the slot as empty.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + SpeciePerMin
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("Spe\$cie%Per&Min'=") + SpeciePerMin
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Pri\$vat%eRo&omS'pec(ieS)ett*ing+{"), separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
  }

  public fun copy(SpeciePerMin: Int = this.SpeciePerMin, unknownFields: ByteString =
      this.unknownFields): PrivateRoomSpecieSetting2 =
      PrivateRoomSpecieSetting2(SpeciePerMin, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomSpecieSetting2> = object :
        ProtoAdapter<PrivateRoomSpecieSetting2>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivateRoomSpecieSetting2::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mSp1eci2eSe3tti4ng"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
    ) {
      // Example: SpeciePerMin 5 adds a 1-byte key and a 1-byte varint, which is 2. A value of 300
      // adds 1 + 2 = 3. A negative value is sign-extended to a 10-byte varint, which is 11 in
      // total.
      public override fun encodedSize(`value`: PrivateRoomSpecieSetting2): Int {
        var size = value.unknownFields.size
        if (value.SpeciePerMin != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.SpeciePerMin)
        return size
      }

      // The field is written only under the same non-zero test that encodedSize uses, so the size
      // and the written bytes agree.
      public override fun encode(writer: ProtoWriter, `value`: PrivateRoomSpecieSetting2): Unit {
        if (value.SpeciePerMin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.SpeciePerMin)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomSpecieSetting2):
          Unit {
        // Unknown bytes go first here because this writer builds its output back to front. They
        // still end up after tag 1, just as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.SpeciePerMin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.SpeciePerMin)
      }

      public override fun decode(reader: ProtoReader): PrivateRoomSpecieSetting2 {
        var speciePerMin: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the last value wins. Any other tag is collected into unknownFields
            // by readUnknownField.
            1 -> speciePerMin = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrivateRoomSpecieSetting2(
          SpeciePerMin = speciePerMin,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and the count is kept unchanged.
      public override fun redact(`value`: PrivateRoomSpecieSetting2): PrivateRoomSpecieSetting2 =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
