/*
 * Defines an immutable proto3 request message holding an enum client type, two repeated string
 * lists, a string-to-string map and any kept unknown bytes. All binary work is done by a separate
 * ListSkuReqAdapter stored in ADAPTER. The class itself wraps its collections with immutableCopyOf
 * and provides equality, hashing and text output. CREATOR builds Android Parcelable support from
 * that same adapter.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.billing.wire.SpayClientType
import text.AppUtils
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The default arguments are the proto3 identity values: SPAY_CLIENT_TYPE_NONE and empty
 * collections.
 */
@Suppress("LeakingThis")
class ListSkuReq(
    client_type: SpayClientType = SpayClientType.SPAY_CLIENT_TYPE_NONE,
    payment_apps: List<String> = emptyList(),
    pay_types: List<String> = emptyList(),
    ext: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ListSkuReq, Nothing>(
    ADAPTER, unknownFields
) {
    /**
     * client_type is written only when it is not SPAY_CLIENT_TYPE_NONE. jsonName gives the
     * camelCase name used for JSON.
     */
    @field:WireField(
        adapter = "com.beltevik.lib.pbspay.SpayClientType#ADAPTER",
        jsonName = "clientType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val client_type: SpayClientType = client_type

    /**
     * REPEATED means each element becomes its own tag-2 record. Decoding appends them in the order
     * they arrive.
     */
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "paymentApps",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
        tag = 2
    )
    /**
     * The constructor argument is passed through immutableCopyOf, which receives a field label
     * along with the list.
     */
    val payment_apps: List<String> =
        immutableCopyOf(AppUtils.stripNoiseChars("pay\$men%t_a&pps"), payment_apps)

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "payTypes",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
        tag = 3
    )
    val pay_types: List<String> =
        immutableCopyOf(AppUtils.stripNoiseChars("pay\$_ty%pes"), pay_types)

    /**
     * A map field at tag 10 with string keys and values. It has no OMIT_IDENTITY label, but an
     * empty map still produces no records.
     */
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        tag = 10
    )
    val ext: Map<String, String> = immutableCopyOf(
        AppUtils.stripNoiseChars("ext"),
        ext
    )

    /** Returns a copy of this message carrying the given unknown fields. */
    fun copyWithUnknownFields(unknownFields: ByteString): ListSkuReq =
        ListSkuReq(client_type, payment_apps, pay_types, ext, unknownFields)

    /**
     * List comparison is order-sensitive, so ["a","b"] and ["b","a"] make unequal messages. Map
     * comparison ignores entry order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListSkuReq) return false
        if (unknownFields != other.unknownFields) return false
        if (client_type != other.client_type) return false
        if (payment_apps != other.payment_apps) return false
        if (pay_types != other.pay_types) return false
        if (ext != other.ext) return false
        return true
    }

    /**
     * Cached the same way as the other messages: 0 means not yet computed, and each field is
     * folded in with result*37 plus the field's hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + client_type.hashCode()
            result = result * 37 + payment_apps.hashCode()
            result = result * 37 + pay_types.hashCode()
            result = result * 37 + ext.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Every call throws an AssertionError. Build values through the constructor instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
        )
    }

    /**
     * client_type is always printed, but each collection appears only when it is non-empty. With
     * nothing set, only the client_type entry is shown. ext is printed directly rather than
     * through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "client_type=$client_type"
        if (payment_apps.isNotEmpty()) result += "payment_apps=${
            sanitize(
                payment_apps
            )
        }"
        if (pay_types.isNotEmpty()) result += "pay_types=${sanitize(pay_types)}"
        if (ext.isNotEmpty()) result += "ext=$ext"
        return result.joinToString(
            separator = AppUtils.stripNoiseChars(", "),
            prefix = AppUtils.stripNoiseChars("Lis\$tSk%uRe&q{"), postfix = AppUtils.stripNoiseChars(
                "}"
            )
        )
    }

    companion object {
        /**
         * ADAPTER is created when the companion initializes. The superclass constructor receives
         * it for every instance.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ListSkuReq> = ListSkuReqAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ListSkuReq::class,
            Syntax.PROTO_3
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ListSkuReq> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
