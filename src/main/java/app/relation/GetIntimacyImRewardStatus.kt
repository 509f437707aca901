/*
 * Wraps one optional status message under tag 1 as a proto3 message. Unrecognized wire fields are
 * kept in unknownFields, so they are written back unchanged. The companion ADAPTER sizes, encodes
 * (in forward and reverse form), decodes and redacts the message, handling tag 1 through
 * AuthCallback.ADAPTER in each case. equals and hashCode cover the status and unknownFields, and
 * the hash is cached in the Message base after it is first computed.
 */
package app.relation

import app.text.AppUtils
import app.relation.ImRewardStatus as AuthCallback
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

class GetIntimacyImRewardStatus(
  @WireField(
    adapter = "com.beltevik.lib.hiiu.api.relation.IntimacyIMRewardStatus#ADAPTER",
    tag = 1,
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: AuthCallback? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetIntimacyImRewardStatus, Nothing>(ADAPTER, unknownFields) {
  /**
   * Returns Nothing, so calling it always throws; new instances come from the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetIntimacyImRewardStatus) return false
    if (unknownFields != other.unknownFields) return false
    // A null status matches only another null status, and set values are compared by the nested
    // message's own equals.
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    // Follows the Message base cache: a stored 0 means not yet computed, so a hash that works out
    // to 0 is recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // status is printed only when set; otherwise the text holds just the prefix and the postfix.
    if (status != null) result +=
        AppUtils.stripNoiseChars("sta\$tus%=") + "${status.toString()}"
    return result.joinToString(prefix =
        AppUtils.stripNoiseChars("Get\$Int%ima&cyI'MRe(war)dSt*atu+sRs,p{"),
        separator = AppUtils.stripNoiseChars(", "),
        postfix = AppUtils.stripNoiseChars("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetIntimacyImRewardStatus> = object :
        ProtoAdapter<GetIntimacyImRewardStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetIntimacyImRewardStatus::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Get/Int0ima1cyI2MRe3war4dSt5atu6sRs7p"), 
      PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api\$/re%lat&ion'.pr(oto")
    ) {
      override fun encodedSize(`value`: GetIntimacyImRewardStatus): Int {
        var size = value.unknownFields.size
        // An absent status adds no bytes, matching encode, which also skips it; a set one counts
        // its tag key, length prefix and nested size.
        if (value.status != null) size += AuthCallback.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetIntimacyImRewardStatus) {
        if (value.status != null) AuthCallback.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetIntimacyImRewardStatus) {
        // The reverse writer builds its buffer back to front, so writing the unknown bytes before
        // tag 1 places them after tag 1 in the result, just as the forward encode does.
        writer.writeBytes(value.unknownFields)
        if (value.status != null) AuthCallback.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): GetIntimacyImRewardStatus {
        var status: AuthCallback? = null
        // Every tag other than 1 goes into the unknown-field bytes that forEachTag returns, and a
        // repeated tag 1 keeps only the last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = AuthCallback.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetIntimacyImRewardStatus(
          status = status,
          unknownFields = unknownFields
        )
      }

      // The status is redacted by its own adapter, and the unknown bytes are cleared.
      override fun redact(`value`: GetIntimacyImRewardStatus): GetIntimacyImRewardStatus =
          GetIntimacyImRewardStatus(
        status = value.status?.let(AuthCallback.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
