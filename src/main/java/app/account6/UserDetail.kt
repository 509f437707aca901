/*
 * Holds a user's detail record as an immutable proto3 message and turns it into protobuf bytes and
 * back through the companion ADAPTER. Encoding runs encodedSize and then one of the two encode
 * methods, and both skip every field still at its default. decode rebuilds an instance field by
 * field and keeps any tag or enum number it does not recognise in unknownFields, so a later encode
 * writes them back. equals, hashCode and toString cover the three fields plus those unknown bytes,
 * and redact returns a copy with the nested user redacted and the unknown bytes dropped.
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

class UserDetail(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val user: UserInfo3? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.mcommon.UserSceneStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sceneStatus",
    schemaIndex = 1,
  )
  val sceneStatus: UserSceneStatus = UserSceneStatus.USER_SCENE_STATUS_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isTrader",
    schemaIndex = 2,
  )
  val isTrader: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserDetail, Nothing>(ADAPTER, unknownFields) {
  /** [isTrader] under the getter name the intimacy mapper (Java) reads it by. */
  fun getIsTrader(): Boolean = isTrader

  /**
   * Always throws, so instances must come from the constructor or copy rather than from a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserDetail) return false
    // Unknown bytes count as well: two messages with the same fields but different preserved
    // unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (user != other.user) return false
    if (sceneStatus != other.sceneStatus) return false
    if (isTrader != other.isTrader) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and zero means not yet computed, so a hash that
    // truly comes out as zero is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user?.hashCode() ?: 0)
      result = result * 37 + sceneStatus.hashCode()
      result = result * 37 + isTrader.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null user is left out of the text, while the other two fields are always printed, even at
    // their defaults.
    if (user != null) result += AppUtils.stripNoiseChars("use\$r=") + user
    result += AppUtils.stripNoiseChars("sce\$ne_%sta&tus'=") + sceneStatus
    result += AppUtils.stripNoiseChars("is_\$tra%der&=") + isTrader
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Use\$rLi%stD&eta'il{"), separator = ", ", postfix = AppUtils.stripNoiseChars("}"))
  }

  /**
   * Only user and the unknown bytes can change; sceneStatus and isTrader carry over from this
   * instance, which is all redact needs.
   */
  fun copy(user: UserInfo3?, unknownFields: ByteString): UserDetail =
    UserDetail(user, sceneStatus, isTrader, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserDetail> = object : ProtoAdapter<UserDetail>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserDetail::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mco,mmo-n.U.ser/Lis0tDe1tai2l"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api\$/mc%omm&on.'pro(to")
    ) {
      // Must add up exactly what encode writes. For example, isTrader = true adds one key byte for
      // tag 3 and one value byte, so 2 bytes.
      override fun encodedSize(`value`: UserDetail): Int {
        var size = value.unknownFields.size
        if (value.user != null) size += UserInfo3.ADAPTER.encodedSizeWithTag(1, value.user)
        if (value.sceneStatus != UserSceneStatus.USER_SCENE_STATUS_NONE) size += UserSceneStatus.ADAPTER.encodedSizeWithTag(2, value.sceneStatus)
        if (value.isTrader != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isTrader)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserDetail) {
        if (value.user != null) UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.user)
        if (value.sceneStatus != UserSceneStatus.USER_SCENE_STATUS_NONE) UserSceneStatus.ADAPTER.encodeWithTag(writer, 2, value.sceneStatus)
        if (value.isTrader != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isTrader)
        // Unknown bytes are appended after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UserDetail) {
        // The reverse writer fills its buffer from the end backwards, so the steps run in the
        // opposite order to the forward encode and the resulting bytes match it.
        writer.writeBytes(value.unknownFields)
        if (value.isTrader != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isTrader)
        if (value.sceneStatus != UserSceneStatus.USER_SCENE_STATUS_NONE) UserSceneStatus.ADAPTER.encodeWithTag(writer, 2, value.sceneStatus)
        if (value.user != null) UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.user)
      }

      override fun decode(reader: ProtoReader): UserDetail {
        var user: UserInfo3? = null
        var sceneStatus: UserSceneStatus = UserSceneStatus.USER_SCENE_STATUS_NONE
        var isTrader: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier user instead of merging with it.
            1 -> user = UserInfo3.ADAPTER.decode(reader)
            2 -> try {
              sceneStatus = UserSceneStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number this build does not know leaves sceneStatus at NONE but is stored
              // as an unknown varint under tag 2, so re-encoding reproduces the original value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> isTrader = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserDetail(
          user = user,
          sceneStatus = sceneStatus,
          isTrader = isTrader,
          unknownFields = unknownFields
        )
      }

      // The enum and boolean fields pass through unchanged.
      override fun redact(`value`: UserDetail): UserDetail = value.copy(
        user = value.user?.let(UserInfo3.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
