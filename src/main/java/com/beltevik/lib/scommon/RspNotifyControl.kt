/*
 * Defines an immutable proto3 message with twenty-one fields plus retained unknown fields, and the
 * Wire adapter that converts it to and from the protobuf wire format. Decoding builds the message
 * through its constructor, and copy and redact do too. The constructor's init block enforces that
 * at most one of room_id and call_id is set. The adapter's size, forward-encode and reverse-encode
 * paths skip a field when it holds its zero value ("" for strings, 0L, false, the *_NONE enum
 * constant, or null). The two oneof members are the exception: they are written whenever they are
 * non-null. equals, hashCode and toString cover the same fields, hashCode caches its value in the
 * inherited hashCode field, and Parcelable support reuses the adapter.
 */
package com.beltevik.lib.scommon

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import annotations.Hidden
import okio.ByteString
import strings.StringDecoder

/**
 * Each constructor parameter maps to one protobuf field: tag is the wire field number, schemaIndex
 * the declaration order, and jsonName the camelCase JSON key where one is given. OMIT_IDENTITY
 * fields are left out of the encoding when equal to their zero value. room_id and call_id carry
 * oneofName scene_info instead, so null rather than a zero value means absent. Tag 9 is unused and
 * numbering jumps after 24 and after 52; any unlisted tag read during decode lands in
 * unknownFields, which are handed to the base class and written back on encode.
 */
