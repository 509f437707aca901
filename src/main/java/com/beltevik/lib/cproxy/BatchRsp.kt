/*
 * Defines an immutable protobuf message that is only a list of BatchRspItem entries under tag 1,
 * with the Wire adapter that encodes, decodes and redacts it. Construction copies the list into an
 * unmodifiable one. Decode collects items in arrival order and hands them to the same constructor.
 * Unknown tags read during decode are kept and written back after the items. Instances change only
 * through copy, since newBuilder always throws, and CREATOR carries them through Android Parcels
 * by way of the adapter.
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

class BatchRsp(
    rsps: List<BatchRspItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BatchRsp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.cproxy.BatchRspItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The copy keeps later changes to the caller's list from reaching the message.
     */
    val rsps: List<BatchRspItem> = immutableCopyOf(StringDecoder.decode("rsp\$s"), rsps)

    /**
     * Always throws; use copy to derive changed instances.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchRsp) return false
        // Unknown bytes count toward equality, so equal rsps alone do not make two messages equal.
        if (unknownFields != other.unknownFields) return false
        if (rsps != other.rsps) return false
        return true
    }

    override fun hashCode(): Int {
        // A result of 0 means not yet cached, so a real hash of 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + rsps.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // With no rsps, the string holds only the prefix and suffix.
        if (rsps.isNotEmpty()) result += StringDecoder.decode("rsp\$s=") + rsps
        return result.joinToString(prefix = StringDecoder.decode("Bat\$chR%sp{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    fun copy(
        rsps: List<BatchRspItem> = this.rsps,
        unknownFields: ByteString = this.unknownFields,
    ): BatchRsp = BatchRsp(rsps, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<BatchRsp> = object : ProtoAdapter<BatchRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            BatchRsp::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/c*pro+xy.,Bat-chR.sp"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("pro\$tob%uf/&api'/co(mmo)n/c*pro+xy.,pro-to")
        ) {
            // Each item costs a 1-byte tag-1 key, a varint length and its own size; for example,
            // an item that encodes to 10 bytes adds 12. An empty list adds 0.
            override fun encodedSize(value: BatchRsp): Int {
                var size = value.unknownFields.size
                size += BatchRspItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rsps)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchRsp) {
                BatchRspItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rsps)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown fields go first because the reverse writer builds from the end, leaving them
            // after the items just as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: BatchRsp) {
                writer.writeBytes(value.unknownFields)
                BatchRspItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rsps)
            }

            override fun decode(reader: ProtoReader): BatchRsp {
                val rsps = mutableListOf<BatchRspItem>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Every tag-1 record appends one item, so the order of rsps follows the
                        // order on the wire.
                        1 -> rsps.add(BatchRspItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchRsp(
                    rsps = rsps,
                    unknownFields = unknownFields
                )
            }

            // Each item is redacted by its own adapter, and unknown fields are dropped.
            override fun redact(value: BatchRsp): BatchRsp = value.copy(
                rsps = value.rsps.redactElements(BatchRspItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels carry the message as its protobuf encoding through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<BatchRsp> = AndroidMessage.newCreator(ADAPTER)
    }
}
