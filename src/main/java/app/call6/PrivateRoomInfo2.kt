/*
 * Defines a proto3 Wire message that holds a uid, optional nested user info, a title, two enum
 * states and an optional theme, together with the ProtoAdapter that sizes, writes, reads and
 * redacts it. Encoding calls encodedSize and then one of the two encode overloads. Each of them
 * skips a field while it holds its identity value, so defaults add no bytes. Decode starts every
 * field at that same identity value. Tags or enum numbers it does not recognise are kept in
 * unknownFields and written back out, so a decode-encode round trip keeps them. Both equals and
 * hashCode include unknownFields.
 */
package app.call6

import app.account6.UserInfo3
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

/**
 * All properties are read-only. unknownFields carries raw bytes for unmapped tags and is handed to
 * the Message base class along with ADAPTER.
 */
class PrivateRoomInfo2(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val uid: Long,
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    jsonName = "userInfo"
  )
  val userInfo: UserInfo3?,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val title: String,
  @field:WireField(
    tag = 4,
    adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallAbilityStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
    jsonName = "callAbilityStatus"
  )
  val callAbilityStatus: PrivateRoomCallAbilityStatus,
  @field:WireField(
    tag = 5,
    adapter = "com.beltevik.lib.api.hiiu.PrivateRoomPermission#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val permission: PrivateRoomPermission,
  @field:WireField(
    tag = 6,
    adapter = "com.beltevik.lib.api.hiiu.PrivateRoomThemeInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
    jsonName = "useTheme"
  )
  val useTheme: RoomThemeInfo?,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomInfo2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Sets uid to 0, both enums to their NONE constants and both nested messages to null, which are
   * the same values decode starts from. Apart from title, nothing in such an instance is written
   * on encode.
   */
  constructor(
  ) : this(0, null, AppUtils.stripNoiseChars(""), PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE, PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE, null, ByteString.EMPTY)

  /**
   * Replaces only the two nested messages and the unknown bytes and keeps the other four fields.
   * redact uses it to put in redacted copies.
   */
  fun copy(
    userInfo: UserInfo3?,
    useTheme: RoomThemeInfo?,
    unknownFields: ByteString,
  ): PrivateRoomInfo2 =
      PrivateRoomInfo2(uid, userInfo, title, callAbilityStatus, permission, useTheme, unknownFields)

  /**
   * Always throws, so new values must come from a constructor or from copy rather than a builder.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError(AppUtils.stripNoiseChars("Bui${"$"}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * The reference check is a shortcut. unknownFields is compared before the known fields, so two
   * values with identical fields but different retained unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomInfo2) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (userInfo != other.userInfo) return false
    if (title != other.title) return false
    if (callAbilityStatus != other.callAbilityStatus) return false
    if (permission != other.permission) return false
    if (useTheme != other.useTheme) return false
    return true
  }

  /**
   * The result is stored in the inherited hashCode slot, where 0 means it has not been computed
   * yet. A value whose hash really is 0 is therefore recomputed on every call. Each step
   * multiplies by 37 and adds the next field, with a null nested message adding 0. It covers the
   * same fields as equals, so equal values get equal hashes.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + (userInfo?.hashCode() ?: 0)
      result = result * 37 + title.hashCode()
      result = result * 37 + callAbilityStatus.hashCode()
      result = result * 37 + permission.hashCode()
      result = result * 37 + (useTheme?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Adds one entry per field, leaving out userInfo and useTheme when they are null, then joins the
   * entries with a prefix, separator and postfix. Scalar and enum fields are listed even when they
   * hold their defaults.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += AppUtils.stripNoiseChars("uid${"$"}=") + uid
    if (userInfo != null) result += AppUtils.stripNoiseChars("use${"$"}r_i%nfo&=") + userInfo
    result += AppUtils.stripNoiseChars("tit${"$"}le=") + title
    result += AppUtils.stripNoiseChars("cal${"$"}l_a%bil&ity'_st(atu)s=") + callAbilityStatus
    result += AppUtils.stripNoiseChars("per${"$"}mis%sio&n=") + permission
    if (useTheme != null) result += AppUtils.stripNoiseChars("use${"$"}_th%eme&=") + useTheme
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Pri${"$"}vat%eRo&omI'nfo({"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomInfo2> = object : ProtoAdapter<PrivateRoomInfo2>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivateRoomInfo2::class, 
      AppUtils.stripNoiseChars("typ${"$"}e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mIn1fo"), 
      Syntax.PROTO_3, 
      null, AppUtils.stripNoiseChars("api${"$"}/pr%iva&te_'roo(m.p)rot*o")
    ) {
      // Must match exactly what encode writes, because writers use it to size length prefixes. The
      // total is the retained unknown bytes plus the key and value of each non-default field. For
      // example, uid = 1 adds 2 bytes (a 1-byte key and a 1-byte varint), and title "ab" adds 4
      // (key, length and two bytes).
      public override fun encodedSize(`value`: PrivateRoomInfo2): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.userInfo != null) size += UserInfo3.ADAPTER.encodedSizeWithTag(2, value.userInfo)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
        if (value.callAbilityStatus != PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE) size += PrivateRoomCallAbilityStatus.ADAPTER.encodedSizeWithTag(4, value.callAbilityStatus)
        if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) size += PrivateRoomPermission.ADAPTER.encodedSizeWithTag(5, value.permission)
        if (value.useTheme != null) size += RoomThemeInfo.ADAPTER.encodedSizeWithTag(6, value.useTheme)
        return size
      }

      // Writes fields in ascending tag order, using the same skip conditions as encodedSize, and
      // appends the unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: PrivateRoomInfo2): Unit {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.userInfo != null) UserInfo3.ADAPTER.encodeWithTag(writer, 2, value.userInfo)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.callAbilityStatus != PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE) PrivateRoomCallAbilityStatus.ADAPTER.encodeWithTag(writer, 4, value.callAbilityStatus)
        if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 5, value.permission)
        if (value.useTheme != null) RoomThemeInfo.ADAPTER.encodeWithTag(writer, 6, value.useTheme)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
      // bytes first, then tags 6 down to 1. This yields the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomInfo2): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.useTheme != null) RoomThemeInfo.ADAPTER.encodeWithTag(writer, 6, value.useTheme)
        if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 5, value.permission)
        if (value.callAbilityStatus != PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE) PrivateRoomCallAbilityStatus.ADAPTER.encodeWithTag(writer, 4, value.callAbilityStatus)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.userInfo != null) UserInfo3.ADAPTER.encodeWithTag(writer, 2, value.userInfo)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      // Each local starts at its proto3 default, so a tag that is absent leaves it unchanged. If a
      // tag repeats, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): PrivateRoomInfo2 {
        var uid: Long = 0L
        var userInfo: UserInfo3? = null
        var title: String = ""
        var callAbilityStatus: PrivateRoomCallAbilityStatus = PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE
        var permission: PrivateRoomPermission = PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE
        var useTheme: RoomThemeInfo? = null
        // forEachTag walks every field and returns the bytes gathered by readUnknownField and
        // addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> userInfo = UserInfo3.ADAPTER.decode(reader)
            3 -> title = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching constant leaves the field at NONE and stores the raw
            // number as a varint unknown field under tag 4, so encoding the value again still
            // carries it.
            4 -> try {
              callAbilityStatus = PrivateRoomCallAbilityStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling for permission, stored under tag 5.
            5 -> try {
              permission = PrivateRoomPermission.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> useTheme = RoomThemeInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrivateRoomInfo2(
          uid = uid,
          userInfo = userInfo,
          title = title,
          callAbilityStatus = callAbilityStatus,
          permission = permission,
          useTheme = useTheme,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested messages through their own adapters and drops all unknown bytes. uid,
      // title and both enums pass through unchanged.
      public override fun redact(`value`: PrivateRoomInfo2): PrivateRoomInfo2 = value.copy(
        userInfo = value.userInfo?.let(UserInfo3.ADAPTER::redact),
        useTheme = value.useTheme?.let(RoomThemeInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
