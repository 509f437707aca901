/*
 * Immutable Wire protobuf message whose only declared field is a string-to-string ext map at tag
 * 99; anything else decoded is held as raw bytes in unknownFields. Its companion ADAPTER, a
 * ListSubscriptionPlanReqAdapter, handles encoding, decoding and Parcelable conversion. Equality,
 * hashing and copy cover just ext and unknownFields.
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

class ListSubscriptionPlanReq(
    ext: Map<String, String>,
    unknownFields: ByteString,
) : AndroidMessage<ListSubscriptionPlanReq, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 99,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    /**
     * Immutable copy of the argument, so later changes to the caller's map are not seen here.
     */
    val ext: Map<String, String> = immutableCopyOf(AppUtils.stripNoiseChars("ext"), ext)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ListSubscriptionPlanReq> = ListSubscriptionPlanReqAdapter(FieldEncoding.LENGTH_DELIMITED, ListSubscriptionPlanReq::class, Syntax.PROTO_3)

        @JvmField
        val CREATOR: Parcelable.Creator<ListSubscriptionPlanReq> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Empty request with no ext entries and no unknown bytes.
     */
    constructor() : this(emptyMap(), EMPTY)

    /**
     * Always throws AssertionError, so use the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListSubscriptionPlanReq) return false
        return unknownFields == other.unknownFields && ext == other.ext
    }

    override fun hashCode(): Int {
        // Cached in the base field, where 0 means unset, and computed as
        // unknownFields.hashCode()*37 + ext.hashCode().
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ext.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // unknownFields are never printed, and an empty ext leaves only the prefix and postfix.
        if (ext.isNotEmpty()) result += "ext=$ext"
        return result.joinToString(
            separator = AppUtils.stripNoiseChars(", "),
            prefix = AppUtils.stripNoiseChars("Lis\$tSu%bsc&rip'tio(nPl)anR*eq{"),
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * Goes back through the primary constructor, so ext is copied again.
     */
    fun copy(ext: Map<String, String> = this.ext, unknownFields: ByteString = this.unknownFields): ListSubscriptionPlanReq =
        ListSubscriptionPlanReq(ext, unknownFields)
}
