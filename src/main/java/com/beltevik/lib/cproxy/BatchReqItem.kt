/*
 * Defines one immutable protobuf entry of a batch request: an optional ReqControl under tag 1 and
 * a byte payload under tag 2, together with the Wire adapter for it. Both fields follow proto3
 * identity rules, so a null req_ctrl or an empty req_body is left out of the encoding and comes
 * back as null or empty on decode. Nested ReqControl values are sized, written, read and redacted
 * by ReqControl's own adapter, while the body bytes pass through as they are. Changes go through
 * copy, because newBuilder always throws.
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
import okio.ByteString
import text.StringDecoder

/**
 * The nullable req_ctrl tells an absent control apart from a present one, while req_body uses the
 * empty ByteString as its unset value.
 */
class BatchReqItem(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.scommon.ReqControl#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "reqCtrl",
        schemaIndex = 0,
    )
    val req_ctrl: com.beltevik.lib.scommon.ReqControl? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "reqBody",
        schemaIndex = 1,
    )
    val req_body: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BatchReqItem, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; derive changed instances with copy instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchReqItem) return false
        // Unknown bytes take part in equality, and req_body is compared by content, not by
        // identity.
        if (unknownFields != other.unknownFields) return false
        if (req_ctrl != other.req_ctrl) return false
        if (req_body != other.req_body) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null req_ctrl counts as 0, and each further field multiplies the running total by
            // 37. The total is cached in super.hashCode unless it comes out as 0.
            result = result * 37 + (req_ctrl?.hashCode() ?: 0)
            result = result * 37 + req_body.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // req_ctrl is listed only when set, while req_body always appears, printed by ByteString's
        // own toString.
        if (req_ctrl != null) result += StringDecoder.decode("req\$_ct%rl=") + req_ctrl
        result += StringDecoder.decode("req\$_bo%dy=") + req_body
        return result.joinToString(prefix = StringDecoder.decode("Bat\$chR%eqI&tem'{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    fun copy(
        req_ctrl: com.beltevik.lib.scommon.ReqControl? = this.req_ctrl,
        req_body: ByteString = this.req_body,
        unknownFields: ByteString = this.unknownFields,
    ): BatchReqItem = BatchReqItem(req_ctrl, req_body, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<BatchReqItem> = object : ProtoAdapter<BatchReqItem>(
            FieldEncoding.LENGTH_DELIMITED,
            BatchReqItem::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/c*pro+xy.,Bat-chR.eqI/tem"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("pro\$tob%uf/&api'/co(mmo)n/c*pro+xy.,pro-to")
        ) {
            // Example: a 3-byte body adds 5 bytes, one for the tag-2 key, one for the length and
            // three of data; the ReqControl part depends on its own adapter.
            override fun encodedSize(value: BatchReqItem): Int {
                var size = value.unknownFields.size
                if (value.req_ctrl != null) size += com.beltevik.lib.scommon.ReqControl.ADAPTER.encodedSizeWithTag(1, value.req_ctrl)
                // The comparison with EMPTY is by content, so any zero-length body is skipped,
                // matching encode.
                if (value.req_body != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.req_body)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchReqItem) {
                // The forward order is tag 1, then tag 2, then unknown fields; the reverse writer
                // below must keep this byte layout.
                if (value.req_ctrl != null) com.beltevik.lib.scommon.ReqControl.ADAPTER.encodeWithTag(writer, 1, value.req_ctrl)
                if (value.req_body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.req_body)
                writer.writeBytes(value.unknownFields)
            }

            // Written back to front (unknown fields, body, control), which yields the same bytes
            // as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: BatchReqItem) {
                writer.writeBytes(value.unknownFields)
                if (value.req_body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.req_body)
                if (value.req_ctrl != null) com.beltevik.lib.scommon.ReqControl.ADAPTER.encodeWithTag(writer, 1, value.req_ctrl)
            }

            override fun decode(reader: ProtoReader): BatchReqItem {
                var req_ctrl: com.beltevik.lib.scommon.ReqControl? = null
                var req_body: ByteString = ByteString.EMPTY
                // forEachTag collects the bytes of every tag passed to readUnknownField, and these
                // become the new item's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag-1 record replaces the first rather than being merged with
                        // it.
                        1 -> req_ctrl = com.beltevik.lib.scommon.ReqControl.ADAPTER.decode(reader)
                        2 -> req_body = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchReqItem(
                    req_ctrl = req_ctrl,
                    req_body = req_body,
                    unknownFields = unknownFields
                )
            }

            // The control is redacted by its own adapter and unknown fields are dropped, but
            // req_body is kept as it is.
            override fun redact(value: BatchReqItem): BatchReqItem = value.copy(
                req_ctrl = value.req_ctrl?.let(com.beltevik.lib.scommon.ReqControl.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels carry the item as its protobuf encoding through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<BatchReqItem> = AndroidMessage.newCreator(ADAPTER)
    }
}
