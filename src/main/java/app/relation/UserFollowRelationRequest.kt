/*
 * Wraps one target uid in protobuf INT64 field 1, with the companion ADAPTER handling sizing,
 * encoding in both writer directions, decoding and redaction. Because the field uses proto3
 * identity omission, uid 0 is never written and comes back as 0 when the field is missing. Tags
 * other than 1 are collected into unknownFields on decode and appended on encode, so a pass
 * through this type keeps them. newBuilder always throws, which leaves the constructors and copy
 * as the only ways to make an instance.
 */
package app.relation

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

/**
 * Through the mask constructor, masks 1 and 3 force the uid to 0, masks 0 and 2 pass it through,
 * and unknownFields is always empty.
 */
class UserFollowRelationRequest(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "targetUid",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1,
    )
    val target_uid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserFollowRelationRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults form the intimacy data source (Java) builds it by: the uid, then a mask whose set
     * bits leave a value at its default (bit 1 the uid, bit 2 the unknown fields, always default).
     */
    constructor(target_uid: Long, mask: Int) : this(if (mask and 1 != 0) 0L else target_uid)


    /**
     * Throws on every call; callers wanting a changed request construct a fresh one.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            StringDecoder.stripNoiseChars(
                "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 " +
                    "se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin",
            ),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserFollowRelationRequest) return false
        // Comparing unknown bytes first means that requests holding the same uid but carrying
        // different extra fields are unequal.
        if (unknownFields != other.unknownFields) return false
        return target_uid == other.target_uid
    }

    override fun hashCode(): Int {
        // The hash is stored in Message's hashCode field after the first call; a stored 0 is
        // treated as missing, so such a value is computed again each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // For example, uid 7 adds Long.hashCode(7) = 7, so the result is the unknown-fields
            // hash times 37 plus 7.
            result = result * 37 + target_uid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The uid entry is always present, including 0, which the encoder leaves out.
        result += StringDecoder.stripNoiseChars("tar\$get%_ui&d=") + target_uid
        return result.joinToString(
            separator = ", ",
            prefix = StringDecoder.stripNoiseChars("Get\$Use%rFo&llo'wRe(lat)ion*Req+{"),
            postfix = StringDecoder.stripNoiseChars("}"),
        )
    }

    /**
     * Swaps only the unknown bytes and keeps the uid; redact relies on it.
     */
    fun copy(unknownFields: ByteString): UserFollowRelationRequest =
        UserFollowRelationRequest(target_uid, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserFollowRelationRequest> =
            object : ProtoAdapter<UserFollowRelationRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                UserFollowRelationRequest::class,
                StringDecoder.stripNoiseChars(
                    "typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Get/Use0rFo1llo2wRe3lat4ion5Req",
                ),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/re%lat&ion'.pr(oto"),
            ) {
                // Size example: uid 1 needs a one-byte key and a one-byte varint, 2 bytes; a uid
                // of 2^35 needs a six-byte varint, 7 bytes with the key.
                override fun encodedSize(value: UserFollowRelationRequest): Int {
                    var size = value.unknownFields.size
                    if (value.target_uid != 0L) {
                        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.target_uid)
                    }
                    return size
                }

                override fun encode(writer: ProtoWriter, value: UserFollowRelationRequest) {
                    if (value.target_uid != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
                    }
                    writer.writeBytes(value.unknownFields)
                }

                // Bytes written to the reverse writer end up in reverse order, so writing the
                // unknown fields first keeps them after the uid in the output.
                override fun encode(writer: ReverseProtoWriter, value: UserFollowRelationRequest) {
                    writer.writeBytes(value.unknownFields)
                    if (value.target_uid != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
                    }
                }

                override fun decode(reader: ProtoReader): UserFollowRelationRequest {
                    var target_uid = 0L
                    val token = reader.beginMessage()
                    while (true) {
                        // A tag of -1 ends the loop at the message boundary; unrecognised tags are
                        // buffered by readUnknownField for endMessageAndGetUnknownFields.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            // If the stream carries field 1 more than once, the last value is the
                            // one kept.
                            1 -> target_uid = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return UserFollowRelationRequest(
                        target_uid = target_uid,
                        unknownFields = reader.endMessageAndGetUnknownFields(token),
                    )
                }

                // Keeps the uid and drops every preserved unknown field.
                override fun redact(value: UserFollowRelationRequest): UserFollowRelationRequest {
                    return value.copy(unknownFields = ByteString.EMPTY)
                }
            }
    }

}
