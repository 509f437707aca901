/*
 * Holds a proto3 message made of a 64-bit uid and a permission enum as an immutable Wire message,
 * along with the ProtoAdapter that sizes, writes, reads and redacts it. Every encoding path skips
 * a field that still holds its default (0 or PRIVATE_ROOM_PERMISSION_NONE), so a default record
 * serializes to just its retained unknown bytes. Decoding builds a fresh instance tag by tag. It
 * keeps unrecognized tags and unknown enum numbers in unknownFields, so a read-then-write round
 * trip preserves them. equals, hashCode and copy all take unknownFields into account alongside the
 * two declared fields.
 */
package app.call6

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
 * Both fields default to their proto3 identity values. With OMIT_IDENTITY, those defaults are
 * never put on the wire, so a field missing from the input decodes back to the same default it
 * would have had if written.
 */
class PrivateRoomRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: Long = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomPermission#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val permission: PrivateRoomPermission = PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PrivateRoomRecord, Nothing>(
    ADAPTER,
    unknownFields
) {
    /**
     * Always throws an AssertionError, whatever the state of the record. With the builder type
     * fixed to Nothing, new values come only from the constructor or from copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Retained unknown bytes take part in equality. Two records with the same uid and permission
     * but different unknown fields therefore compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is PrivateRoomRecord
                && unknownFields == other.unknownFields
                && uid == other.uid
                && permission == other.permission
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed. A
     * combination that happens to come out to 0 is recomputed on every call. Fields are folded as
     * result * 37 + next, in the same order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + permission.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds one label=value entry per declared field and joins them between a prefix and a
     * suffix, with every label passed through AppUtils.stripNoiseChars. unknownFields are never
     * printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "${AppUtils.stripNoiseChars("uid\$=")}${uid}"
        result += "${AppUtils.stripNoiseChars("per\$mis%sio&n=")}${permission}"
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Pri\$vat%eRo&omP'erm(iss)ion*Upd+ate,{"),
            separator = AppUtils.stripNoiseChars(", "),
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * Returns a new record with only the named arguments replaced. Because it is a new instance,
     * it computes and caches its own hash on first use.
     */
    fun copy(
        uid: Long = this.uid,
        permission: PrivateRoomPermission = this.permission,
        unknownFields: ByteString = this.unknownFields
    ): PrivateRoomRecord = PrivateRoomRecord(
        uid,
        permission,
        unknownFields
    )

    companion object {
        // Gives Java callers a static field for the adapter. Every constructor call also hands
        // this same adapter to the Message superclass.
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomRecord> =
            object : ProtoAdapter<PrivateRoomRecord>(
                FieldEncoding.LENGTH_DELIMITED,
                PrivateRoomRecord::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mPe1rmi2ssi3onU4pda5te"),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars("api\$/no%tif&y.p'rot(o")
            ) {
                // Must agree byte for byte with encode: the unknown bytes plus each non-default
                // field with its key. Example: uid = 5, permission NONE and no unknown bytes gives
                // one key byte for tag 1 plus one varint byte, so 2. A negative uid costs ten
                // varint bytes.
                override fun encodedSize(value: PrivateRoomRecord): Int {
                    var size = value.unknownFields.size
                    if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                    if (value.permission !== PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) size += PrivateRoomPermission.ADAPTER.encodedSizeWithTag(
                        2,
                        value.permission
                    )
                    return size
                }

                // Writes the fields in ascending tag order and appends the retained unknown bytes
                // after them.
                override fun encode(writer: ProtoWriter, value: PrivateRoomRecord) {
                    if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                    if (value.permission !== PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) PrivateRoomPermission.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.permission
                    )
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output from the end backwards, so the calls here
                // run opposite to the forward encode. The unknown bytes written first end up last,
                // which yields the same bytes as the ProtoWriter path.
                override fun encode(writer: ReverseProtoWriter, value: PrivateRoomRecord) {
                    writer.writeBytes(value.unknownFields)
                    if (value.permission !== PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) PrivateRoomPermission.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.permission
                    )
                    if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                }

                // Starts each local at its default, so an absent tag keeps the default. A tag that
                // appears twice is simply overwritten, leaving the last value read.
                override fun decode(reader: ProtoReader): PrivateRoomRecord {
                    var uid: Long = 0
                    var permission: PrivateRoomPermission =
                        PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> uid = ProtoAdapter.INT64.decode(reader)
                            // A number with no matching PrivateRoomPermission constant leaves
                            // permission at NONE. The raw value is stored as a varint unknown
                            // field under tag 2, so re-encoding writes that number back out.
                            2 -> try {
                                permission = PrivateRoomPermission.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(
                                    tag,
                                    FieldEncoding.VARINT,
                                    e.value.toLong()
                                )
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PrivateRoomRecord(
                        uid,
                        permission,
                        unknownFields
                    )
                }

                // Drops only the retained unknown bytes; uid and permission are copied unchanged.
                override fun redact(value: PrivateRoomRecord): PrivateRoomRecord =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

        private const val serialVersionUID: Long = 0L
    }
}
