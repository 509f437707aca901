/*
 * Wire ProtoAdapter for GetSubscriptionPlanRsp. The plan at tag 1 is handed to
 * SubscriptionPlan.ADAPTER as a nested message and is skipped when null, while ext at tag 99 uses
 * a lazily built string map adapter. encodedSize, both encode methods and decode must use the same
 * tags. redact recurses into the plan.
 */
package com.beltevik.lib.pbsubscription

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString.Companion.EMPTY
import java.io.IOException
import kotlin.reflect.KClass

class GetSubscriptionPlanRspAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<GetSubscriptionPlanRsp>,
    syntax: Syntax,
) : ProtoAdapter<GetSubscriptionPlanRsp>(
    fieldEncoding,
    type,
    AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.G/etS0ubs1cri2pti3onP4lan5Rsp"),
    syntax,
    null,
    AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
) {

    private val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
        lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

    override fun encodedSize(value: GetSubscriptionPlanRsp): Int {
        var size = value.unknownFields.size
        // The nested size includes the tag and length prefix that encodedSizeWithTag adds.
        if (value.plan != null) size += SubscriptionPlan.ADAPTER.encodedSizeWithTag(1, value.plan)
        size += this.extAdapter.value.encodedSizeWithTag(99, value.ext)
        return size
    }

    @Throws(IOException::class)
    override fun encode(writer: ProtoWriter, value: GetSubscriptionPlanRsp) {
        if (value.plan != null) SubscriptionPlan.ADAPTER.encodeWithTag(writer, 1, value.plan)
        this.extAdapter.value.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
    }

    @Throws(IOException::class)
    override fun encode(writer: ReverseProtoWriter, value: GetSubscriptionPlanRsp) {
        writer.writeBytes(value.unknownFields)
        this.extAdapter.value.encodeWithTag(writer, 99, value.ext)
        // Reverse writers fill from the end, so writing unknownFields first and plan last keeps
        // the output in forward order.
        if (value.plan != null) SubscriptionPlan.ADAPTER.encodeWithTag(writer, 1, value.plan)
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): GetSubscriptionPlanRsp {
        var plan: SubscriptionPlan? = null
        val ext: MutableMap<String, String> = mutableMapOf()
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                // A second tag 1 replaces the earlier plan instead of merging with it.
                1 -> plan = SubscriptionPlan.ADAPTER.decode(reader)
                // Each tag 99 occurrence adds one entry, and a repeated key keeps the later value.
                99 -> ext.putAll(this.extAdapter.value.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return GetSubscriptionPlanRsp(plan, ext, unknownFields)
    }

    /**
     * Drops unknownFields and applies SubscriptionPlan's own redaction to a non-null plan; ext is
     * left as it is.
     */
    override fun redact(value: GetSubscriptionPlanRsp): GetSubscriptionPlanRsp = value.copy(
        plan = value.plan?.let(SubscriptionPlan.ADAPTER::redact),
        unknownFields = okio.ByteString.EMPTY
    )
}
