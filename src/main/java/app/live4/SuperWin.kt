/*
 * Defines a proto3 message made of a flag, a string and an optional nested SuperWinRound message,
 * along with its Wire adapter. Sizing, writing, reading and redacting of the nested round are all
 * delegated to SuperWinRound.ADAPTER, so changes to that type's encoding carry through here.
 * Default values are left out of the encoded bytes and restored on decode: false, the empty string
 * and a null round. Nothing in this code ties hasRound to whether round is set.
 */
package app.live4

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

public class SuperWin(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "hasRound",
  )
  public val hasRound: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val reason: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.api.live.SuperWinRound#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val round: SuperWinRound? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SuperWin, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SuperWin) return false
    if (unknownFields != other.unknownFields) return false
    if (hasRound != other.hasRound) return false
    if (reason != other.reason) return false
    if (round != other.round) return false
    return true
  }

  /**
   * Kotlin's hashCode returns 0 for a null round. The Boolean term is 1231 for true and 1237 for
   * false. A non-zero total is cached in the base slot.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + hasRound.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + round.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * round is listed only when it is non-null. hasRound and reason are printed even when they hold
   * their defaults.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("has\$_ro%und&=") + hasRound
    result += StringDecoder.stripNoiseChars("rea\$son%=") + reason
    if (round != null) result += StringDecoder.stripNoiseChars("rou\$nd=") + round
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Sup\$erW%in{"), separator =
        StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
  }

  public fun copy(
    hasRound: Boolean = this.hasRound,
    reason: String = this.reason,
    round: SuperWinRound? = this.round,
    unknownFields: ByteString = this.unknownFields,
  ): SuperWin = SuperWin(hasRound, reason, round, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SuperWin> = object : ProtoAdapter<SuperWin>(
      FieldEncoding.LENGTH_DELIMITED, 
      SuperWin::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.S-upe.rWi/n"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/li%ve.&pro'to")
    ) {
      // A true hasRound adds 2 bytes: one for the tag and one for the value. The round term covers
      // its own tag, a length prefix and SuperWinRound's encoded size, so it must match exactly
      // what that adapter writes.
      override fun encodedSize(`value`: SuperWin): Int {
        var size = value.unknownFields.size
        if (value.hasRound != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.hasRound)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
        if (value.round != null) size += SuperWinRound.ADAPTER.encodedSizeWithTag(3, value.round)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SuperWin) {
        if (value.hasRound != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hasRound)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        if (value.round != null) SuperWinRound.ADAPTER.encodeWithTag(writer, 3, value.round)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed here: unknownFields, then round, reason and hasRound. The finished
      // buffer therefore holds tag 1, tag 2, tag 3, then the unknown bytes, just as the forward
      // encode produces.
      override fun encode(writer: ReverseProtoWriter, `value`: SuperWin) {
        writer.writeBytes(value.unknownFields)
        if (value.round != null) SuperWinRound.ADAPTER.encodeWithTag(writer, 3, value.round)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        if (value.hasRound != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hasRound)
      }

      override fun decode(reader: ProtoReader): SuperWin {
        var hasRound: Boolean = false
        var reason: String = StringDecoder.stripNoiseChars("")
        var round: SuperWinRound? = null
        // Each decoded value is assigned directly. If tag 3 appears twice, the later round
        // replaces the earlier one rather than being merged into it. Unrecognised tags are
        // collected into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hasRound = ProtoAdapter.BOOL.decode(reader)
            2 -> reason = ProtoAdapter.STRING.decode(reader)
            3 -> round = SuperWinRound.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SuperWin(
          hasRound = hasRound,
          reason = reason,
          round = round,
          unknownFields = unknownFields
        )
      }

      // unknownFields is dropped, and a non-null round is passed through SuperWinRound.ADAPTER's
      // redact, which decides how much of it survives. A null round stays null, and hasRound and
      // reason are kept.
      override fun redact(`value`: SuperWin): SuperWin = value.copy(
        round = value.round?.let(SuperWinRound.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
