/*
 * Holds one proto3 message of twenty-five user and room fields and converts it to and from
 * protobuf bytes with the Wire runtime, keeping any bytes it does not recognise. The companion
 * ADAPTER does the byte work: encodedSize, the forward and reverse encode, decode and redact. Size
 * and both encoders share one rule: a field equal to its default ("", 0, 0L, false or null) is
 * left out, so all three must change together. equals, hashCode and toString walk the same fields
 * in tag order, and hashCode caches its result in the base Message.
 */
package app.live4

import app.game3.GameInfo2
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
import strings.StringDecoder

/**
 * Immutable message whose constructor defaults are exactly the values the adapter omits, so
 * LiveUserInfo() encodes to zero bytes and decoding zero bytes gives an equal object. Tags 18, 22,
 * 24, 27 and 29 have no field here; if they arrive they are kept in unknownFields. The two nested
 * messages are nullable, and null means absent on the wire.
 */
class LiveUserInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0) val uid: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1) val age: Int = 0,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2) val nickname: String = "",
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3) val utype: String = "",
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "avatarUrl", schemaIndex = 4) val avatar_url: String = "",
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "avatarUrlLow", schemaIndex = 5) val avatar_url_low: String = "",
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6) val gender: String = "",
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7) val country: String = "",
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "couIcon", schemaIndex = 8) val cou_icon: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    ) val state: String = "",
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10) val city: String = "",
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveLevel",
        schemaIndex = 11
    ) val live_level: Int = 0,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 12
    ) val live_id: String = "",
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomId",
        schemaIndex = 13
    ) val room_id: String = "",
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "beginAt",
        schemaIndex = 14
    ) val begin_at: Long = 0L,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "endAt", schemaIndex = 15) val end_at: Long = 0L,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "chatRoomId", schemaIndex = 16) val chat_room_id: String = "",
    @field:WireField(
        tag = 19,
        adapter = "com.beltevik.lib.api.live.ChannelInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveChannelInfo",
        schemaIndex = 17
    ) val live_channel_info: ChannelInfo? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "canExperienceCall",
        schemaIndex = 18
    ) val can_experience_call: Boolean = false,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "displaySpecie",
        schemaIndex = 19
    ) val display_specie: Int = 0,
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomType",
        schemaIndex = 20
    ) val room_type: Int = 0,
    @field:WireField(
        tag = 25,
        adapter = "com.beltevik.lib.hiiu.api.game.GameInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "gameInfo",
        schemaIndex = 21
    ) val game_info: GameInfo2? = null,
    @field:WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userCostCoins",
        schemaIndex = 22
    ) val user_cost_coins: Long = 0L,
    @field:WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sendToAllCostCoins",
        schemaIndex = 23
    ) val send_to_all_cost_coins: Long = 0L,
    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callRebateMinute",
        schemaIndex = 24
    ) val call_rebate_minute: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LiveUserInfo, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError because this message has no builder; to change values, call the
  // constructor or copy.
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  // Two messages are equal only if their retained unknown bytes and all twenty-five fields match;
  // the nested messages are compared with their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveUserInfo) return false
    // Unknown bytes count, so two decodes of payloads that differ only in fields this class does
    // not declare are unequal; redact clears these bytes if that matters.
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (age != other.age) return false
    if (nickname != other.nickname) return false
    if (utype != other.utype) return false
    if (avatar_url != other.avatar_url) return false
    if (avatar_url_low != other.avatar_url_low) return false
    if (gender != other.gender) return false
    if (country != other.country) return false
    if (cou_icon != other.cou_icon) return false
    if (state != other.state) return false
    if (city != other.city) return false
    if (live_level != other.live_level) return false
    if (live_id != other.live_id) return false
    if (room_id != other.room_id) return false
    if (begin_at != other.begin_at) return false
    if (end_at != other.end_at) return false
    if (chat_room_id != other.chat_room_id) return false
    if (live_channel_info != other.live_channel_info) return false
    if (can_experience_call != other.can_experience_call) return false
    if (display_specie != other.display_specie) return false
    if (room_type != other.room_type) return false
    if (game_info != other.game_info) return false
    if (user_cost_coins != other.user_cost_coins) return false
    if (send_to_all_cost_coins != other.send_to_all_cost_coins) return false
    if (call_rebate_minute != other.call_rebate_minute) return false
    return true
  }

  // Combines the fields in a fixed order with the multiplier 37, using Int overflow wraparound.
  // Int fields are added directly, while Long, Boolean and String fields add their own hashCode;
  // for example, a running value r and age 5 give r * 37 + 5.
  override fun hashCode(): Int {
    // The base Message keeps the cached hash, and 0 there means not yet computed.
    var result = super.hashCode
    // A computed hash that happens to be 0 is never marked as cached, so it is simply recomputed
    // on each call with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + age
      result = result * 37 + nickname.hashCode()
      result = result * 37 + utype.hashCode()
      result = result * 37 + avatar_url.hashCode()
      result = result * 37 + avatar_url_low.hashCode()
      result = result * 37 + gender.hashCode()
      result = result * 37 + country.hashCode()
      result = result * 37 + cou_icon.hashCode()
      result = result * 37 + state.hashCode()
      result = result * 37 + city.hashCode()
      result = result * 37 + live_level
      result = result * 37 + live_id.hashCode()
      result = result * 37 + room_id.hashCode()
      result = result * 37 + begin_at.hashCode()
      result = result * 37 + end_at.hashCode()
      result = result * 37 + chat_room_id.hashCode()
      result = result * 37 + (live_channel_info?.hashCode() ?: 0)
      result = result * 37 + can_experience_call.hashCode()
      result = result * 37 + display_specie
      result = result * 37 + room_type
      result = result * 37 + (game_info?.hashCode() ?: 0)
      result = result * 37 + user_cost_coins.hashCode()
      result = result * 37 + send_to_all_cost_coins.hashCode()
      result = result * 37 + call_rebate_minute
      // Caching is sound only because every field is a val; adding a mutable field would make the
      // cached value stale.
      super.hashCode = result
    }
    return result
  }

  // Builds "name=value" entries for every scalar field, including those still at their defaults,
  // and passes String values through Wire's sanitize first.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("uid\$=") + sanitize(uid)
    result += StringDecoder.decode("age\$=") + age
    result += StringDecoder.decode("nic\$kna%me=") + sanitize(nickname)
    result += StringDecoder.decode("uty\$pe=") + sanitize(utype)
    result += StringDecoder.decode("ava\$tar%_ur&l=") + sanitize(avatar_url)
    result += StringDecoder.decode("ava\$tar%_ur&l_l'ow=") + sanitize(avatar_url_low)
    result += StringDecoder.decode("gen\$der%=") + sanitize(gender)
    result += StringDecoder.decode("cou\$ntr%y=") + sanitize(country)
    result += StringDecoder.decode("cou\$_ic%on=") + sanitize(cou_icon)
    result += StringDecoder.decode("sta\$te=") + sanitize(state)
    result += StringDecoder.decode("cit\$y=") + sanitize(city)
    result += StringDecoder.decode("liv\$e_l%eve&l=") + live_level
    result += StringDecoder.decode("liv\$e_i%d=") + sanitize(live_id)
    result += StringDecoder.decode("roo\$m_i%d=") + sanitize(room_id)
    result += StringDecoder.decode("beg\$in_%at=") + begin_at
    result += StringDecoder.decode("end\$_at%=") + end_at
    result += StringDecoder.decode("cha\$t_r%oom&_id'=") + sanitize(chat_room_id)
    // The nested messages are listed only when present, so the number of entries depends on which
    // of them are set.
    if (live_channel_info != null) result += StringDecoder.decode("liv\$e_c%han&nel'_in(fo=") + live_channel_info
    result += StringDecoder.decode("can\$_ex%per&ien'ce_(cal)l=") + can_experience_call
    result += StringDecoder.decode("dis\$pla%y_s&pec'ie=") + display_specie
    result += StringDecoder.decode("roo\$m_t%ype&=") + room_type
    if (game_info != null) result += StringDecoder.decode("gam\$e_i%nfo&=") + game_info
    result += StringDecoder.decode("use\$r_c%ost&_co'ins(=") + user_cost_coins
    result += StringDecoder.decode("sen\$d_t%o_a&ll_'cos(t_c)oin*s=") + send_to_all_cost_coins
    result += StringDecoder.decode("cal\$l_r%eba&te_'min(ute)=") + call_rebate_minute
    // Joins the entries with ", " between a decoded prefix and a closing brace; for example, the
    // entries a and b give the prefix, then "a, b}".
    return result.joinToString(prefix = StringDecoder.decode("Liv\$eRo%om{"), separator = ", ", postfix = "}")
  }

  // The fields under the camel-case names the live game list's Java adapter (app.ui.LiveGameAdapter)
  // reads them by.
  val avatarUrl: String get() = avatar_url
  // These getters return the backing fields unchanged, so a Java caller gets null for an absent
  // gameInfo and the raw Int or Long values.
  val couIcon: String get() = cou_icon
  val liveLevel: Int get() = live_level
  val gameInfo: GameInfo2? get() = game_info
  val displaySpecie: Int get() = display_specie
  val userCostCoins: Long get() = user_cost_coins

  // Copies this message, replacing the nested messages and the unknown fields.
  fun copy(
    live_channel_info: ChannelInfo?,
    game_info: GameInfo2?,
    unknownFields: ByteString,
  ): LiveUserInfo =
    LiveUserInfo(
      uid, age, nickname, utype, avatar_url, avatar_url_low, gender, country, cou_icon, state, city,
      live_level, live_id, room_id, begin_at, end_at, chat_room_id, live_channel_info, can_experience_call,
      display_specie, room_type, game_info, user_cost_coins, send_to_all_cost_coins, call_rebate_minute,
      unknownFields
    )
  // The field annotations look up adapters by name, and @JvmField exposes ADAPTER as a plain
  // static field that both Wire and Java code can read.
  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LiveUserInfo> = object : ProtoAdapter<LiveUserInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveUserInfo::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.L-ive.Roo/m"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/li%ve.&pro'to")
    ) {
      // Must return exactly the number of bytes the forward encode writes, because Wire writes
      // this size as the length prefix when the message is nested. For example, uid "ab" costs 4
      // bytes (a 1-byte key, a 1-byte length and 2 data bytes), and age -1 costs 11 bytes, because
      // a negative INT32 is sign-extended to a 10-byte varint.
      override fun encodedSize(`value`: LiveUserInfo): Int {
        // Starts from the retained unknown bytes, because both encoders write them back out
        // verbatim.
        var size = value.unknownFields.size
        if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
        if (value.age != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.age)
        if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
        if (value.utype != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.utype)
        if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.avatar_url)
        if (value.avatar_url_low != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.avatar_url_low)
        if (value.gender != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.gender)
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.country)
        if (value.cou_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cou_icon)
        if (value.state != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.state)
        if (value.city != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.city)
        // Tags from 16 upward need a 2-byte key. For example, tag 19 with wire type 2 gives (19 <<
        // 3) | 2 = 154, which is 128 or more and so spills into a second varint byte.
        if (value.live_level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.live_level)
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.live_id)
        if (value.room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.room_id)
        if (value.begin_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.begin_at)
        if (value.end_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.end_at)
        if (value.chat_room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.chat_room_id)
        // A present nested message costs its key, plus a length varint, plus its own encodedSize,
        // even when every field inside it is at its default.
        if (value.live_channel_info != null) size += ChannelInfo.ADAPTER.encodedSizeWithTag(19, value.live_channel_info)
        // Only true is written, in 3 bytes: a 2-byte key for tag 20 and the 1-byte value.
        if (value.can_experience_call != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.can_experience_call)
        if (value.display_specie != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(21, value.display_specie)
        if (value.room_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(23, value.room_type)
        if (value.game_info != null) size += GameInfo2.ADAPTER.encodedSizeWithTag(25, value.game_info)
        if (value.user_cost_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(26, value.user_cost_coins)
        if (value.send_to_all_cost_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(28, value.send_to_all_cost_coins)
        if (value.call_rebate_minute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(30, value.call_rebate_minute)
        return size
      }

      // Writes the known fields in ascending tag order and skips the defaults, with the same
      // conditions as encodedSize.
      override fun encode(writer: ProtoWriter, `value`: LiveUserInfo) {
        if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
        if (value.age != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.age)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname)
        if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.utype)
        if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avatar_url)
        if (value.avatar_url_low != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.avatar_url_low)
        if (value.gender != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.gender)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.country)
        if (value.cou_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cou_icon)
        if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.state)
        if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.city)
        if (value.live_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.live_level)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.live_id)
        if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.room_id)
        if (value.begin_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.begin_at)
        if (value.end_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.end_at)
        if (value.chat_room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.chat_room_id)
        if (value.live_channel_info != null) ChannelInfo.ADAPTER.encodeWithTag(writer, 19, value.live_channel_info)
        if (value.can_experience_call != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.can_experience_call)
        if (value.display_specie != 0) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.display_specie)
        if (value.room_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 23, value.room_type)
        if (value.game_info != null) GameInfo2.ADAPTER.encodeWithTag(writer, 25, value.game_info)
        if (value.user_cost_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 26, value.user_cost_coins)
        if (value.send_to_all_cost_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 28, value.send_to_all_cost_coins)
        if (value.call_rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 30, value.call_rebate_minute)
        // The unknown bytes go last, after every known field, so a decode then an encode keeps the
        // fields this class does not declare.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so each step here runs in the exact
      // reverse of the forward encode. The resulting bytes match the forward encode only while the
      // two orders mirror each other.
      override fun encode(writer: ReverseProtoWriter, `value`: LiveUserInfo) {
        // Written first here so that they end up last in the output, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.call_rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 30, value.call_rebate_minute)
        if (value.send_to_all_cost_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 28, value.send_to_all_cost_coins)
        if (value.user_cost_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 26, value.user_cost_coins)
        if (value.game_info != null) GameInfo2.ADAPTER.encodeWithTag(writer, 25, value.game_info)
        if (value.room_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 23, value.room_type)
        if (value.display_specie != 0) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.display_specie)
        if (value.can_experience_call != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.can_experience_call)
        if (value.live_channel_info != null) ChannelInfo.ADAPTER.encodeWithTag(writer, 19, value.live_channel_info)
        if (value.chat_room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.chat_room_id)
        if (value.end_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.end_at)
        if (value.begin_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.begin_at)
        if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.room_id)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.live_id)
        if (value.live_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.live_level)
        if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.city)
        if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.state)
        if (value.cou_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cou_icon)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.country)
        if (value.gender != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.gender)
        if (value.avatar_url_low != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.avatar_url_low)
        if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avatar_url)
        if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.utype)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname)
        if (value.age != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.age)
        if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
      }

      // Each local starts at its proto3 default, so any tag missing from the input leaves that
      // default in the result.
      override fun decode(reader: ProtoReader): LiveUserInfo {
        var uid: String = ""
        var age: Int = 0
        var nickname: String = ""
        var utype: String = ""
        var avatarUrl: String = ""
        var avatarUrlLow: String = ""
        var gender: String = ""
        var country: String = ""
        var couIcon: String = ""
        var state: String = ""
        var city: String = ""
        var liveLevel: Int = 0
        var liveId: String = ""
        var roomId: String = ""
        var beginAt: Long = 0L
        var endAt: Long = 0L
        var chatRoomId: String = ""
        var liveChannelInfo: ChannelInfo? = null
        var canExperienceCall: Boolean = false
        var displaySpecie: Int = 0
        var roomType: Int = 0
        var gameInfo: GameInfo2? = null
        var userCostCoins: Long = 0L
        var sendToAllCostCoins: Long = 0L
        var callRebateMinute: Int = 0
        // forEachTag visits every field of this message in stream order and returns the bytes
        // gathered by readUnknownField, including those for tags 18, 22, 24, 27 and 29. If a tag
        // repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.STRING.decode(reader)
            2 -> age = ProtoAdapter.INT32.decode(reader)
            3 -> nickname = ProtoAdapter.STRING.decode(reader)
            4 -> utype = ProtoAdapter.STRING.decode(reader)
            5 -> avatarUrl = ProtoAdapter.STRING.decode(reader)
            6 -> avatarUrlLow = ProtoAdapter.STRING.decode(reader)
            7 -> gender = ProtoAdapter.STRING.decode(reader)
            8 -> country = ProtoAdapter.STRING.decode(reader)
            9 -> couIcon = ProtoAdapter.STRING.decode(reader)
            10 -> state = ProtoAdapter.STRING.decode(reader)
            11 -> city = ProtoAdapter.STRING.decode(reader)
            12 -> liveLevel = ProtoAdapter.INT32.decode(reader)
            13 -> liveId = ProtoAdapter.STRING.decode(reader)
            14 -> roomId = ProtoAdapter.STRING.decode(reader)
            15 -> beginAt = ProtoAdapter.INT64.decode(reader)
            16 -> endAt = ProtoAdapter.INT64.decode(reader)
            17 -> chatRoomId = ProtoAdapter.STRING.decode(reader)
            // A repeated nested tag replaces the whole earlier ChannelInfo rather than merging
            // into it; the same holds for tag 25.
            19 -> liveChannelInfo = ChannelInfo.ADAPTER.decode(reader)
            20 -> canExperienceCall = ProtoAdapter.BOOL.decode(reader)
            21 -> displaySpecie = ProtoAdapter.INT32.decode(reader)
            23 -> roomType = ProtoAdapter.INT32.decode(reader)
            25 -> gameInfo = GameInfo2.ADAPTER.decode(reader)
            26 -> userCostCoins = ProtoAdapter.INT64.decode(reader)
            28 -> sendToAllCostCoins = ProtoAdapter.INT64.decode(reader)
            30 -> callRebateMinute = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Maps the camel-case locals back onto the snake-case constructor parameters; keep each
        // pairing in step when adding a field.
        return LiveUserInfo(
          uid = uid,
          age = age,
          nickname = nickname,
          utype = utype,
          avatar_url = avatarUrl,
          avatar_url_low = avatarUrlLow,
          gender = gender,
          country = country,
          cou_icon = couIcon,
          state = state,
          city = city,
          live_level = liveLevel,
          live_id = liveId,
          room_id = roomId,
          begin_at = beginAt,
          end_at = endAt,
          chat_room_id = chatRoomId,
          live_channel_info = liveChannelInfo,
          can_experience_call = canExperienceCall,
          display_specie = displaySpecie,
          room_type = roomType,
          game_info = gameInfo,
          user_cost_coins = userCostCoins,
          send_to_all_cost_coins = sendToAllCostCoins,
          call_rebate_minute = callRebateMinute,
          unknownFields = unknownFields
        )
      }

      // Keeps every scalar field unchanged, since none of them is annotated as redacted. It
      // redacts the nested messages through their own adapters and drops the unknown bytes, using
      // the narrow copy above.
      override fun redact(`value`: LiveUserInfo): LiveUserInfo = value.copy(
        live_channel_info = value.live_channel_info?.let(ChannelInfo.ADAPTER::redact),
        game_info = value.game_info?.let(GameInfo2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version id of this class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
