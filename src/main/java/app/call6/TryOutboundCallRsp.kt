/*
 * Holds the reply to an outbound call attempt and converts it to and from protobuf bytes through
 * the companion ADAPTER. The reply carries a status, a target uid, a failure reason and a match
 * id. Encoding leaves out any field that equals its NONE constant or the empty string. Decoding
 * starts every field at its default, overwrites it as matching tags arrive, and keeps tags or enum
 * numbers it cannot map in unknownFields, so a decode followed by an encode keeps them. Instances
 * are immutable, and equality, hashing and toString cover all four fields plus unknownFields.
 */
package app.call6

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
 * Every field uses OMIT_IDENTITY, which is proto3 implicit presence: a field holding its default
 * is never written, so a receiver cannot tell an unset field from one explicitly set to the
 * default.
 */
class TryOutboundCallRsp(@JvmField @WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.hiiu.TryOutboundCallStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
) val status: TryOutboundCallStatus = TryOutboundCallStatus.TRY_OUTBOUND_CALL_NONE, @JvmField @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "targetUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
) val targetUid: String = StringDecoder.AppUtils.stripNoiseChars(""), @JvmField @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "failedReason",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
) val failedReason: String = StringDecoder.AppUtils.stripNoiseChars(""), @JvmField @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "matchId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
) val matchId: String = StringDecoder.AppUtils.stripNoiseChars(""), unknownFields: ByteString = ByteString.EMPTY) : Message<TryOutboundCallRsp, Nothing>(ADAPTER, unknownFields) {
    /** [failedReason] as the system call result step (Java) reads it through a getter. */
    fun getFailedReason(): String = failedReason


    /**
     * The builder type is Nothing, so this always throws; new values come from the constructor or
     * from copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * unknownFields is compared as well, so two replies with identical known fields but different
     * retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TryOutboundCallRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (targetUid != other.targetUid) return false
        if (failedReason != other.failedReason) return false
        if (matchId != other.matchId) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means not yet computed; a
     * message whose hash really is 0 is recomputed on every call, which gives the same answer.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + targetUid.hashCode()
            result = result * 37 + failedReason.hashCode()
            result = result * 37 + matchId.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Every field is listed, defaults included, each as a label followed by the raw value; strings
     * are neither quoted nor escaped.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result += StringDecoder.AppUtils.stripNoiseChars("sta\$tus%=") + status
        result += StringDecoder.AppUtils.stripNoiseChars("tar\$get%_ui&d=") + targetUid
        result += StringDecoder.AppUtils.stripNoiseChars("fai\$led%_re&aso'n=") + failedReason
        result += StringDecoder.AppUtils.stripNoiseChars("mat\$ch_%id=") + matchId
        return result.joinToString(
            prefix = StringDecoder.AppUtils.stripNoiseChars("Try\$Out%bou&ndC'all(Rsp){"),
            separator = ", ",
            postfix = StringDecoder.AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * Only unknownFields can be replaced; the four known fields are carried over unchanged, and
     * redact relies on this.
     */
    fun copy(unknownFields: ByteString): TryOutboundCallRsp =
        TryOutboundCallRsp(status, targetUid, failedReason, matchId, unknownFields)

    companion object {
        // Fixed serial version for Java serialization of the message.
        private const val serialVersionUID: Long = 0L

        // The Message constructor receives this adapter, and all size, encode, decode and redact
        // work for the type goes through it.
        @JvmField
        val ADAPTER: ProtoAdapter<TryOutboundCallRsp> = object : ProtoAdapter<TryOutboundCallRsp>(
            FieldEncoding.LENGTH_DELIMITED, TryOutboundCallRsp::class, StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.T-ryO.utb/oun0dCa1llR2sp"), Syntax.PROTO_3, null, StringDecoder.AppUtils.stripNoiseChars("api\$/ca%ll.&pro'to")
        ) {
            // This must add up exactly the bytes that encode writes, and it uses the same skip
            // tests, because a writer relies on it for length prefixes. Example: a targetUid of
            // three ASCII characters costs 1 key byte, 1 length byte and 3 data bytes, which is 5.
            override fun encodedSize(`value`: TryOutboundCallRsp): Int {
                var size = value.unknownFields.size
                if (value.status !== TryOutboundCallStatus.TRY_OUTBOUND_CALL_NONE) size +=
                    TryOutboundCallStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.targetUid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.targetUid)
                if (value.failedReason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.failedReason)
                if (value.matchId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.matchId)
                return size
            }

            // Known fields are written in ascending tag order, and the retained unknown bytes are
            // appended after them.
            override fun encode(writer: ProtoWriter, `value`: TryOutboundCallRsp) {
                if (value.status !== TryOutboundCallStatus.TRY_OUTBOUND_CALL_NONE) TryOutboundCallStatus.ADAPTER.encodeWithTag(
                    writer, 1, value.status
                )
                if (value.targetUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.targetUid)
                if (value.failedReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.failedReason)
                if (value.matchId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.matchId)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter builds the output from the end backwards, so the steps here run
            // in the opposite order to the forward encoder; the bytes still come out as tags 1 to
            // 4 followed by the unknown fields.
            override fun encode(writer: ReverseProtoWriter, `value`: TryOutboundCallRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.matchId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.matchId)
                if (value.failedReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.failedReason)
                if (value.targetUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.targetUid)
                if (value.status !== TryOutboundCallStatus.TRY_OUTBOUND_CALL_NONE) TryOutboundCallStatus.ADAPTER.encodeWithTag(
                    writer, 1, value.status
                )
            }

            // If a tag appears more than once, the last value read wins. Tags absent from the
            // input keep the defaults set here.
            override fun decode(reader: ProtoReader): TryOutboundCallRsp {
                var status: TryOutboundCallStatus = TryOutboundCallStatus.TRY_OUTBOUND_CALL_NONE
                var targetUid: String = StringDecoder.AppUtils.stripNoiseChars("")
                var failedReason: String = StringDecoder.AppUtils.stripNoiseChars("")
                var matchId: String = StringDecoder.AppUtils.stripNoiseChars("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number this build does not know is not dropped: it is stored as
                        // a varint unknown field under tag 1, and status stays NONE.
                        1 -> try {
                            status = TryOutboundCallStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> targetUid = ProtoAdapter.STRING.decode(reader)
                        3 -> failedReason = ProtoAdapter.STRING.decode(reader)
                        4 -> matchId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TryOutboundCallRsp(
                    status = status,
                    targetUid = targetUid,
                    failedReason = failedReason,
                    matchId = matchId,
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so redaction only discards the retained
            // unknown-field bytes.
            override fun redact(`value`: TryOutboundCallRsp): TryOutboundCallRsp = value.copy(ByteString.EMPTY)
        }
    }
}
