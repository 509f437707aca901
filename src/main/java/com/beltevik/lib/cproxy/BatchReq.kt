/*
 * Defines an immutable protobuf message that holds a list of BatchReqItem entries and a timeout,
 * along with the Wire adapter that encodes, decodes and redacts it. Construction copies the item
 * list into an unmodifiable list. The adapter writes each item under tag 1, writes the timeout
 * under tag 2 only when it is nonzero, and then appends any unknown fields kept from decoding.
 * Decoding rebuilds the message through the same constructor, so decoded and hand-built instances
 * follow the same rules. Instances change only through copy, since newBuilder always throws, and
 * CREATOR passes them through Android Parcels by way of the adapter.
 */
package com.beltevik.lib.cproxy

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import text.StringDecoder

/**
 * Field values are fixed at construction, and unknownFields keeps the bytes of tags this class
 * does not know so they survive a decode-then-encode round trip.
 */
class BatchReq(
    reqs: List<BatchReqItem> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val timeout: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BatchReq, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.cproxy.BatchReqItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The copy means later changes to the caller's list do not reach the message.
     */
    val reqs: List<BatchReqItem> = immutableCopyOf(StringDecoder.decode("req\$s"), reqs)

    /**
     * Always throws, so no builder exists; derive a changed instance with copy.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchReq) return false
        // Unknown fields count toward equality, so two messages with the same reqs and timeout but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (reqs != other.reqs) return false
        if (timeout != other.timeout) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really
        // comes out as 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + reqs.hashCode()
            result = result * 37 + timeout.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // reqs appears only when non-empty, while timeout appears even when it is 0.
        if (reqs.isNotEmpty()) result += StringDecoder.decode("req\$s=") + reqs
        result += StringDecoder.decode("tim\$eou%t=") + timeout
        return result.joinToString(prefix = StringDecoder.decode("Bat\$chR%eq{"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    fun copy(
        reqs: List<BatchReqItem> = this.reqs,
        timeout: Long = this.timeout,
        unknownFields: ByteString = this.unknownFields,
    ): BatchReq = BatchReq(reqs, timeout, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<BatchReq> = object : ProtoAdapter<BatchReq>(
            FieldEncoding.LENGTH_DELIMITED,
            BatchReq::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/c*pro+xy.,Bat-chR.eq"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("pro\$tob%uf/&api'/co(mmo)n/c*pro+xy.,pro-to")
        ) {
            // Must agree byte for byte with encode. Example: timeout 5 adds 2 bytes, one for the
            // tag-2 key and one for the varint; a negative timeout needs a 10-byte varint, so it
            // adds 11.
            override fun encodedSize(value: BatchReq): Int {
                var size = value.unknownFields.size
                size += BatchReqItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reqs)
                if (value.timeout != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timeout)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchReq) {
                // Each item is written as its own tag-1 record, and an empty list writes nothing.
                BatchReqItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reqs)
                if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timeout)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so these steps run in the reverse
            // of the forward encode to give the same byte order: reqs, then timeout, then unknown
            // fields.
            override fun encode(writer: ReverseProtoWriter, value: BatchReq) {
                writer.writeBytes(value.unknownFields)
                if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timeout)
                BatchReqItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reqs)
            }

            // Tags may arrive in any order. Each tag 1 appends one item, a repeated tag 2 keeps
            // the last value, and an absent timeout stays 0.
            override fun decode(reader: ProtoReader): BatchReq {
                val reqs = mutableListOf<BatchReqItem>()
                var timeout: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reqs.add(BatchReqItem.ADAPTER.decode(reader))
                        2 -> timeout = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchReq(
                    reqs = reqs,
                    timeout = timeout,
                    unknownFields = unknownFields
                )
            }

            // Redacts each item through its own adapter and drops unknown fields; timeout is kept
            // unchanged.
            override fun redact(value: BatchReq): BatchReq = value.copy(
                reqs = value.reqs.redactElements(BatchReqItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel support goes through ADAPTER, so a Parcel carries the message in its protobuf
        // encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<BatchReq> = AndroidMessage.newCreator(ADAPTER)
    }
}
