/*
 * Converts SubscribeRsp to and from protobuf wire bytes, handing nested fields to
 * SubscriptionOrder.ADAPTER and Jump.ADAPTER. encodedSize, both encode methods and decode must
 * agree on tags 1, 10, 11 and 99 and on the same skip rules. A null message or a false flag is
 * never written, so decoding gives it back as null or false. Unknown tags are kept and written
 * again after the known fields.
 */
package com.beltevik.lib.pbsubscription

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.beltevik.lib.pbspay.Jump
import okio.ByteString
import app.text.AppUtils
import kotlin.reflect.KClass

class SubscribeRspAdapter(
        fieldEncoding: FieldEncoding,
        type: KClass<*>, syntax: Syntax
) : ProtoAdapter<SubscribeRsp>(
        fieldEncoding,
        type,
        AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.S/ubs0cri1beR2sp"),
        syntax,
        null,
        AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
) {
    /**
     * Created lazily and then reused for every size, write and read of tag 99. An empty map adds
     * no bytes.
     */
    @JvmField
    val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    override fun encodedSize(value: SubscribeRsp): Int {
        // Counts the unknown bytes first because both encode methods write them verbatim. Each
        // condition below mirrors one in encode, so the size matches the bytes actually written.
        var size = value.unknownFields.size
        if (value.order != null) {
            size += SubscriptionOrder.ADAPTER.encodedSizeWithTag(1, value.order)
        }
        if (value.jump != null) {
            size += Jump.ADAPTER.encodedSizeWithTag(10, value.jump)
        }

        if (value.resubscribe != false) {
            size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.resubscribe)
        }
        size += extAdapter.value.encodedSizeWithTag(99, value.ext)
        return size
    }

    override fun encode(writer: ProtoWriter, value: SubscribeRsp) {
        if (value.order != null) {
            SubscriptionOrder.ADAPTER.encodeWithTag(writer, 1, value.order)
        }
        if (value.jump != null) {
            Jump.ADAPTER.encodeWithTag(writer, 10, value.jump)
        }
        if (value.resubscribe != false) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.resubscribe)
        }
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Runs the forward steps backwards because a reverse writer fills from the end. The output
     * still has order first and the unknown bytes last, as in the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: SubscribeRsp) {
        writer.writeBytes(value.unknownFields)
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        if (value.resubscribe != false) {
            ProtoAdapter.BOOL.encodeWithTag(writer,  11, value.resubscribe)
        }
        if (value.jump != null) {
            Jump.ADAPTER.encodeWithTag(writer,  10, value.jump)
        }
        if (value.order != null) {
            SubscriptionOrder.ADAPTER.encodeWithTag(writer,  1, value.order)
        }
    }

    override fun decode(reader: ProtoReader): SubscribeRsp {
        var order: SubscriptionOrder? = null
        var jump: Jump? = null
        var resubscribe: Boolean = false
        val ext = mutableMapOf<String, String>()
        // A second occurrence of tag 1 or 10 replaces the earlier nested message rather than
        // merging with it. Map entries from repeated tag 99 records accumulate, and a later
        // duplicate key overwrites an earlier one.
        val token = reader.beginMessage()
        while(true) {
            val tag = reader.nextTag()
            if(tag==-1)break
            when (tag) {
                1 -> order = SubscriptionOrder.ADAPTER.decode(reader)
                10 -> jump = Jump.ADAPTER.decode(reader)
                11 -> resubscribe = ProtoAdapter.BOOL.decode(reader)
                99 -> ext.putAll(extAdapter.value.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return SubscribeRsp(order, jump, resubscribe, ext, reader.endMessageAndGetUnknownFields(token))
    }

    /**
     * Unlike SubscribeReqAdapter.redact, this also redacts the nested order and jump through their
     * own adapters, leaving null ones null. It clears unknown bytes but keeps the flag and the
     * map.
     */
    override fun redact(value: SubscribeRsp) = value.copy(
            order = value.order?.let(SubscriptionOrder.ADAPTER::redact),
            jump = value.jump?.let(Jump.ADAPTER::redact),
            unknownBytes = ByteString.EMPTY
    )
}
