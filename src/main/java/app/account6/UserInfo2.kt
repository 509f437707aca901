/*
 * Holds one user record as an immutable Wire protocol-buffer message under proto3 rules, together
 * with the adapter that turns it into bytes and back. Writing runs through ADAPTER: encodedSize
 * adds up the same fields that either encode method writes, skipping any field that still holds
 * its identity value, and then adds the stored unknown bytes. decode walks the tags, keeps the
 * last value seen for each known tag and collects the rest into unknownFields. equals and hashCode
 * cover every field plus unknownFields, and hashCode caches its result in the Message base.
 * Changed copies come from copy, since newBuilder always throws.
 */
package app.account6

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fifteen fields map one to one onto tags 1 to 15. Each OMIT_IDENTITY label means a field equal to
 * 0, false, the empty literal or null is not written, so a receiver cannot tell such a value from
 * an absent one. intimacy_relation_info is the only nullable field and the only nested message.
 * unknownFields carries the bytes of tags this class does not know, so decoding and then encoding
 * keeps them.
 */
class UserInfo2(
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", schemaIndex = 0, tag = 1, label = WireField.Label.OMIT_IDENTITY)
    val uid: Long,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1, tag = 2, label = WireField.Label.OMIT_IDENTITY)
    val nickname: String,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2, tag = 3, label = WireField.Label.OMIT_IDENTITY)
    val utype: String,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 3, tag = 4, jsonName = "avatarUrl", label = WireField.Label.OMIT_IDENTITY)
    val avatar_url: String,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 4, tag = 5, jsonName = "specieLevel", label = WireField.Label.OMIT_IDENTITY)
    val specie_level: Int,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 5, tag = 6, jsonName = "cashLevel", label = WireField.Label.OMIT_IDENTITY)
    val cash_level: Int,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 6, tag = 7, jsonName = "userStatus", label = WireField.Label.OMIT_IDENTITY)
    val user_status: Int,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 7, tag = 8, jsonName = "specFollowStatus", label = WireField.Label.OMIT_IDENTITY)
    val spec_follow_status: String,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 8, tag = 9, label = WireField.Label.OMIT_IDENTITY)
    val status: String,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", schemaIndex = 9, tag = 10, jsonName = "isTrader", label = WireField.Label.OMIT_IDENTITY)
    val is_trader: Boolean,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 10, tag = 11, jsonName = "msgGroup", label = WireField.Label.OMIT_IDENTITY)
    val msg_group: String,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", schemaIndex = 11, tag = 12, jsonName = "styleProtrude", label = WireField.Label.OMIT_IDENTITY)
    val style_protrude: Boolean,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", schemaIndex = 12, tag = 13, jsonName = "intimacyImRewardCd", label = WireField.Label.OMIT_IDENTITY)
    val intimacy_im_reward_cd: Long,
    @WireField(adapter = "com.beltevik.lib.api.mcommon.SimpleUserInfoExtIntimacyRelationInfo#ADAPTER", schemaIndex = 13, tag = 14, jsonName = "intimacyRelationInfo", label = WireField.Label.OMIT_IDENTITY)
    val intimacy_relation_info: IntimacyInfo?,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 14, tag = 15, jsonName = "couIcon", label = WireField.Label.OMIT_IDENTITY)
    val cou_icon: String,
    unknownFields: ByteString
) : Message<UserInfo2, Nothing>(ADAPTER, unknownFields) {
  // Builds an instance with every number at 0, both flags false, no intimacy_relation_info and no
  // unknown bytes. Each string comes from StringDecoder.decode with the same argument that decode
  // uses for its starting values.
  constructor() : this(0L, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0, 0, 0,
      StringDecoder.decode(""), StringDecoder.decode(""), false, StringDecoder.decode(""), false, 0L, null,
      StringDecoder.decode(""), ByteString.EMPTY)

  // Always throws AssertionError, so this type has no builder. The Nothing return type tells the
  // compiler the call never returns normally. Derive changed instances with copy instead.
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    // A check for the same reference settles the result before any field is compared.
    if (other === this) return true
    if (other !is UserInfo2) return false
    // Unknown bytes take part in equality, so two records with identical known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (nickname != other.nickname) return false
    if (utype != other.utype) return false
    if (avatar_url != other.avatar_url) return false
    if (specie_level != other.specie_level) return false
    if (cash_level != other.cash_level) return false
    if (user_status != other.user_status) return false
    if (spec_follow_status != other.spec_follow_status) return false
    if (status != other.status) return false
    if (is_trader != other.is_trader) return false
    if (msg_group != other.msg_group) return false
    if (style_protrude != other.style_protrude) return false
    if (intimacy_im_reward_cd != other.intimacy_im_reward_cd) return false
    // Both sides null counts as equal and null against a value does not; otherwise IntimacyInfo's
    // own equals decides.
    if (intimacy_relation_info != other.intimacy_relation_info) return false
    if (cou_icon != other.cou_icon) return false
    return true
  }

  // Computes the hash lazily and caches it in the base class's hashCode field, where 0 means not
  // yet computed. All properties are val, so the cached value cannot go stale.
  override fun hashCode(): Int {
    var result = super.hashCode
    // A hash that happens to work out to exactly 0 looks the same as "not cached", so such an
    // instance recomputes it on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, wrapping
      // silently on Int overflow. For example, a running value of 2 and a field hash of 5 gives 2
      // * 37 + 5 = 79. Every field that equals compares feeds in here, so equal objects get equal
      // hashes.
      result = result * 37 + uid.hashCode()
      result = result * 37 + nickname.hashCode()
      result = result * 37 + utype.hashCode()
      result = result * 37 + avatar_url.hashCode()
      result = result * 37 + specie_level.hashCode()
      result = result * 37 + cash_level.hashCode()
      result = result * 37 + user_status.hashCode()
      result = result * 37 + spec_follow_status.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + is_trader.hashCode()
      result = result * 37 + msg_group.hashCode()
      result = result * 37 + style_protrude.hashCode()
      result = result * 37 + intimacy_im_reward_cd.hashCode()
      // A missing intimacy_relation_info contributes 0 to this step.
      result = result * 37 + (intimacy_relation_info?.hashCode() ?: 0)
      result = result * 37 + cou_icon.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Collects name=value entries and joins them with a comma and space. The labels, prefix and
  // postfix all come from StringDecoder.decode at call time.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("uid\$=") + uid
    // String fields pass through sanitize before joining, while numbers and flags are appended as
    // they are.
    result += StringDecoder.decode("nic\$kna%me=") + sanitize(nickname)
    result += StringDecoder.decode("uty\$pe=") + sanitize(utype)
    result += StringDecoder.decode("ava\$tar%_ur&l=") + sanitize(avatar_url)
    result += StringDecoder.decode("spe\$cie%_le&vel'=") + specie_level
    result += StringDecoder.decode("cas\$h_l%eve&l=") + cash_level
    result += StringDecoder.decode("use\$r_s%tat&us=") + user_status
    result += StringDecoder.decode("spe\$c_f%oll&ow_'sta(tus)=") + sanitize(spec_follow_status)
    result += StringDecoder.decode("sta\$tus%=") + sanitize(status)
    result += StringDecoder.decode("is_\$tra%der&=") + is_trader
    result += StringDecoder.decode("msg\$_gr%oup&=") + sanitize(msg_group)
    result += StringDecoder.decode("sty\$le_%pro&tru'de=") + style_protrude
    result += StringDecoder.decode("int\$ima%cy_&im_'rew(ard)_cd*=") + intimacy_im_reward_cd
    // intimacy_relation_info gets an entry only when present, so a missing one leaves no entry at
    // all rather than printing null.
    if (intimacy_relation_info != null) result += StringDecoder.decode("int\$ima%cy_&rel'ati(on_)inf*o=") + intimacy_relation_info
    result += StringDecoder.decode("cou\$_ic%on=") + sanitize(cou_icon)
    return result.joinToString(prefix = StringDecoder.decode("Sim\$ple%Use&rIn'fo{"), separator = """, """, postfix = StringDecoder.decode("}"))
  }

  // Returns a new instance in which every argument defaults to this instance's value, so callers
  // name only what changes. unknownFields carry over unless replaced, and the same
  // intimacy_relation_info reference is passed on, not duplicated.
  fun copy(
    uid: Long = this.uid,
    nickname: String = this.nickname,
    utype: String = this.utype,
    avatar_url: String = this.avatar_url,
    specie_level: Int = this.specie_level,
    cash_level: Int = this.cash_level,
    user_status: Int = this.user_status,
    spec_follow_status: String = this.spec_follow_status,
    status: String = this.status,
    is_trader: Boolean = this.is_trader,
    msg_group: String = this.msg_group,
    style_protrude: Boolean = this.style_protrude,
    intimacy_im_reward_cd: Long = this.intimacy_im_reward_cd,
    intimacy_relation_info: IntimacyInfo? = this.intimacy_relation_info,
    cou_icon: String = this.cou_icon,
    unknownFields: ByteString = this.unknownFields
  ): UserInfo2 = UserInfo2(uid, nickname, utype, avatar_url, specie_level, cash_level, user_status, spec_follow_status, status, is_trader, msg_group, style_protrude, intimacy_im_reward_cd, intimacy_relation_info, cou_icon, unknownFields)

  companion object {
    // The single adapter handed to every instance through the Message constructor, exposed by
    // @JvmField as a static field for Java callers. By ProtoAdapter's signature, its arguments are
    // the wire encoding, the class, a type URL, proto3 syntax, no identity instance and a source
    // file path.
    @JvmField
    val ADAPTER: ProtoAdapter<UserInfo2> = object : ProtoAdapter<UserInfo2>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserInfo2::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mco,mmo-n.S.imp/leU0ser1Inf2o"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/mc%omm&on.'pro(to")
    ) {
      // Returns the byte count that encode will produce, starting from the size of the unknown
      // bytes. Each guard here must match the guard in both encode methods; otherwise a parent
      // that writes a length prefix from this number would frame the wrong number of bytes.
      override fun encodedSize(`value`: UserInfo2): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        // Strings are compared against the empty literal, so only non-empty text is counted.
        if (value.nickname != """""") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
        if (value.utype != """""") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.utype)
        if (value.avatar_url != """""") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url)
        if (value.specie_level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.specie_level)
        if (value.cash_level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.cash_level)
        if (value.user_status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.user_status)
        if (value.spec_follow_status != """""") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.spec_follow_status)
        if (value.status != """""") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.status)
        if (value.is_trader != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_trader)
        if (value.msg_group != """""") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.msg_group)
        if (value.style_protrude != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.style_protrude)
        if (value.intimacy_im_reward_cd != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.intimacy_im_reward_cd)
        // The nested size includes its own tag and length prefix and is computed by
        // IntimacyInfo.ADAPTER. A null value adds nothing.
        if (value.intimacy_relation_info != null) size += IntimacyInfo.ADAPTER.encodedSizeWithTag(14, value.intimacy_relation_info)
        if (value.cou_icon != """""") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.cou_icon)
        return size
      }

      // Writes the known fields in ascending tag order and appends the unknown bytes last. Its
      // guards skip identity values exactly as encodedSize does.
      override fun encode(writer: ProtoWriter, `value`: UserInfo2) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.nickname != """""") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        if (value.utype != """""") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.utype)
        if (value.avatar_url != """""") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url)
        if (value.specie_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.specie_level)
        if (value.cash_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cash_level)
        if (value.user_status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.user_status)
        if (value.spec_follow_status != """""") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.spec_follow_status)
        if (value.status != """""") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.status)
        if (value.is_trader != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_trader)
        if (value.msg_group != """""") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.msg_group)
        if (value.style_protrude != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.style_protrude)
        if (value.intimacy_im_reward_cd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.intimacy_im_reward_cd)
        if (value.intimacy_relation_info != null) IntimacyInfo.ADAPTER.encodeWithTag(writer, 14, value.intimacy_relation_info)
        if (value.cou_icon != """""") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.cou_icon)
        // Unknown tags go after the known ones, so on re-encoding they move to the end wherever
        // they appeared in the input.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so the calls run in the
      // opposite order: unknown bytes first, then tag 15 down to tag 1. The resulting byte
      // sequence is the same as the forward encoder's.
      override fun encode(writer: ReverseProtoWriter, `value`: UserInfo2) {
        writer.writeBytes(value.unknownFields)
        if (value.cou_icon != """""") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.cou_icon)
        if (value.intimacy_relation_info != null) IntimacyInfo.ADAPTER.encodeWithTag(writer, 14, value.intimacy_relation_info)
        if (value.intimacy_im_reward_cd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.intimacy_im_reward_cd)
        if (value.style_protrude != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.style_protrude)
        if (value.msg_group != """""") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.msg_group)
        if (value.is_trader != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_trader)
        if (value.status != """""") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.status)
        if (value.spec_follow_status != """""") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.spec_follow_status)
        if (value.user_status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.user_status)
        if (value.cash_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cash_level)
        if (value.specie_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.specie_level)
        if (value.avatar_url != """""") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url)
        if (value.utype != """""") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.utype)
        if (value.nickname != """""") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      // Starts each local at its default value and overwrites it as each tag is read. Fields that
      // never appear keep their default, which matches how encode omits identity values.
      override fun decode(reader: ProtoReader): UserInfo2 {
        var uid: Long = 0L
        var nickname: String = StringDecoder.decode("")
        var utype: String = StringDecoder.decode("")
        var avatar_url: String = StringDecoder.decode("")
        var specie_level: Int = 0
        var cash_level: Int = 0
        var user_status: Int = 0
        var spec_follow_status: String = StringDecoder.decode("")
        var status: String = StringDecoder.decode("")
        var is_trader: Boolean = false
        var msg_group: String = StringDecoder.decode("")
        var style_protrude: Boolean = false
        var intimacy_im_reward_cd: Long = 0L
        var intimacy_relation_info: IntimacyInfo? = null
        var cou_icon: String = StringDecoder.decode("")
        // forEachTag loops until the message ends and returns the bytes that readUnknownField
        // saved for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag seen twice overwrites its earlier value, so the last occurrence wins. This
            // also holds for tag 14, where a later nested message replaces the earlier one.
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> nickname = ProtoAdapter.STRING.decode(reader)
            3 -> utype = ProtoAdapter.STRING.decode(reader)
            4 -> avatar_url = ProtoAdapter.STRING.decode(reader)
            5 -> specie_level = ProtoAdapter.INT32.decode(reader)
            6 -> cash_level = ProtoAdapter.INT32.decode(reader)
            7 -> user_status = ProtoAdapter.INT32.decode(reader)
            8 -> spec_follow_status = ProtoAdapter.STRING.decode(reader)
            9 -> status = ProtoAdapter.STRING.decode(reader)
            10 -> is_trader = ProtoAdapter.BOOL.decode(reader)
            11 -> msg_group = ProtoAdapter.STRING.decode(reader)
            12 -> style_protrude = ProtoAdapter.BOOL.decode(reader)
            13 -> intimacy_im_reward_cd = ProtoAdapter.INT64.decode(reader)
            14 -> intimacy_relation_info = IntimacyInfo.ADAPTER.decode(reader)
            15 -> cou_icon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep each decoded value on its matching parameter, even though many
        // parameters share a type.
        return UserInfo2(
          uid = uid,
          nickname = nickname,
          utype = utype,
          avatar_url = avatar_url,
          specie_level = specie_level,
          cash_level = cash_level,
          user_status = user_status,
          spec_follow_status = spec_follow_status,
          status = status,
          is_trader = is_trader,
          msg_group = msg_group,
          style_protrude = style_protrude,
          intimacy_im_reward_cd = intimacy_im_reward_cd,
          intimacy_relation_info = intimacy_relation_info,
          cou_icon = cou_icon,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and redacts the nested message through its own adapter, leaving a
      // null one null. Every other field is copied unchanged, because no field here is marked for
      // redaction.
      override fun redact(`value`: UserInfo2): UserInfo2 = value.copy(intimacy_relation_info = value.intimacy_relation_info?.let(IntimacyInfo.ADAPTER::redact), unknownFields = ByteString.EMPTY)
    }

    // Serialization version identifier, emitted as a static field because it is a const in the
    // companion.
    private const val serialVersionUID: Long = 0L
  }
}
