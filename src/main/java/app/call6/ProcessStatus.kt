/*
 * Defines an immutable proto3 message with a single enum field, together with the Wire adapter
 * that sizes, encodes, decodes and redacts it. Sizing and both encode paths skip the field when it
 * holds the NONE constant, so a default instance serializes to nothing but its preserved unknown
 * bytes. Decoding starts from that same default and keeps unrecognized tags, and enum numbers it
 * cannot map, in unknownFields, so they are written back out on re-encode.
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

public class ProcessStatus(
  active_status: ProcessActiveStatus = ProcessActiveStatus.PROCESS_ACTIVE_STATUS_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProcessStatus, Nothing>(ADAPTER, unknownFields) {
  /**
   * active status
   */
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.hiiu.ProcessActiveStatus#ADAPTER",
    jsonName = "activeStatus",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val active_status: ProcessActiveStatus = active_status

  /**
   * No builder exists for this class and any call throws, so changed instances must come from
   * copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public fun copy(
    active_status: ProcessActiveStatus = this.active_status,
    unknownFields: ByteString = this.unknownFields,
  ): ProcessStatus = ProcessStatus(active_status, unknownFields)

  /**
   * Preserved unknown bytes count toward equality, so two messages with the same status but
   * different unknownFields are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessStatus) return false
    if (unknownFields != other.unknownFields) return false
    if (active_status != other.active_status) return false
    return true
  }

  /**
   * The hash is cached in the base class slot, with 0 meaning not yet computed; a hash that really
   * comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + active_status.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("act\$ive%_st&atu's=") + active_status
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Pro\$ces%sSt&atu's{"),
            separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<ProcessStatus> = object :
        ProtoAdapter<ProcessStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessStatus::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-roc.ess/Sta0tus"), 
      Syntax.PROTO_3, 
      null,
      StringDecoder.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
    ) {
      // The status adds its key byte plus its varint number only when not NONE; unknown bytes are
      // counted at their raw length because they are copied out verbatim.
      override fun encodedSize(`value`: ProcessStatus): Int {
        var size = value.unknownFields.size
        if (value.active_status != ProcessActiveStatus.PROCESS_ACTIVE_STATUS_NONE) size +=
            ProcessActiveStatus.ADAPTER.encodedSizeWithTag(1, value.active_status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProcessStatus) {
        if (value.active_status != ProcessActiveStatus.PROCESS_ACTIVE_STATUS_NONE)
            ProcessActiveStatus.ADAPTER.encodeWithTag(writer, 1, value.active_status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so writing unknown bytes first and the
      // status last yields the same byte order as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, `value`: ProcessStatus) {
        writer.writeBytes(value.unknownFields)
        if (value.active_status != ProcessActiveStatus.PROCESS_ACTIVE_STATUS_NONE)
            ProcessActiveStatus.ADAPTER.encodeWithTag(writer, 1, value.active_status)
      }

      override fun decode(reader: ProtoReader): ProcessStatus {
        var active_status: ProcessActiveStatus = ProcessActiveStatus.PROCESS_ACTIVE_STATUS_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching enum constant is kept as a VARINT unknown field while
            // active_status stays NONE, so the value survives a decode and encode round trip.
            1 -> try {
              active_status = ProcessActiveStatus.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ProcessStatus(
          active_status = active_status,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the status and drops only the preserved unknown bytes.
      override fun redact(`value`: ProcessStatus): ProcessStatus = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
