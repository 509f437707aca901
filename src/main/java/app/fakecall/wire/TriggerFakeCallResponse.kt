/*
 * Defines a proto3 response with one status enum, plus its adapter. The status is left off the
 * wire while it equals its NONE constant, so encodedSize and both encode methods test the same
 * condition. Decoding keeps tags it does not know, and status numbers with no constant, as unknown
 * bytes that encode writes back after the status.
 */
package app.fakecall.wire

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class TriggerFakeCallResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.fakecall.TriggerFakeCallStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: DnsProviderEntry =
      DnsProviderEntry.TRIGGER_FAKE_CALL_STATUS_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TriggerFakeCallResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so changed instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Equal only when the unknown bytes and the status both match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TriggerFakeCallResponse) return false
    if (unknownFields != other.unknownFields) return false
    return status == other.status
  }

  /**
   * Cached in the base class slot, with 0 meaning not yet computed: unknownFields hash * 37 +
   * status hash, wrapping on overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints the status only, and leaves out the unknown bytes.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += AppUtils.stripNoiseChars("sta\$tus%=") + status
    return result.joinToString(separator = AppUtils.stripNoiseChars(", "), prefix = AppUtils.stripNoiseChars("Tri\$gge%rFa&keC'all(Rsp){"), postfix = AppUtils.stripNoiseChars("}"))
  }

  /**
   * Only the unknown bytes can be replaced; the status is kept.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): TriggerFakeCallResponse =
      TriggerFakeCallResponse(status, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TriggerFakeCallResponse> = object :
        ProtoAdapter<TriggerFakeCallResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TriggerFakeCallResponse::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+fak,eca-ll..Tri/gge0rFa1keC2all3Rsp"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api\$/fa%kec&all'.pr(oto")
    ) {
      // A NONE status with no unknown bytes sizes to 0, so such a response encodes to an empty
      // byte string.
      override fun encodedSize(`value`: TriggerFakeCallResponse): Int {
        var size = value.unknownFields.size
        if (value.status != DnsProviderEntry.TRIGGER_FAKE_CALL_STATUS_NONE)
            size += DnsProviderEntry.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TriggerFakeCallResponse) {
        if (value.status != DnsProviderEntry.TRIGGER_FAKE_CALL_STATUS_NONE)
            DnsProviderEntry.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer works from the end, which
      // places them after the status.
      override fun encode(writer: ReverseProtoWriter, `value`: TriggerFakeCallResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != DnsProviderEntry.TRIGGER_FAKE_CALL_STATUS_NONE)
            DnsProviderEntry.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): TriggerFakeCallResponse {
        var status: DnsProviderEntry = DnsProviderEntry.TRIGGER_FAKE_CALL_STATUS_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unknown status number is kept as a varint under tag 1, and the status stays NONE
            // unless an earlier tag set it.
            1 -> try {
              status = DnsProviderEntry.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TriggerFakeCallResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes, leaving the status in place.
      override fun redact(`value`: TriggerFakeCallResponse): TriggerFakeCallResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
