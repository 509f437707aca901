/*
 * Holds a single target uid as protobuf INT64 field 1 and converts it to and from bytes through
 * the companion ADAPTER. A uid of 0 is the proto3 default: encodedSize and both encode paths skip
 * it, and decode falls back to it when the field is absent. Fields the adapter does not recognise
 * are kept in unknownFields and written back after the uid. New values come only from the two
 * constructors or copy, because newBuilder always throws.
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
 * With the mask constructor, a mask of 1 or 3 gives a uid of 0 and a mask of 0 or 2 keeps the
 * given uid; the unknown fields are empty in every case.
 */
class InviteImageRequest(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "targetUid",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1,
    )
    val target_uid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<InviteImageRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults form the intimacy data source (Java) builds it by: the uid, then a mask whose set
     * bits leave a value at its default (bit 1 the uid, bit 2 the unknown fields, always default).
     */
    constructor(target_uid: Long, mask: Int) : this(if (mask and 1 != 0) 0L else target_uid)


    /**
     * Always throws; to change the uid, construct a new request, or use copy to replace only the
     * unknown bytes.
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
        if (other !is InviteImageRequest) return false
        // Unknown bytes take part in equality, so two requests for the same uid decoded from
        // different payloads can be unequal.
        if (unknownFields != other.unknownFields) return false
        return target_uid == other.target_uid
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A cached hash of zero counts as not computed, so such a value is worked out again on
        // each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Long.hashCode folds the high 32 bits into the low 32, so uid 5 adds 5, giving the
            // unknown-fields hash times 37 plus 5.
            result = result * 37 + target_uid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The uid is always printed, even when it is 0 and so absent from the encoded bytes.
        result += StringDecoder.stripNoiseChars("tar\$get%_ui&d=") + target_uid
        return result.joinToString(
            separator = ", ",
            prefix = StringDecoder.stripNoiseChars("Inv\$ite%Int&ima'cyU(ser)Req*{"),
            postfix = StringDecoder.stripNoiseChars("}"),
        )
    }

    /**
     * Keeps the uid and replaces only the unknown bytes; redact uses it to clear them.
     */
    fun copy(unknownFields: ByteString): InviteImageRequest =
        InviteImageRequest(target_uid, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InviteImageRequest> =
            object : ProtoAdapter<InviteImageRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                InviteImageRequest::class,
                StringDecoder.stripNoiseChars(
                    "typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Inv/ite0Int1ima2cyU3ser4Req",
                ),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/re%lat&ion'.pr(oto"),
            ) {
                // Worked size: uid 150 costs one key byte and a two-byte varint, 3 bytes in all;
                // any negative uid needs a ten-byte varint, 11 bytes with the key.
                override fun encodedSize(value: InviteImageRequest): Int {
                    var size = value.unknownFields.size
                    if (value.target_uid != 0L) {
                        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.target_uid)
                    }
                    return size
                }

                override fun encode(writer: ProtoWriter, value: InviteImageRequest) {
                    if (value.target_uid != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
                    }
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer builds from the back, so the unknown fields go in first and
                // end up after the uid, as in the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: InviteImageRequest) {
                    writer.writeBytes(value.unknownFields)
                    if (value.target_uid != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
                    }
                }

                override fun decode(reader: ProtoReader): InviteImageRequest {
                    var target_uid = 0L
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            // A repeated field 1 overwrites the earlier value, so the last uid in
                            // the stream wins.
                            1 -> target_uid = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // A message with no field 1 decodes to uid 0, the same as a request that was
                    // never given a uid.
                    return InviteImageRequest(
                        target_uid = target_uid,
                        unknownFields = reader.endMessageAndGetUnknownFields(token),
                    )
                }

                // Only the unknown fields are cleared; the uid is kept as it is.
                override fun redact(value: InviteImageRequest): InviteImageRequest {
                    return value.copy(unknownFields = ByteString.EMPTY)
                }
            }
    }

}
