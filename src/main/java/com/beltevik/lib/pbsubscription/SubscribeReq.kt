/*
 * Holds an immutable subscribe request made of two string fields and a string-to-string map. The
 * companion ADAPTER (SubscribeReqAdapter) does all encoding and decoding for the AndroidMessage
 * base, and CREATOR rebuilds instances from a Parcel through that adapter. Fields with
 * unrecognized tags travel in unknownBytes and are kept by copy, equals and hashCode. There is no
 * builder, so copy is the only way to derive a changed instance.
 */
package com.beltevik.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import app.text.AppUtils

class SubscribeReq(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "subscriptionId",
                schemaIndex = 0
        )
        val subscription_id:String =AppUtils.stripNoiseChars(""),
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "paymentCode",
                schemaIndex = 1
        )
        val payment_code:String =AppUtils.stripNoiseChars(""),
        ext: Map<String, String> = emptyMap(),
        unknownBytes: ByteString = ByteString.EMPTY
) : AndroidMessage<SubscribeReq, Nothing>(ADAPTER, unknownBytes) {
    @field:WireField(
            tag = 99,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 2
    )
    /**
     * ext is declared in the class body, not the constructor, so that the constructor argument can
     * be passed through immutableCopyOf before it is stored; the field is not the caller's map
     * object itself.
     */
    val ext: Map<String, String> = immutableCopyOf(AppUtils.stripNoiseChars("ext"), ext)

    /**
     * Replaces only the fields that are named. unknownFields carry over unless unknownBytes is
     * passed, and that is how the adapter's redact drops them.
     */
    fun copy(
            subscriptionId:String =this.subscription_id,
            paymentCode:String =this.payment_code,
            ext: Map<String, String> = this.ext,
            unknownBytes: ByteString = this.unknownFields
    ): SubscribeReq = SubscribeReq(subscriptionId, paymentCode, ext, unknownBytes)

    override fun equals(other: Any?): Boolean {
        if(other === this)return true
        if (other !is SubscribeReq) return false
        // Two messages with the same known fields but different retained unknown bytes are
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (subscription_id != other.subscription_id) return false
        if (payment_code != other.payment_code) return false
        if (ext != other.ext) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really
        // comes out 0 is recomputed on every call. For example, if unknownFields hashes to 1 and
        // the three fields hash to 2, 3 and 4, the result is ((1*37+2)*37+3)*37+4 = 53506.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + subscription_id.hashCode()
            result = result * 37 + payment_code.hashCode()
            result = result * 37 + ext.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws, so callers must use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """subscription_id=${sanitize(subscription_id)}"""
        result += """payment_code=${sanitize(payment_code)}"""
        // Both strings are always printed, but ext appears only when it is non-empty.
        if (ext.isNotEmpty()) result += """ext=$ext"""
        return result.joinToString(separator = AppUtils.stripNoiseChars(", "), prefix = AppUtils.stripNoiseChars("Sub\$scr%ibe&Req'{"), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SubscribeReq> = SubscribeReqAdapter(FieldEncoding.LENGTH_DELIMITED, SubscribeReq::class, Syntax.PROTO_3)

        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeReq> = AndroidMessage.newCreator(ADAPTER)
    }
}
