/*
 * Holds one follow-relation enum value as protobuf field 1 and reads and writes it through the
 * companion ADAPTER. USER_FOLLOW_RELATION_NONE is the default: encoding and sizing skip it, and
 * decoding starts from it. A numeric value on the wire that the enum does not define is not turned
 * into a constant; it is stored as a raw varint unknown field under tag 1, and encoding writes it
 * back. Instances come from the constructor or copy, since newBuilder always throws.
 */
package app.relation

import app.account6.FollowRelation as UserFollowRelation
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
 * Because NONE is never written, a response holding NONE and one with field 1 absent encode to the
 * same bytes.
 */
class UserFollowRelationResponse(
    @field:WireField(
        adapter = "com.beltevik.lib.api.mcommon.UserFollowRelation#ADAPTER",
        jsonName = "followRelation",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1,
    )
    val follow_relation: UserFollowRelation = UserFollowRelation.USER_FOLLOW_RELATION_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserFollowRelationResponse, Nothing>(ADAPTER, unknownFields) {

    /** [follow_relation] under the name the live room's ended-room follow step reads it by. */
    val followRelation: UserFollowRelation
        get() = follow_relation

    /**
     * Always throws; build a new response to change the relation.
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
        if (other !is UserFollowRelationResponse) return false
        // Unknown bytes count towards equality, so a response holding an unrecognised relation
        // number in unknownFields differs from a plain NONE response.
        if (unknownFields != other.unknownFields) return false
        return follow_relation == other.follow_relation
    }

    override fun hashCode(): Int {
        // A cached value of 0 is taken to mean not yet computed, so a hash that works out to 0 is
        // recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Enum hash codes come from object identity, so this cached hash can differ between
            // runs even for the same relation value.
            result = result * 37 + follow_relation.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The relation is always printed, including NONE, which the encoder leaves out.
        result += StringDecoder.stripNoiseChars("fol\$low%_re&lat'ion(=") + follow_relation
        return result.joinToString(
            separator = StringDecoder.stripNoiseChars(", "),
            prefix = StringDecoder.stripNoiseChars("Get\$Use%rFo&llo'wRe(lat)ion*Rsp+{"),
            postfix = StringDecoder.stripNoiseChars("}"),
        )
    }

    /**
     * Keeps the relation and replaces only the unknown bytes; redact uses it.
     */
    fun copy(unknownFields: ByteString): UserFollowRelationResponse =
        UserFollowRelationResponse(follow_relation, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserFollowRelationResponse> = object : ProtoAdapter<UserFollowRelationResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            UserFollowRelationResponse::class,
            StringDecoder.stripNoiseChars(
                "typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Get/Use0rFo1llo2wRe3lat4ion5Rsp",
            ),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/re%lat&ion'.pr(oto"),
        ) {
            // Must equal the bytes written by encode: the unknown bytes, plus the tagged enum
            // value whenever it is not NONE.
            override fun encodedSize(value: UserFollowRelationResponse): Int {
                var size = value.unknownFields.size
                if (value.follow_relation != UserFollowRelation.USER_FOLLOW_RELATION_NONE) {
                    size += UserFollowRelation.ADAPTER.encodedSizeWithTag(1, value.follow_relation)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, value: UserFollowRelationResponse) {
                if (value.follow_relation != UserFollowRelation.USER_FOLLOW_RELATION_NONE) {
                    UserFollowRelation.ADAPTER.encodeWithTag(writer, 1, value.follow_relation)
                }
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end, so the unknown fields go in first and
            // end up after the relation, as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: UserFollowRelationResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.follow_relation != UserFollowRelation.USER_FOLLOW_RELATION_NONE) {
                    UserFollowRelation.ADAPTER.encodeWithTag(writer, 1, value.follow_relation)
                }
            }

            override fun decode(reader: ProtoReader): UserFollowRelationResponse {
                // Stays NONE unless a field 1 with a number the enum knows is read.
                var follow_relation =
                    UserFollowRelation.USER_FOLLOW_RELATION_NONE
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }

                    when (tag) {
                        // If field 1 repeats, each known value overwrites the last, while an
                        // unknown number leaves the previous value in place and is kept only as
                        // raw bytes.
                        1 -> try {
                            follow_relation =
                                UserFollowRelation.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Enum values this build does not know are kept as unknown fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        else -> reader.readUnknownField(tag)
                    }
                }

                // Any unknown relation numbers caught above are returned here inside
                // unknownFields, together with any other unrecognised tags.
                return UserFollowRelationResponse(
                    follow_relation = follow_relation,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Dropping the unknown fields also drops any unrecognised relation number stored
            // there, so a redacted copy holds only the known relation or NONE.
            override fun redact(value: UserFollowRelationResponse): UserFollowRelationResponse {
                return value.copy(unknownFields = ByteString.EMPTY)
            }
        }
    }

}
