/*
 * Immutable Wire protobuf message holding a group string at tag 1 and a string-to-string ext map
 * at tag 99, with any unrecognised bytes kept in unknownFields. Serialization, size, decoding and
 * Parcelable support all go through the companion ADAPTER, a GetSubscriptionPlanReqAdapter. The
 * tags in these annotations must therefore stay in step with that adapter. Equality and hashing
 * include unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import okio.ByteString.Companion.EMPTY

class GetSubscriptionPlanReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val group: String,
    ext: Map<String, String>,
    unknownFields: ByteString,
) : AndroidMessage<GetSubscriptionPlanReq, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 99,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    /**
     * Copies the argument into an immutable map, so later changes to the caller's map never reach
     * this message.
     */
    val ext: Map<String, String> = immutableCopyOf(AppUtils.stripNoiseChars("ext"), ext)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetSubscriptionPlanReq> = GetSubscriptionPlanReqAdapter(FieldEncoding.LENGTH_DELIMITED, GetSubscriptionPlanReq::class, Syntax.PROTO_3)

        @JvmField
        val CREATOR: Parcelable.Creator<GetSubscriptionPlanReq> = AndroidMessage.newCreator(ADAPTER)
    }

    constructor() : this(AppUtils.stripNoiseChars(""), emptyMap(), EMPTY)

    /**
     * Always throws, so build instances with the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetSubscriptionPlanReq) return false
        return unknownFields == other.unknownFields && group == other.group && ext == other.ext
    }

    override fun hashCode(): Int {
        // The hash is cached in the base field, where 0 means not yet computed, so a hash that
        // really equals 0 is recomputed on each call. For field hashes u, g and e the result is
        // (u*37 + g)*37 + e.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group.hashCode()
            result = result * 37 + ext.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "group=" + sanitize(group)
        // group is always shown after sanitize, ext only when it is non-empty, and unknownFields
        // never.
        if (ext.isNotEmpty()) result += "ext=$ext"
        return result.joinToString(
            separator = AppUtils.stripNoiseChars(", "),
            prefix = AppUtils.stripNoiseChars("Get\$Sub%scr&ipt'ion(Pla)nRe*q{"),
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    fun copy(group: String = this.group, ext: Map<String, String> = this.ext, unknownFields: ByteString = this.unknownFields): GetSubscriptionPlanReq =
        GetSubscriptionPlanReq(group, ext, unknownFields)
}
