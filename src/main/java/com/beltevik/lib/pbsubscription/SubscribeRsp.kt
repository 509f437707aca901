/*
 * Holds an immutable subscribe response made of an optional SubscriptionOrder, an optional Jump, a
 * resubscribe flag and a string map. The companion ADAPTER (SubscribeRspAdapter) does all encoding
 * and decoding, and CREATOR rebuilds instances from a Parcel through it. Nested messages take part
 * in equals, hashCode and toString through their own implementations. Unknown fields are kept
 * alongside the known ones.
 */
package com.beltevik.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.beltevik.lib.pbspay.Jump
import okio.ByteString
import app.text.AppUtils

class SubscribeRsp(
        @field:WireField(
                tag = 1,
                adapter = "com.beltevik.lib.pbsubscription.SubscriptionOrder#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
        )
        val order: SubscriptionOrder? = null,
        @field:WireField(
                tag = 10,
                adapter = "com.beltevik.lib.pbspay.Jump#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
        )
        val jump: Jump? = null,
        @field:WireField(
                tag = 11,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2
        )
        val resubscribe: Boolean = false,
        ext: Map<String, String> = emptyMap(),
        unknownBytes: ByteString = ByteString.EMPTY
) : AndroidMessage<SubscribeRsp, Nothing>(ADAPTER, unknownBytes) {
    @field:WireField(
            tag = 99,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 3
    )
    /**
     * Declared in the body so that the argument can be wrapped by immutableCopyOf before it is
     * stored; the field is not the caller's map object.
     */
    val ext: Map<String, String> = immutableCopyOf(AppUtils.stripNoiseChars("ext"), ext)

    /**
     * Changes only the named fields. unknownFields carry over unless unknownBytes is passed, which
     * is how redact clears them.
     */
    fun copy(
            order: SubscriptionOrder? = this.order,
            jump: Jump? = this.jump,
            resubscribe: Boolean = this.resubscribe,
            ext: Map<String, String> = this.ext,
            unknownBytes: ByteString = this.unknownFields
    ): SubscribeRsp = SubscribeRsp(order, jump, resubscribe, ext, unknownBytes)

    override fun equals(other: Any?): Boolean {
        if(other === this)return true
        if (other !is SubscribeRsp) return false
        // Unknown bytes take part in equality, so two responses with identical known fields can
        // still be unequal.
        if (unknownFields != other.unknownFields) return false
        if (order != other.order) return false
        if (jump != other.jump) return false
        if (resubscribe != other.resubscribe) return false
        if (ext != other.ext) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, with 0 marking "not computed", so a real hash of 0
        // is recomputed on every call. Null nested messages contribute 0. For example, take
        // unknownFields hashing to 1, null order and jump, resubscribe false (hash 1237) and an
        // empty map (hash 0). The result is (((1*37+0)*37+0)*37+1237)*37+0 = 1919930.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (order?.hashCode() ?: 0)
            result = result * 37 + (jump?.hashCode() ?: 0)
            result = result * 37 + resubscribe.hashCode()
            result = result * 37 + ext.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws; use copy in place of a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun toString(): String {
        val result = mutableListOf<String>()
        // order and jump are printed only when non-null and ext only when non-empty, while
        // resubscribe is always printed.
        if (order != null) result += """order=$order"""
        if (jump != null) result += """jump=$jump"""
        result += """resubscribe=$resubscribe"""
        if (ext.isNotEmpty()) result += """ext=$ext"""
        return result.joinToString(separator = AppUtils.stripNoiseChars(", "), prefix = AppUtils.stripNoiseChars("Sub\$scr%ibe&Rsp'{"), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SubscribeRsp> = SubscribeRspAdapter(FieldEncoding.LENGTH_DELIMITED, SubscribeRsp::class, Syntax.PROTO_3)

        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeRsp> = AndroidMessage.newCreator(ADAPTER)
    }
}
