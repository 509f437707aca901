/*
 * Carries two online-status values for a user, a real one and a shown one, as an immutable proto3
 * message that the companion ADAPTER encodes and decodes. Both fields use the UserOnlineStatus
 * enum and are written only when they are not USER_ONLINE_STATUS_NONE, so an all-default instance
 * encodes to just its unknown bytes. decode fills the fields from tags 1 and 2 and stores
 * unrecognised tags and enum numbers in unknownFields so they survive a round trip. equals,
 * hashCode and toString cover both fields plus those unknown bytes, and redact only strips the
 * unknown bytes.
 */
package app.account6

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

class UserOnlineStatusInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.mcommon.UserOnlineStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "realStatus",
    schemaIndex = 0,
  )
  val realStatus: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.mcommon.UserOnlineStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "showStatus",
    schemaIndex = 1,
  )
  val showStatus: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserOnlineStatusInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances must come from the constructor or copy rather than from a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserOnlineStatusInfo) return false
    // Preserved unknown bytes take part in equality, so the same two statuses with different
    // unknown data compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (realStatus != other.realStatus) return false
    if (showStatus != other.showStatus) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero in the cached base field means not yet computed, so a hash that really is zero is
    // recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + realStatus.hashCode()
      result = result * 37 + showStatus.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both statuses are always printed, NONE included.
    result += AppUtils.stripNoiseChars("rea\$l_s%tat&us=") + realStatus
    result += AppUtils.stripNoiseChars("sho\$w_s%tat&us=") + showStatus
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Use\$rOn%lin&eSt'atu(sIn)fo{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
  }

  /**
   * Only the unknown bytes can be replaced, and both statuses carry over unchanged.
   */
  fun copy(unknownFields: ByteString): UserOnlineStatusInfo =
    UserOnlineStatusInfo(realStatus, showStatus, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserOnlineStatusInfo> = object :
      ProtoAdapter<UserOnlineStatusInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserOnlineStatusInfo::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mco,mmo-n.U.ser/Onl0ine1Sta2tus3Inf4o"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api\$/mc%omm&on.'pro(to")
    ) {
      override fun encodedSize(`value`: UserOnlineStatusInfo): Int {
        var size = value.unknownFields.size
        // A status equal to NONE adds nothing. Any other value costs one key byte plus its varint,
        // so a status whose number is 1 under tag 1 adds 2 bytes.
        if (value.realStatus != UserOnlineStatus.USER_ONLINE_STATUS_NONE) size += UserOnlineStatus.ADAPTER.encodedSizeWithTag(1, value.realStatus)
        if (value.showStatus != UserOnlineStatus.USER_ONLINE_STATUS_NONE) size += UserOnlineStatus.ADAPTER.encodedSizeWithTag(2, value.showStatus)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserOnlineStatusInfo) {
        if (value.realStatus != UserOnlineStatus.USER_ONLINE_STATUS_NONE) UserOnlineStatus.ADAPTER.encodeWithTag(writer, 1, value.realStatus)
        if (value.showStatus != UserOnlineStatus.USER_ONLINE_STATUS_NONE) UserOnlineStatus.ADAPTER.encodeWithTag(writer, 2, value.showStatus)
        // Unknown bytes are appended after both known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UserOnlineStatusInfo) {
        // The reverse writer builds output from the end, so tag 2 is written before tag 1 here to
        // give the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.showStatus != UserOnlineStatus.USER_ONLINE_STATUS_NONE) UserOnlineStatus.ADAPTER.encodeWithTag(writer, 2, value.showStatus)
        if (value.realStatus != UserOnlineStatus.USER_ONLINE_STATUS_NONE) UserOnlineStatus.ADAPTER.encodeWithTag(writer, 1, value.realStatus)
      }

      override fun decode(reader: ProtoReader): UserOnlineStatusInfo {
        var realStatus: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE
        var showStatus: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unknown number keeps realStatus at NONE and saves the raw number as a varint
            // under tag 1, so the value still comes back out on re-encoding.
            1 -> try {
              realStatus = UserOnlineStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              // If tag 2 appears more than once, the last decoded value wins.
              showStatus = UserOnlineStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return UserOnlineStatusInfo(
          realStatus = realStatus,
          showStatus = showStatus,
          unknownFields = unknownFields
        )
      }

      // Both statuses pass through unchanged, and only the preserved unknown bytes are dropped.
      override fun redact(`value`: UserOnlineStatusInfo): UserOnlineStatusInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