class RspNotifyControl(
    @WireField(
        tag = 1,
        adapter = "com.beltevik.lib.scommon.RspNotifyType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "msgType",
        schemaIndex = 0
    )
    val msg_type: RspNotifyType = RspNotifyType.MSG_TYPE_NONE,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val service: String = StringDecoder.decode(""),
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val method: String = StringDecoder.decode(""),
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "notifyPkg",
        schemaIndex = 3
    )
    val notify_pkg: String = StringDecoder.decode(""),
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val seqid: Long = 0L,
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val ts: Long = 0L,
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bcGroup",
        schemaIndex = 6
    )
    val bc_group: String = StringDecoder.decode(""),
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tsMs",
        schemaIndex = 7
    )
    val ts_ms: Long = 0L,
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    val encrypt: String = StringDecoder.decode(""),
    @WireField(
        tag = 11,
        adapter = "com.beltevik.lib.scommon.CompressType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    val compress: CompressType = CompressType.COMPRESS_TYPE_NONE,
    @WireField(
        tag = 20,
        adapter = "com.beltevik.lib.scommon.Result#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10
    )
    val result: Result? = null,
    @WireField(
        tag = 21,
        adapter = "com.beltevik.lib.scommon.Toast#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11
    )
    val toast: Toast? = null,
    @WireField(
        tag = 22,
        adapter = "com.beltevik.lib.scommon.NotifyScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12
    )
    val scene: NotifyScene = NotifyScene.NOTIFY_SCENE_NONE,
    @WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "roomId",
        oneofName = "scene_info",
        schemaIndex = 13
    )
    val room_id: Long? = null,
    @WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "callId",
        oneofName = "scene_info",
        schemaIndex = 14
    )
    val call_id: String? = null,
    @WireField(
        tag = 50,
        adapter = "com.beltevik.lib.scommon.NotifyFilter#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 15
    )
    val deprecated1: NotifyFilter? = null,
    @WireField(
        tag = 51,
        adapter = "com.beltevik.lib.scommon.FilterCond#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "notifyFilterOut",
        schemaIndex = 16
    )
    val notify_filter_out: FilterCond? = null,
    @WireField(
        tag = 52,
        adapter = "com.beltevik.lib.scommon.FilterCond#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "notifyFilterIn",
        schemaIndex = 17
    )
    val notify_filter_in: FilterCond? = null,
    @WireField(
        tag = 70,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "updateRouteKey",
        schemaIndex = 18
    )
    val update_route_key: Boolean = false,
    @WireField(
        tag = 71,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "routeKey",
        schemaIndex = 19
    )
    val route_key: String = StringDecoder.decode(""),
    @WireField(
        tag = 72,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "routeService",
        schemaIndex = 20
    )
    val route_service: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RspNotifyControl, Nothing>(ADAPTER, unknownFields) {
    // Runs on every construction path, including decode, copy and redact. countNonNull counts the
    // non-null arguments: room_id=5 with call_id=null gives 1 and passes, while both set gives 2
    // and require throws IllegalArgumentException.
    init {
        // room_id and call_id belong to the same oneof
        require(countNonNull(room_id, call_id) <= 1) {
            // The lambda builds the failure message only when the check fails.
            StringDecoder.decode("At \$mos%t o&ne 'of (roo)m_i*d, +cal,l_i-d m.ay /be 0non1-nu2ll")
        }
    }

    // Builder-based construction is not offered for this class, and the call always throws
    // AssertionError; build instances with the constructor or copy instead.
    @Hidden
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Structural equality over all twenty-one fields plus unknownFields, so two messages decoded
    // from bytes that differ only in an unknown field compare unequal. Nested messages compare
    // through their own equals.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut avoids walking every field when comparing an instance with itself.
        if (other === this) return true
        if (other !is RspNotifyControl) return false
        if (unknownFields != other.unknownFields) return false
        if (msg_type != other.msg_type) return false
        if (service != other.service) return false
        if (method != other.method) return false
        if (notify_pkg != other.notify_pkg) return false
        if (seqid != other.seqid) return false
        if (ts != other.ts) return false
        if (bc_group != other.bc_group) return false
        if (ts_ms != other.ts_ms) return false
        if (encrypt != other.encrypt) return false
        if (compress != other.compress) return false
        if (result != other.result) return false
        if (toast != other.toast) return false
        if (scene != other.scene) return false
        if (room_id != other.room_id) return false
        if (call_id != other.call_id) return false
        if (deprecated1 != other.deprecated1) return false
        if (notify_filter_out != other.notify_filter_out) return false
        if (notify_filter_in != other.notify_filter_in) return false
        if (update_route_key != other.update_route_key) return false
        if (route_key != other.route_key) return false
        if (route_service != other.route_service) return false
        return true
    }

    // Combines unknownFields and every field with the multiplier 37 and stores the outcome in the
    // inherited hashCode field. Caching is sound because every field is a val. Zero doubles as
    // "not yet computed", so a message whose combined hash happens to be 0 recomputes on each
    // call.
    override fun hashCode(): Int {
        var result = hashCode
        // A non-zero cached value is returned without touching the fields.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + msg_type.hashCode()
        result = result * 37 + service.hashCode()
        result = result * 37 + method.hashCode()
        result = result * 37 + notify_pkg.hashCode()
        // Long.hashCode folds the high 32 bits into the low ones, so seqid values that differ only
        // above bit 31 still change the hash.
        result = result * 37 + seqid.hashCode()
        result = result * 37 + ts.hashCode()
        result = result * 37 + bc_group.hashCode()
        result = result * 37 + ts_ms.hashCode()
        result = result * 37 + encrypt.hashCode()
        result = result * 37 + compress.hashCode()
        // this.result is required because the local var result shadows the property of the same
        // name.
        result = result * 37 + (this.result?.hashCode() ?: 0)
        result = result * 37 + (toast?.hashCode() ?: 0)
        result = result * 37 + scene.hashCode()
        // A null nullable field contributes 0; with room_id null this step is just result*37.
        result = result * 37 + (room_id?.hashCode() ?: 0)
        result = result * 37 + (call_id?.hashCode() ?: 0)
        result = result * 37 + (deprecated1?.hashCode() ?: 0)
        result = result * 37 + (notify_filter_out?.hashCode() ?: 0)
        result = result * 37 + (notify_filter_in?.hashCode() ?: 0)
        result = result * 37 + update_route_key.hashCode()
        result = result * 37 + route_key.hashCode()
        result = result * 37 + route_service.hashCode()
        hashCode = result
        return result
    }

    // Lists every non-nullable field even at its zero value, but nullable fields only when set. A
    // default-constructed message therefore shows the enum, string, long and boolean fields but
    // none of the nested messages or oneof members. String values pass through sanitize before
    // concatenation.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("msg\$_ty%pe=") + msg_type
        result += StringDecoder.decode("ser\$vic%e=") + sanitize(service)
        result += StringDecoder.decode("met\$hod%=") + sanitize(method)
        result += StringDecoder.decode("not\$ify%_pk&g=") + sanitize(notify_pkg)
        result += StringDecoder.decode("seq\$id=") + seqid
        result += StringDecoder.decode("ts=") + ts
        result += StringDecoder.decode("bc_\$gro%up=") + sanitize(bc_group)
        result += StringDecoder.decode("ts_\$ms=") + ts_ms
        result += StringDecoder.decode("enc\$ryp%t=") + sanitize(encrypt)
        result += StringDecoder.decode("com\$pre%ss=") + compress
        // The local list is also named result here, so this.result is needed to reach the field.
        if (this.result != null) result += StringDecoder.decode("res\$ult%=") + this.result
        if (toast != null) result += StringDecoder.decode("toa\$st=") + toast
        result += StringDecoder.decode("sce\$ne=") + scene
        if (room_id != null) result += StringDecoder.decode("roo\$m_i%d=") + room_id
        if (call_id != null) result += StringDecoder.decode("cal\$l_i%d=") + sanitize(call_id)
        if (deprecated1 != null) result += StringDecoder.decode("dep\$rec%ate&d1=") + deprecated1
        if (notify_filter_out != null) result += StringDecoder.decode("not\$ify%_fi&lte'r_o(ut=") + notify_filter_out
        if (notify_filter_in != null) result += StringDecoder.decode("not\$ify%_fi&lte'r_i(n=") + notify_filter_in
        result += StringDecoder.decode("upd\$ate%_ro&ute'_ke(y=") + update_route_key
        result += StringDecoder.decode("rou\$te_%key&=") + sanitize(route_key)
        result += StringDecoder.decode("rou\$te_%ser&vic'e=") + sanitize(route_service)
        // Entries are joined with ", " between the prefix and the closing postfix.
        return result.joinToString(prefix = StringDecoder.decode("Rsp\$Not%ify&Con'tro(l{"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    // Creates a new instance through the primary constructor with any argument overridden, so the
    // oneof check runs again. For example, copy(call_id = "a") on a message whose room_id is 7
    // throws, while copy(room_id = null, call_id = "a") succeeds. Unknown fields carry over unless
    // replaced.
    fun copy(
        msg_type: RspNotifyType = this.msg_type,
        service: String = this.service,
        method: String = this.method,
        notify_pkg: String = this.notify_pkg,
        seqid: Long = this.seqid,
        ts: Long = this.ts,
        bc_group: String = this.bc_group,
        ts_ms: Long = this.ts_ms,
        encrypt: String = this.encrypt,
        compress: CompressType = this.compress,
        result: Result? = this.result,
        toast: Toast? = this.toast,
        scene: NotifyScene = this.scene,
        room_id: Long? = this.room_id,
        call_id: String? = this.call_id,
        deprecated1: NotifyFilter? = this.deprecated1,
        notify_filter_out: FilterCond? = this.notify_filter_out,
        notify_filter_in: FilterCond? = this.notify_filter_in,
        update_route_key: Boolean = this.update_route_key,
        route_key: String = this.route_key,
        route_service: String = this.route_service,
        unknownFields: ByteString = this.unknownFields
    ): RspNotifyControl = RspNotifyControl(msg_type, service, method, notify_pkg, seqid, ts, bc_group, ts_ms,
            encrypt, compress, result, toast, scene, room_id, call_id, deprecated1, notify_filter_out,
            notify_filter_in, update_route_key, route_key, route_service, unknownFields)

    // Holds the adapter, the Parcelable creator and the serialization version shared by all
    // instances.
    public companion object {
        // Serializes as a length-delimited proto3 message. The arguments after the class are the
        // type URL, the syntax, the identity value (null here) and the source file path. The base
        // class receives this instance in the constructor, and CREATOR builds on it.
        @JvmField
        public val ADAPTER: ProtoAdapter<RspNotifyControl> = object :
            ProtoAdapter<RspNotifyControl>(
            FieldEncoding.LENGTH_DELIMITED, 
            RspNotifyControl::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/s*com+mon,.Rs-pNo.tif/yCo0ntr1ol"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("pro\$tob%uf/&api'/co(mmo)n/c*omm+on-,net-.pr.oto")
        ) {
            // Must agree byte for byte with both encode overloads, because a nested occurrence of
            // this message is length-prefixed with this value. Starts from the raw unknown-field
            // bytes and adds each present field's key plus payload. Example: seqid=5 costs 2 bytes
            // (a one-byte key for tag 5 and a one-byte varint), while update_route_key=true costs
            // 3 because tag 70 needs a two-byte key.
            override fun encodedSize(`value`: RspNotifyControl): Int {
                var size = value.unknownFields.size
                // Enum fields count as absent when equal to their NONE constant, which is the zero
                // value used as the default.
                if (value.msg_type != RspNotifyType.MSG_TYPE_NONE) size +=
                        RspNotifyType.ADAPTER.encodedSizeWithTag(1, value.msg_type)
                // Strings are compared against the literal "", so only a zero-length value is
                // skipped; any other string, even whitespace, is counted.
                if (value.service != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.service)
                if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.method)
                if (value.notify_pkg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.notify_pkg)
                // INT64 writes negatives as 10-byte varints, so seqid=-1 costs 11 bytes including
                // the key.
                if (value.seqid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.seqid)
                if (value.ts != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.ts)
                if (value.bc_group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.bc_group)
                if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.ts_ms)
                if (value.encrypt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.encrypt)
                if (value.compress != CompressType.COMPRESS_TYPE_NONE) size +=
                        CompressType.ADAPTER.encodedSizeWithTag(11, value.compress)
                // Nested messages count whenever non-null, even if every field inside is at its
                // default, because presence is tracked by null.
                if (value.result != null) size += Result.ADAPTER.encodedSizeWithTag(20, value.result)
                if (value.toast != null) size += Toast.ADAPTER.encodedSizeWithTag(21, value.toast)
                if (value.scene != NotifyScene.NOTIFY_SCENE_NONE) size +=
                        NotifyScene.ADAPTER.encodedSizeWithTag(22, value.scene)
                // No null check is needed: for a null value encodedSizeWithTag adds 0. A set
                // member counts even at its zero value, so room_id=0L adds 3 bytes (a two-byte key
                // for tag 23 and a one-byte varint).
                size += ProtoAdapter.INT64.encodedSizeWithTag(23, value.room_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.call_id)
                if (value.deprecated1 != null) size += NotifyFilter.ADAPTER.encodedSizeWithTag(50,
                        value.deprecated1)
                if (value.notify_filter_out != null) size +=
                        FilterCond.ADAPTER.encodedSizeWithTag(51, value.notify_filter_out)
                if (value.notify_filter_in != null) size +=
                        FilterCond.ADAPTER.encodedSizeWithTag(52, value.notify_filter_in)
                // Only true is counted; false is the zero value and takes no bytes.
                if (value.update_route_key) size += ProtoAdapter.BOOL.encodedSizeWithTag(70,
                        value.update_route_key)
                if (value.route_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(71,
                        value.route_key)
                if (value.route_service != "") size += ProtoAdapter.STRING.encodedSizeWithTag(72,
                        value.route_service)
                return size
            }

            // Writes present fields in ascending tag order, except that oneof members 23 and 24
            // come after tag 72, then appends unknownFields last. Protobuf readers accept fields
            // in any order, so this order only fixes the byte layout.
            override fun encode(writer: ProtoWriter, `value`: RspNotifyControl) {
                if (value.msg_type != RspNotifyType.MSG_TYPE_NONE)
                        RspNotifyType.ADAPTER.encodeWithTag(writer, 1, value.msg_type)
                if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.service)
                if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.method)
                if (value.notify_pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.notify_pkg)
                if (value.seqid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.seqid)
                if (value.ts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ts)
                if (value.bc_group != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bc_group)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.ts_ms)
                if (value.encrypt != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.encrypt)
                if (value.compress != CompressType.COMPRESS_TYPE_NONE)
                        CompressType.ADAPTER.encodeWithTag(writer, 11, value.compress)
                // The nested adapter writes the key, the length from its own encodedSize, then the
                // body.
                if (value.result != null) Result.ADAPTER.encodeWithTag(writer, 20, value.result)
                if (value.toast != null) Toast.ADAPTER.encodeWithTag(writer, 21, value.toast)
                if (value.scene != NotifyScene.NOTIFY_SCENE_NONE)
                        NotifyScene.ADAPTER.encodeWithTag(writer, 22, value.scene)
                if (value.deprecated1 != null) NotifyFilter.ADAPTER.encodeWithTag(writer, 50,
                        value.deprecated1)
                if (value.notify_filter_out != null) FilterCond.ADAPTER.encodeWithTag(writer, 51,
                        value.notify_filter_out)
                if (value.notify_filter_in != null) FilterCond.ADAPTER.encodeWithTag(writer, 52,
                        value.notify_filter_in)
                if (value.update_route_key) ProtoAdapter.BOOL.encodeWithTag(writer, 70,
                        value.update_route_key)
                if (value.route_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 71,
                        value.route_key)
                if (value.route_service != "") ProtoAdapter.STRING.encodeWithTag(writer, 72,
                        value.route_service)
                // Unconditional, like the size: a null member writes nothing, and a set one is
                // written even at 0L or "".
                ProtoAdapter.INT64.encodeWithTag(writer, 23, value.room_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.call_id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so fields are emitted in exactly
            // the opposite order of the forward overload and the finished bytes match it, with
            // unknownFields last. A new field must go at the mirrored position in both methods and
            // in encodedSize.
            override fun encode(writer: ReverseProtoWriter, `value`: RspNotifyControl) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.call_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 23, value.room_id)
                if (value.route_service != "") ProtoAdapter.STRING.encodeWithTag(writer, 72,
                        value.route_service)
                if (value.route_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 71,
                        value.route_key)
                if (value.update_route_key) ProtoAdapter.BOOL.encodeWithTag(writer, 70,
                        value.update_route_key)
                if (value.notify_filter_in != null)
                        FilterCond.ADAPTER.encodeWithTag(writer, 52, value.notify_filter_in)
                if (value.notify_filter_out != null)
                        FilterCond.ADAPTER.encodeWithTag(writer, 51, value.notify_filter_out)
                if (value.deprecated1 != null) NotifyFilter.ADAPTER.encodeWithTag(writer, 50,
                        value.deprecated1)
                if (value.scene != NotifyScene.NOTIFY_SCENE_NONE)
                        NotifyScene.ADAPTER.encodeWithTag(writer, 22, value.scene)
                if (value.toast != null) Toast.ADAPTER.encodeWithTag(writer, 21, value.toast)
                if (value.result != null) Result.ADAPTER.encodeWithTag(writer, 20, value.result)
                if (value.compress != CompressType.COMPRESS_TYPE_NONE)
                        CompressType.ADAPTER.encodeWithTag(writer, 11, value.compress)
                if (value.encrypt != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
                        value.encrypt)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.ts_ms)
                if (value.bc_group != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.bc_group)
                if (value.ts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ts)
                if (value.seqid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.seqid)
                if (value.notify_pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.notify_pkg)
                if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.method)
                if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.service)
                if (value.msg_type != RspNotifyType.MSG_TYPE_NONE)
                        RspNotifyType.ADAPTER.encodeWithTag(writer, 1, value.msg_type)
            }

            // Starts every local at its zero value, so a field missing from the input keeps that
            // value. When a tag repeats, each occurrence overwrites the previous assignment.
            override fun decode(reader: ProtoReader): RspNotifyControl {
                var msg_type: RspNotifyType = RspNotifyType.MSG_TYPE_NONE
                var service: String = StringDecoder.decode("")
                var method: String = StringDecoder.decode("")
                var notify_pkg: String = StringDecoder.decode("")
                var seqid: Long = 0L
                var ts: Long = 0L
                var bc_group: String = StringDecoder.decode("")
                var ts_ms: Long = 0L
                var encrypt: String = StringDecoder.decode("")
                var compress: CompressType = CompressType.COMPRESS_TYPE_NONE
                var result: Result? = null
                var toast: Toast? = null
                var scene: NotifyScene = NotifyScene.NOTIFY_SCENE_NONE
                var room_id: Long? = null
                var call_id: String? = null
                var deprecated1: NotifyFilter? = null
                var notify_filter_out: FilterCond? = null
                var notify_filter_in: FilterCond? = null
                var update_route_key: Boolean = false
                var route_key: String = StringDecoder.decode("")
                var route_service: String = StringDecoder.decode("")
                // forEachTag calls the lambda once per field. It returns the bytes of every field
                // passed to readUnknownField or addUnknownField, and these become the message's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number without a known constant is not an error. The raw number
                        // is kept as a VARINT unknown field under the same tag, so re-encoding
                        // reproduces it, and msg_type keeps its previous value.
                        1 -> try {
                            msg_type = RspNotifyType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> service = ProtoAdapter.STRING.decode(reader)
                        3 -> method = ProtoAdapter.STRING.decode(reader)
                        4 -> notify_pkg = ProtoAdapter.STRING.decode(reader)
                        5 -> seqid = ProtoAdapter.INT64.decode(reader)
                        6 -> ts = ProtoAdapter.INT64.decode(reader)
                        7 -> bc_group = ProtoAdapter.STRING.decode(reader)
                        8 -> ts_ms = ProtoAdapter.INT64.decode(reader)
                        10 -> encrypt = ProtoAdapter.STRING.decode(reader)
                        // Same recovery as tag 1, for the compression enum.
                        11 -> try {
                            compress = CompressType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        20 -> result = Result.ADAPTER.decode(reader)
                        21 -> toast = Toast.ADAPTER.decode(reader)
                        // Same recovery as tag 1, for the scene enum.
                        22 -> try {
                            scene = NotifyScene.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each oneof member is assigned on its own. When a payload carries both
                        // tags 23 and 24, the constructor's check rejects the result with
                        // IllegalArgumentException.
                        23 -> room_id = ProtoAdapter.INT64.decode(reader)
                        24 -> call_id = ProtoAdapter.STRING.decode(reader)
                        50 -> deprecated1 = NotifyFilter.ADAPTER.decode(reader)
                        51 -> notify_filter_out = FilterCond.ADAPTER.decode(reader)
                        52 -> notify_filter_in = FilterCond.ADAPTER.decode(reader)
                        // BOOL reads a varint, so any non-zero value decodes as true.
                        70 -> update_route_key = ProtoAdapter.BOOL.decode(reader)
                        71 -> route_key = ProtoAdapter.STRING.decode(reader)
                        72 -> route_service = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Construction runs the init check on the decoded values together with the unknown
                // fields set aside by the loop.
                return RspNotifyControl(
                    msg_type = msg_type,
                    service = service,
                    method = method,
                    notify_pkg = notify_pkg,
                    seqid = seqid,
                    ts = ts,
                    bc_group = bc_group,
                    ts_ms = ts_ms,
                    encrypt = encrypt,
                    compress = compress,
                    result = result,
                    toast = toast,
                    scene = scene,
                    room_id = room_id,
                    call_id = call_id,
                    deprecated1 = deprecated1,
                    notify_filter_out = notify_filter_out,
                    notify_filter_in = notify_filter_in,
                    update_route_key = update_route_key,
                    route_key = route_key,
                    route_service = route_service,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which each set nested message is replaced by its adapter's
            // redacted form and unknown fields are dropped. Every string, number, boolean and enum
            // field, including both oneof members, keeps its value, since no field here is marked
            // for redaction.
            override fun redact(`value`: RspNotifyControl): RspNotifyControl = value.copy(
                result = value.result?.let(Result.ADAPTER::redact),
                toast = value.toast?.let(Toast.ADAPTER::redact),
                deprecated1 = value.deprecated1?.let(NotifyFilter.ADAPTER::redact),
                notify_filter_out = value.notify_filter_out?.let(FilterCond.ADAPTER::redact),
                notify_filter_in = value.notify_filter_in?.let(FilterCond.ADAPTER::redact),
                unknownFields = okio.ByteString.EMPTY
            )
        }

        // Parcelable creator built from ADAPTER, so an unparceled message goes through the same
        // decode path, including its init check.
        @JvmField
        public val CREATOR: Parcelable.Creator<RspNotifyControl> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serialization version used when instances are Java-serialized.
        private const val serialVersionUID: Long = 0L
    }
}
