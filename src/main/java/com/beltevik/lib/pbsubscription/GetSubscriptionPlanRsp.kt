/*
 * Immutable Wire protobuf message wrapping an optional SubscriptionPlan at tag 1 and a
 * string-to-string ext map at tag 99, with unrecognised bytes kept in unknownFields. The companion
 * ADAPTER, a GetSubscriptionPlanRspAdapter, does all encoding, decoding and Parcelable conversion.
 * It hands the nested plan to SubscriptionPlan.ADAPTER. A null plan stands for an absent field and
 * is the no-argument default.
 */
package com.beltevik.lib.pbsubscription

import android.os.Parcelable
import app.text.AppUtils
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import okio.ByteString.Companion.EMPTY

class GetSubscriptionPlanRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.pbsubscription.SubscriptionPlan#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val plan: SubscriptionPlan?,
    ext: Map<String, String>,
    unknownFields: ByteString,
) : AndroidMessage<GetSubscriptionPlanRsp, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 99,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    /**
     * Copies the argument into an immutable map, so the caller's map can change afterwards without
     * affecting this message.
     */
    val ext: Map<String, String> = immutableCopyOf(AppUtils.stripNoiseChars("ext"), ext)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetSubscriptionPlanRsp> = GetSubscriptionPlanRspAdapter(FieldEncoding.LENGTH_DELIMITED, GetSubscriptionPlanRsp::class, Syntax.PROTO_3)

        @JvmField
        val CREATOR: Parcelable.Creator<GetSubscriptionPlanRsp> = AndroidMessage.newCreator(ADAPTER)
    }

    constructor() : this(null, emptyMap(), EMPTY)

    override fun newBuilder(): Nothing = throw AssertionError(
        AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetSubscriptionPlanRsp) return false
        // plan equality is left to SubscriptionPlan.equals, and differing unknownFields alone make
        // two messages unequal.
        return unknownFields == other.unknownFields && plan == other.plan && ext == other.ext
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null plan contributes 0. The hash is cached in the base field and recomputed
            // whenever it works out to 0.
            result = result * 37 + (plan?.hashCode() ?: 0)
            result = result * 37 + ext.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each part is added only when present, so an empty message prints as the prefix followed
        // directly by the postfix.
        if (plan != null) result += "plan=$plan"
        if (ext.isNotEmpty()) result += "ext=$ext"
        return result.joinToString(
            separator = AppUtils.stripNoiseChars(", "),
            prefix = AppUtils.stripNoiseChars("Get\$Sub%scr&ipt'ion(Pla)nRs*p{"),
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * Goes through the primary constructor, so a supplied ext is copied into an immutable map
     * again.
     */
    fun copy(plan: SubscriptionPlan? = this.plan, ext: Map<String, String> = this.ext, unknownFields: ByteString = this.unknownFields): GetSubscriptionPlanRsp =
        GetSubscriptionPlanRsp(plan, ext, unknownFields)
}
