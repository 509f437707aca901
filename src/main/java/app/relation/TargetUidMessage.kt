/*
 * Wraps a single proto3 int64 target uid as an immutable Wire message, with an adapter that reads,
 * writes and sizes it. The uid goes out under tag 1 only when it is non-zero, and any unrecognised
 * tags met by decode are kept as unknown-field bytes and written back after it. equals, the cached
 * hashCode and copy all treat the uid together with those bytes.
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

class TargetUidMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetUid",
        schemaIndex = 0
    )
    val target_uid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TargetUidMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults form the intimacy data source (Java) builds it by: the uid, then a mask whose set
     * bits leave a value at its default (bit 1 the uid, bit 2 the unknown fields, always default).
     */
    constructor(target_uid: Long, mask: Int) : this(if (mask and 1 != 0) 0L else target_uid)


    /**
     * Always throws, so callers derive changed values with copy or a constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TargetUidMessage) return false
        // Preserved unknown bytes count toward equality alongside the uid.
        return unknownFields == other.unknownFields &&
                target_uid == other.target_uid
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A stored 0 means the hash has not been computed yet, so a true hash of 0 is recomputed
        // each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Long.hashCode folds the high and low 32 bits together with xor, so uid 1L
            // contributes 1 and uid 1L shl 32 also contributes 1.
            result = result * 37 + target_uid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("tar\$get%_ui&d=") + target_uid
        // Only the uid is printed; unknown fields are left out.
        return result.joinToString(
            prefix = StringDecoder.decode("Get\$Int%ima&cyI'MRe(war)dSt*atu+sRe,q{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Leaving an argument out keeps the current value, including the unknown-field bytes.
     */
    fun copy(target_uid: Long = this.target_uid, unknownFields: ByteString = this.unknownFields): TargetUidMessage =
        TargetUidMessage(target_uid, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<TargetUidMessage> = object : ProtoAdapter<TargetUidMessage>(
            FieldEncoding.LENGTH_DELIMITED, TargetUidMessage::class,
            typeUrl = StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Get/Int0ima1cyI2MRe3war4dSt5atu6sRe7q"),
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = StringDecoder.decode("api\$/re%lat&ion'.pr(oto")
        ) {
            // Starts from uid 0 so a message with no tag 1 decodes to the proto3 default.
            override fun decode(reader: ProtoReader): TargetUidMessage {
                var targetUid = 0L
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag 1 keeps the last value read.
                        1 -> targetUid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects the bytes of every skipped tag so they survive a later encode.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return TargetUidMessage(targetUid, unknownFields)
            }

            override fun encode(writer: ProtoWriter, value: TargetUidMessage) {
                // A zero uid is omitted entirely; a negative uid is written as a ten-byte varint
                // after its tag.
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds the buffer from the end, so unknown fields are written
            // first here to land after the uid in the output.
            override fun encode(writer: ReverseProtoWriter, value: TargetUidMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
            }

            // Must match what encode writes; for example uid 300 costs one tag byte plus a
            // two-byte varint, giving 3 bytes on top of the unknown fields.
            override fun encodedSize(value: TargetUidMessage): Int {
                var size = value.unknownFields.size
                if (value.target_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.target_uid)
                return size
            }

            // Drops only the unknown fields and keeps the uid unchanged.
            override fun redact(value: TargetUidMessage) = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
