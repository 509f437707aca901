/*
 * Carries a sequence number, a millisecond timestamp and an optional nested CallStateTransferChain
 * as a proto3 message, serialised through the companion ADAPTER. The two Long fields are written
 * only when nonzero and the chain only when non-null, each under its own tag, and retained unknown
 * bytes follow them. Size, encoding, decoding and redaction of the nested chain are all delegated
 * to CallStateTransferChain.ADAPTER. equals, hashCode, toString and copy each cover all three
 * fields as well as unknownFields.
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
 * The defaults of 0, 0 and null are what decode yields for absent tags, so an empty payload
 * decodes to an instance equal to one built with no arguments.
 */
class NotifyCallStateTransferred(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val seq: Long = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "tsMs",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val ts_ms: Long = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.beltevik.lib.api.hiiu.CallStateTransferChain#ADAPTER",
        jsonName = "stateTransferChain",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val state_transfer_chain: CallStateTransferChain? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyCallStateTransferred, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, because the builder type is Nothing; use the constructor or copy to make
     * changed instances.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyCallStateTransferred) return false
        // Unknown bytes are compared first, so two messages with the same fields but different
        // retained extras are unequal.
        if (unknownFields != other.unknownFields) return false
        if (seq != other.seq) return false
        if (ts_ms != other.ts_ms) return false
        // Nested chains compare through their own equals, and null equals only null.
        if (state_transfer_chain != other.state_transfer_chain) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seq.hashCode()
            result = result * 37 + ts_ms.hashCode()
            // A null chain contributes 0, so a missing chain still adds a fixed term to the hash.
            result = result * 37 + (state_transfer_chain?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("seq\$=") + seq
        result += StringDecoder.stripNoiseChars("ts_\$ms=") + ts_ms
        // The chain appears only when set, while seq and ts_ms always appear, even at 0.
        if (state_transfer_chain != null) result += StringDecoder.stripNoiseChars("sta\$te_%tra&nsf'er_(cha)in=") + state_transfer_chain
        return result.joinToString(
            separator = StringDecoder.stripNoiseChars(", "),
            prefix = StringDecoder.stripNoiseChars("Not\$ify%Cal&lSt'ate(Tra)nsf*err+ed{"),
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    fun copy(
        seq: Long = this.seq,
        ts_ms: Long = this.ts_ms,
        state_transfer_chain: CallStateTransferChain? = this.state_transfer_chain,
        unknownFields: ByteString = this.unknownFields
    ): NotifyCallStateTransferred = NotifyCallStateTransferred(seq, ts_ms, state_transfer_chain, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyCallStateTransferred> = object :
            ProtoAdapter<NotifyCallStateTransferred>(
            FieldEncoding.LENGTH_DELIMITED, 
            NotifyCallStateTransferred::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyC/all0Sta1teT2ran3sfe4rre5d"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: NotifyCallStateTransferred): Int {
                var size = value.unknownFields.size
                if (value.seq != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.seq)
                if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.ts_ms)
                // Tag 3 is length-delimited: one key byte, a varint length, then the chain's own
                // encoded size. For example, seq 1 and ts_ms 300 with no chain and no unknown
                // bytes give 2 + 3 = 5 bytes, because 300 needs two varint bytes.
                if (value.state_transfer_chain != null) size += CallStateTransferChain.ADAPTER.encodedSizeWithTag(3, value.state_transfer_chain)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyCallStateTransferred) {
                if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seq)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ts_ms)
                if (value.state_transfer_chain != null) CallStateTransferChain.ADAPTER.encodeWithTag(writer, 3, value.state_transfer_chain)
                writer.writeBytes(value.unknownFields)
            }

            // Written back to front: unknown bytes first, then tags 3, 2 and 1. The finished bytes
            // therefore read tag 1, tag 2, tag 3, then the unknown bytes, which matches the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: NotifyCallStateTransferred) {
                writer.writeBytes(value.unknownFields)
                if (value.state_transfer_chain != null) CallStateTransferChain.ADAPTER.encodeWithTag(writer, 3, value.state_transfer_chain)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ts_ms)
                if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seq)
            }

            override fun decode(reader: ProtoReader): NotifyCallStateTransferred {
                var seq: Long = 0
                var ts_ms: Long = 0
                var state_transfer_chain: CallStateTransferChain? = null
                // Each tag overwrites its local variable, so a repeated tag keeps its last value,
                // and a second tag 3 replaces the earlier chain rather than merging with it.
                // Unrecognised tags pass to readUnknownField and come back as the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> seq = ProtoAdapter.INT64.decode(reader)
                        2 -> ts_ms = ProtoAdapter.INT64.decode(reader)
                        3 -> state_transfer_chain = CallStateTransferChain.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyCallStateTransferred(
                    seq = seq,
                    ts_ms = ts_ms,
                    state_transfer_chain = state_transfer_chain,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested chain through its own adapter when one is present and drops
            // unknown fields; seq and ts_ms pass through unchanged.
            override fun redact(value: NotifyCallStateTransferred): NotifyCallStateTransferred = value.copy(
                state_transfer_chain = value.state_transfer_chain?.let(CallStateTransferChain.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
