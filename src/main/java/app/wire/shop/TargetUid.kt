/*
 * Wraps one int64 value, target_uid, as an immutable proto3 Wire message whose companion ADAPTER
 * sizes, writes and reads it. Instances are made through the constructor or copy, and equality and
 * hashing cover target_uid together with the unknownFields kept from decoding. A zero target_uid
 * is never written, so encodedSize and both encode methods must apply the same zero test.
 */
package app.wire.shop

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
 * target_uid defaults to 0L, which is also what decode returns when tag 1 is missing.
 */
public class TargetUid(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetUid",
        schemaIndex = 0,
    )
    public val target_uid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TargetUid, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws; there is no builder path for this message.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui${'$'}lde%rs &are\' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TargetUid) return false
        if (unknownFields != other.unknownFields) return false
        return target_uid == other.target_uid
    }

    /**
     * Folds unknownFields and then target_uid with a multiplier of 37 and caches the result in
     * super.hashCode; a result that happens to be 0 is simply recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + target_uid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "${StringDecoder.stripNoiseChars("tar${'$'}get%_ui&d=")}$target_uid"
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Get${'$'}Top%Cop&ywr\'ite(rRe)q{"),
            separator = ", ",
            postfix = StringDecoder.stripNoiseChars("}"),
        )
    }

    public fun copy(
        target_uid: Long = this.target_uid,
        unknownFields: ByteString = this.unknownFields,
    ): TargetUid = TargetUid(target_uid, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TargetUid> = object :
            ProtoAdapter<TargetUid>(
                FieldEncoding.LENGTH_DELIMITED,
                TargetUid::class,
                StringDecoder.stripNoiseChars("typ${'$'}e.g%oog&lea\'pis(.co)m/a*pi.+im.,Get-Top.Cop/ywr0ite1rRe2q"),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api${'$'}/im%.pr&oto")
            ) {
            override fun encodedSize(value: TargetUid): Int {
                var size = value.unknownFields.size
                // Example: target_uid = 300 takes 1 key byte plus 2 varint bytes, 3 in total; a
                // negative value is a 10-byte varint as int64, giving 11.
                if (value.target_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.target_uid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TargetUid) {
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer gets unknownFields first so that they end up after field 1, which
            // produces the same bytes as the ProtoWriter path.
            override fun encode(writer: ReverseProtoWriter, value: TargetUid) {
                writer.writeBytes(value.unknownFields)
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
            }

            override fun decode(reader: ProtoReader): TargetUid {
                var target_uid: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value, while readUnknownField
                        // keeps any other tag as raw bytes.
                        1 -> target_uid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TargetUid(
                    target_uid = target_uid,
                    unknownFields = unknownFields
                )
            }

            // Redaction only clears unknownFields; target_uid is returned unchanged.
            override fun redact(value: TargetUid): TargetUid = value.copy(unknownFields =
                ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }
}
