/*
 * Defines an immutable proto3 message describing a private-room call, together with the Wire
 * ProtoAdapter that sizes, encodes (forward and reverse), decodes and redacts it. Fields still at
 * their identity value are left off the wire by encodedSize and both encoders, and decode starts
 * every field at that same value, so an absent tag reads back as the default. Identity here means
 * an empty string, zero, the NONE role or a null nested message. Unrecognized tags and
 * unrecognized role numbers are kept as unknown-field bytes. Those bytes are re-emitted on encode,
 * dropped by redact, and counted in equals and hashCode.
 */
package app.call6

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
import strings.StringCodec
import java.io.IOException

/**
 * Each constructor property is bound to a wire tag by its WireField annotation, and the tag, not
 * the property order, fixes its identity on the wire. The tags jump in groups (1–4, 11–18, 21–23,
 * 31–32). A null nested-message property means that tag was absent or never set, and OMIT_IDENTITY
 * means scalar properties at their default are not written.
 */
class PrivateRoomCallInfo2(
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "roomCallId", schemaIndex = 0)
    val room_call_id: String,

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val channel: String,

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val token: String,

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "chatroomId", schemaIndex = 3)
    val chatroom_id: Long,

    @WireField(tag = 11, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallRole#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val role: PrivateRoomCallRole,

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "callerUid", schemaIndex = 5)
    val caller_uid: Long,

    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "calleeUid", schemaIndex = 6)
    val callee_uid: Long,

    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "robotUid", schemaIndex = 7)
    val robot_uid: Long,

    @WireField(tag = 15, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomUserInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "callerInfo", schemaIndex = 8)
    val caller_info: UserPackageInfo?,

    @WireField(tag = 16, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomUserInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "calleeInfo", schemaIndex = 9)
    val callee_info: UserPackageInfo?,

    @WireField(tag = 17, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomUserInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "robotInfo", schemaIndex = 10)
    val robot_info: UserPackageInfo?,

    @WireField(tag = 18, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "roomInfo", schemaIndex = 11)
    val room_info: PrivateRoomInfo2?,

    @WireField(tag = 21, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomStatusInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "statusIno", schemaIndex = 12)
    val status_ino: PrivateRoomStatusInfo2?,

    @WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "establishedAt", schemaIndex = 13)
    val established_at: Long,

    @WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "durationSec", schemaIndex = 14)
    val duration_sec: Long,

    @WireField(tag = 31, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomPriceSetting#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "priceSetting", schemaIndex = 15)
    val price_setting: PrivateRoomPrice?,

    @WireField(tag = 32, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomSpecieSetting#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "specieSetting", schemaIndex = 16)
    val specie_setting: PrivateRoomSpecieSetting2?,

    unknownFieldBytes: ByteString
) : Message<PrivateRoomCallInfo2, Nothing>(ADAPTER, unknownFieldBytes) {
    /** [status_ino] in the camelCase form (its jsonName) the private room's Java heartbeat step reads. */
    val statusIno: PrivateRoomStatusInfo2? get() = status_ino

    /** The fields in the camelCase forms (their jsonNames) the private room mapper (app.lazy.PrivateRoomMapper) reads. */
    val roomCallId: String get() = room_call_id
    val chatroomId: Long get() = chatroom_id
    val callerUid: Long get() = caller_uid
    val calleeUid: Long get() = callee_uid
    val robotUid: Long get() = robot_uid
    val callerInfo: UserPackageInfo? get() = caller_info
    val calleeInfo: UserPackageInfo? get() = callee_info
    val robotInfo: UserPackageInfo? get() = robot_info
    val roomInfo: PrivateRoomInfo2? get() = room_info
    val establishedAt: Long get() = established_at
    val durationSec: Long get() = duration_sec
    val priceSetting: PrivateRoomPrice? get() = price_setting
    val specieSetting: PrivateRoomSpecieSetting2? get() = specie_setting


    // Every field starts at the same default that decode uses before reading any tag, with no
    // unknown fields, so this matches what decoding an empty byte sequence yields.
    constructor() : this(
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), 0L,
        PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE, 0L, 0L, 0L, null, null,
        null, null, null, 0L, 0L, null, null, ByteString.EMPTY
    )

    // Holds the single adapter the Message superclass is constructed with, plus the copy helper
    // that redact relies on.
    companion object {
        // Exposed as a static field, so Java code reaches it as PrivateRoomCallInfo2.ADAPTER
        // without going through the companion.
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomCallInfo2> = object :
            ProtoAdapter<PrivateRoomCallInfo2>(
                FieldEncoding.LENGTH_DELIMITED,
                PrivateRoomCallInfo2::class,
                StringCodec.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mCa1llI2nfo"),
                Syntax.PROTO_3,
                null,
                StringCodec.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
            ) {

            // Must count exactly the bytes encode writes, because Wire uses this size as the
            // length prefix when the message is nested inside another. Each present field adds its
            // key plus payload. For example, a message with only chatroom_id = 5 takes 2 bytes:
            // one key byte for tag 4 and one varint byte for 5.
            override fun encodedSize(value: PrivateRoomCallInfo2): Int {
                var size = value.unknownFields.size
                if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_call_id)
                if (value.channel != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.channel)
                if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.token)
                // A negative INT64 is sign-extended to a 10-byte varint, so chatroom_id = -1 costs
                // 11 bytes with its key, not 2.
                if (value.chatroom_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.chatroom_id)
                // PRIVATE_ROOM_CALL_ROLE_NONE is treated as the enum's identity value, so a NONE
                // role adds nothing to the size.
                if (value.role != PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE) size += PrivateRoomCallRole.ADAPTER.encodedSizeWithTag(11, value.role)
                if (value.caller_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.caller_uid)
                if (value.callee_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.callee_uid)
                if (value.robot_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.robot_uid)
                // Only null is skipped here: an empty but non-null nested message still costs its
                // key plus a zero length byte. From tag 16 up the key needs 2 bytes, because 16 <<
                // 3 = 128 no longer fits in one varint byte.
                if (value.caller_info != null) size += UserPackageInfo.ADAPTER.encodedSizeWithTag(15, value.caller_info)
                if (value.callee_info != null) size += UserPackageInfo.ADAPTER.encodedSizeWithTag(16, value.callee_info)
                if (value.robot_info != null) size += UserPackageInfo.ADAPTER.encodedSizeWithTag(17, value.robot_info)
                if (value.room_info != null) size += PrivateRoomInfo2.ADAPTER.encodedSizeWithTag(18, value.room_info)
                if (value.status_ino != null) size += PrivateRoomStatusInfo2.ADAPTER.encodedSizeWithTag(21, value.status_ino)
                if (value.established_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(22, value.established_at)
                if (value.duration_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(23, value.duration_sec)
                // Tags 31 and 32 have length-delimited keys of 250 and 258, so each takes a 2-byte
                // key.
                if (value.price_setting != null) size += PrivateRoomPrice.ADAPTER.encodedSizeWithTag(31, value.price_setting)
                if (value.specie_setting != null) size += PrivateRoomSpecieSetting2.ADAPTER.encodedSizeWithTag(32, value.specie_setting)
                return size
            }

            // Writes fields in ascending tag order under exactly the same presence tests as
            // encodedSize. Any change to a condition here must be mirrored there and in the
            // reverse encoder, or the length prefixes will not match the bytes.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: PrivateRoomCallInfo2) {
                if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
                if (value.channel != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel)
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
                if (value.chatroom_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.chatroom_id)
                if (value.role != PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE) PrivateRoomCallRole.ADAPTER.encodeWithTag(writer, 11, value.role)
                if (value.caller_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.caller_uid)
                if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.callee_uid)
                if (value.robot_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.robot_uid)
                if (value.caller_info != null) UserPackageInfo.ADAPTER.encodeWithTag(writer, 15, value.caller_info)
                if (value.callee_info != null) UserPackageInfo.ADAPTER.encodeWithTag(writer, 16, value.callee_info)
                if (value.robot_info != null) UserPackageInfo.ADAPTER.encodeWithTag(writer, 17, value.robot_info)
                if (value.room_info != null) PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 18, value.room_info)
                if (value.status_ino != null) PrivateRoomStatusInfo2.ADAPTER.encodeWithTag(writer, 21, value.status_ino)
                if (value.established_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 22, value.established_at)
                if (value.duration_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 23, value.duration_sec)
                if (value.price_setting != null) PrivateRoomPrice.ADAPTER.encodeWithTag(writer, 31, value.price_setting)
                if (value.specie_setting != null) PrivateRoomSpecieSetting2.ADAPTER.encodeWithTag(writer, 32, value.specie_setting)
                // Unknown fields are appended raw after the known ones, so data this class does
                // not model survives a decode and re-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: fields go out last-to-first
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomCallInfo2) {
                // The reverse writer prepends each write, so emitting unknown fields first and
                // tags in descending order produces the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.specie_setting != null) PrivateRoomSpecieSetting2.ADAPTER.encodeWithTag(writer, 32, value.specie_setting)
                if (value.price_setting != null) PrivateRoomPrice.ADAPTER.encodeWithTag(writer, 31, value.price_setting)
                if (value.duration_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 23, value.duration_sec)
                if (value.established_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 22, value.established_at)
                if (value.status_ino != null) PrivateRoomStatusInfo2.ADAPTER.encodeWithTag(writer, 21, value.status_ino)
                if (value.room_info != null) PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 18, value.room_info)
                if (value.robot_info != null) UserPackageInfo.ADAPTER.encodeWithTag(writer, 17, value.robot_info)
                if (value.callee_info != null) UserPackageInfo.ADAPTER.encodeWithTag(writer, 16, value.callee_info)
                if (value.caller_info != null) UserPackageInfo.ADAPTER.encodeWithTag(writer, 15, value.caller_info)
                if (value.robot_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.robot_uid)
                if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.callee_uid)
                if (value.caller_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.caller_uid)
                // If an unrecognized role number was read, role is still NONE and is skipped here,
                // but the original number is written back from the unknown fields.
                if (value.role != PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE) PrivateRoomCallRole.ADAPTER.encodeWithTag(writer, 11, value.role)
                if (value.chatroom_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.chatroom_id)
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
                if (value.channel != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel)
                if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
            }

            // Reads tag/value pairs until the end of this message and then builds the result in a
            // single constructor call. A tag that appears twice overwrites the earlier value;
            // nested messages are replaced, not merged.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): PrivateRoomCallInfo2 {
                // Locals start at the constructor defaults, so any tag missing from the input
                // leaves its field at the identity value.
                var roomCallId = StringCodec.decode("")
                var channel = StringCodec.decode("")
                var token = StringCodec.decode("")
                var chatroomId = 0L
                var role = PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE
                var callerUid = 0L
                var calleeUid = 0L
                var robotUid = 0L
                var callerInfo: UserPackageInfo? = null
                var calleeInfo: UserPackageInfo? = null
                var robotInfo: UserPackageInfo? = null
                var roomInfo: PrivateRoomInfo2? = null
                var statusIno: PrivateRoomStatusInfo2? = null
                var establishedAt = 0L
                var durationSec = 0L
                var priceSetting: PrivateRoomPrice? = null
                var specieSetting: PrivateRoomSpecieSetting2? = null
                // The token returned by beginMessage must be passed back to
                // endMessageAndGetUnknownFields to close this message's scope. It is named token2
                // only to avoid clashing with the token field.
                val token2 = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, which is the loop's
                    // only exit.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> roomCallId = ProtoAdapter.STRING.decode(reader)
                        2 -> channel = ProtoAdapter.STRING.decode(reader)
                        3 -> token = ProtoAdapter.STRING.decode(reader)
                        4 -> chatroomId = ProtoAdapter.INT64.decode(reader)
                        // When the enum adapter rejects a number it does not know, the raw value
                        // is stored as a varint unknown field under tag 11. Role then keeps its
                        // previous value, which is NONE unless an earlier tag 11 set it.
                        11 -> try {
                            role = PrivateRoomCallRole.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        12 -> callerUid = ProtoAdapter.INT64.decode(reader)
                        13 -> calleeUid = ProtoAdapter.INT64.decode(reader)
                        14 -> robotUid = ProtoAdapter.INT64.decode(reader)
                        // Each nested adapter reads its own length-delimited submessage. The
                        // caller_info, callee_info and robot_info tags all share UserPackageInfo's
                        // adapter.
                        15 -> callerInfo = UserPackageInfo.ADAPTER.decode(reader)
                        16 -> calleeInfo = UserPackageInfo.ADAPTER.decode(reader)
                        17 -> robotInfo = UserPackageInfo.ADAPTER.decode(reader)
                        18 -> roomInfo = PrivateRoomInfo2.ADAPTER.decode(reader)
                        21 -> statusIno = PrivateRoomStatusInfo2.ADAPTER.decode(reader)
                        22 -> establishedAt = ProtoAdapter.INT64.decode(reader)
                        23 -> durationSec = ProtoAdapter.INT64.decode(reader)
                        31 -> priceSetting = PrivateRoomPrice.ADAPTER.decode(reader)
                        32 -> specieSetting = PrivateRoomSpecieSetting2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields returns the bytes of every tag that reached
                // readUnknownField or addUnknownField while this message was being read.
                return PrivateRoomCallInfo2(
                    room_call_id = roomCallId, channel = channel, token = token,
                    chatroom_id = chatroomId, role = role, caller_uid = callerUid,
                    callee_uid = calleeUid, robot_uid = robotUid, caller_info = callerInfo,
                    callee_info = calleeInfo, robot_info = robotInfo, room_info = roomInfo,
                    status_ino = statusIno, established_at = establishedAt, duration_sec = durationSec,
                    price_setting = priceSetting, specie_setting = specieSetting,
                    unknownFieldBytes = reader.endMessageAndGetUnknownFields(token2)
                )
            }

            // Only the nested messages go through their own adapters' redact, and the unknown
            // fields are dropped. Every scalar field, token included, is copied unchanged by copy.
            override fun redact(value: PrivateRoomCallInfo2): PrivateRoomCallInfo2 = copy(
                value,
                value.caller_info?.let { UserPackageInfo.ADAPTER.redact(it) },
                value.callee_info?.let { UserPackageInfo.ADAPTER.redact(it) },
                value.robot_info?.let { UserPackageInfo.ADAPTER.redact(it) },
                value.room_info?.let { PrivateRoomInfo2.ADAPTER.redact(it) },
                value.status_ino?.let { PrivateRoomStatusInfo2.ADAPTER.redact(it) },
                value.price_setting?.let { PrivateRoomPrice.ADAPTER.redact(it) },
                value.specie_setting?.let { PrivateRoomSpecieSetting2.ADAPTER.redact(it) },
                ByteString.EMPTY
            )
        }

        // Message implements Serializable; this fixes the stream version at 0 for this class.
        private const val serialVersionUID: Long = 0L

        // Copies the scalar fields of value and replaces the nested messages and unknown fields
        @JvmStatic
        fun copy(
            value: PrivateRoomCallInfo2, callerInfo: UserPackageInfo?, calleeInfo: UserPackageInfo?,
            robotInfo: UserPackageInfo?, roomInfo: PrivateRoomInfo2?, statusIno: PrivateRoomStatusInfo2?,
            priceSetting: PrivateRoomPrice?, specieSetting: PrivateRoomSpecieSetting2?,
            unknownFields: ByteString
        ): PrivateRoomCallInfo2 = PrivateRoomCallInfo2(
            value.room_call_id, value.channel, value.token, value.chatroom_id, value.role,
            value.caller_uid, value.callee_uid, value.robot_uid,
            callerInfo, calleeInfo, robotInfo, roomInfo, statusIno, value.established_at, value.duration_sec,
            priceSetting, specieSetting, unknownFields
        )
    }

    // Always throws an AssertionError with a fixed message, so instances are built through the
    // constructors, copy or ADAPTER.decode instead of a builder.
    override fun newBuilder(): Nothing = throw AssertionError(StringCodec.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Two messages are equal only if their unknown fields match as well as every declared field. A
    // copy that differs just in retained unknown bytes, such as a redacted one, is therefore not
    // equal to its source.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomCallInfo2) return false
        // Compared before the field list, so a mismatch in unknown bytes returns false without
        // touching the nested messages.
        if (unknownFields != other.unknownFields) return false
        return room_call_id == other.room_call_id && channel == other.channel && token == other.token &&
                chatroom_id == other.chatroom_id && role == other.role && caller_uid == other.caller_uid &&
                callee_uid == other.callee_uid && robot_uid == other.robot_uid && caller_info == other.caller_info &&
                callee_info == other.callee_info && robot_info == other.robot_info && room_info == other.room_info &&
                status_ino == other.status_ino && established_at == other.established_at && duration_sec == other.duration_sec &&
                price_setting == other.price_setting && specie_setting == other.specie_setting
    }

    // The result is cached in the Message superclass's hashCode field, which is safe to reuse
    // because every property is a val. A value of 0 means not computed yet, so a message whose
    // hash really is 0 recomputes it on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Starts from the unknown fields so hashCode stays consistent with equals, which also
            // compares them.
            result = unknownFields.hashCode()
            // Each step multiplies the running total by 37 and adds the next field's hash, letting
            // Int overflow wrap. Property order therefore changes the result.
            result = result * 37 + room_call_id.hashCode()
            result = result * 37 + channel.hashCode()
            result = result * 37 + token.hashCode()
            // Long.hashCode folds the high and low 32 bits with xor. For example, chatroom_id = 1L
            // shl 32 contributes 1, the same as chatroom_id = 1.
            result = result * 37 + chatroom_id.hashCode()
            result = result * 37 + role.hashCode()
            result = result * 37 + caller_uid.hashCode()
            result = result * 37 + callee_uid.hashCode()
            result = result * 37 + robot_uid.hashCode()
            // A null nested message contributes 0, so null and a message whose hash is 0 are only
            // told apart by equals.
            result = result * 37 + (caller_info?.hashCode() ?: 0)
            result = result * 37 + (callee_info?.hashCode() ?: 0)
            result = result * 37 + (robot_info?.hashCode() ?: 0)
            result = result * 37 + (room_info?.hashCode() ?: 0)
            result = result * 37 + (status_ino?.hashCode() ?: 0)
            result = result * 37 + established_at.hashCode()
            result = result * 37 + duration_sec.hashCode()
            result = result * 37 + (price_setting?.hashCode() ?: 0)
            result = result * 37 + (specie_setting?.hashCode() ?: 0)
            // Stored only after every field has been mixed in, so a partial total is never cached.
            hashCode = result
        }
        return result
    }

    // Every scalar field is always listed, and the nested messages only when non-null. All entries
    // are then joined with the decoded separator, prefix and postfix.
    override fun toString(): String = buildList {
        // The string fields go through Wire's sanitize before being appended, while numbers and
        // the role are appended as their own toString.
        add(StringCodec.decode("roo\$m_c%all&_id'=") + sanitize(room_call_id))
        add(StringCodec.decode("cha\$nne%l=") + sanitize(channel))
        // The token value is included in the output like any other string field.
        add(StringCodec.decode("tok\$en=") + sanitize(token))
        add(StringCodec.decode("cha\$tro%om_&id=") + chatroom_id); add(StringCodec.decode("rol\$e=") + role)
        add(StringCodec.decode("cal\$ler%_ui&d=") + caller_uid); add(StringCodec.decode("cal\$lee%_ui&d=") + callee_uid)
        add(StringCodec.decode("rob\$ot_%uid&=") + robot_uid)
        // A nested message is rendered by its own toString, so the output nests recursively.
        if (caller_info != null) add(StringCodec.decode("cal\$ler%_in&fo=") + caller_info)
        if (callee_info != null) add(StringCodec.decode("cal\$lee%_in&fo=") + callee_info)
        if (robot_info != null) add(StringCodec.decode("rob\$ot_%inf&o=") + robot_info)
        if (room_info != null) add(StringCodec.decode("roo\$m_i%nfo&=") + room_info)
        if (status_ino != null) add(StringCodec.decode("sta\$tus%_in&o=") + status_ino)
        // established_at and duration_sec are listed even when they are 0, unlike the nested
        // messages, which are omitted when null.
        add(StringCodec.decode("est\$abl%ish&ed_'at=") + established_at); add(StringCodec.decode("dur\$ati%on_&sec'=") + duration_sec)
        if (price_setting != null) add(StringCodec.decode("pri\$ce_%set&tin'g=") + price_setting)
        if (specie_setting != null) add(StringCodec.decode("spe\$cie%_se&tti'ng=") + specie_setting)
    }.joinToString(
        separator = StringCodec.decode(", "),
        prefix = StringCodec.decode("Pri\$vat%eRo&omC'all(Inf)o{"),
        postfix = StringCodec.decode("}")
    )
}
