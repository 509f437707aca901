/*
 * Holds a proto3 request message with an item id, a count, a client type, three strings and a
 * string-to-string map, along with a preserved block of unrecognised bytes. All wire work is
 * delegated to a separate CreateSpayOrderReqAdapter, which is created in the companion object.
 * That adapter builds instances through the constructor when decoding and calls
 * copy(unknownFields) when redacting. The ext map is copied into an immutable map at construction,
 * so later changes to the caller's map do not reach the message. Equality, hashing and toString
 * cover every field, and toString passes the strings through sanitize.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.billing.wire.SpayClientType
import app.text.AppUtils
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Scalar fields default to their identity values, and the adapter omits those values from the
 * wire, so a default field and a field that is missing from the input decode the same way.
 */
class CreateSpayOrderReq(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "itemId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val item_id: Long = 0L,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val num: Int = 0,
    @WireField(
        tag = 3,
        adapter = "com.beltevik.lib.pbspay.SpayClientType#ADAPTER",
        jsonName = "clientType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val client_type: SpayClientType = SpayClientType.SPAY_CLIENT_TYPE_NONE,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val location: String = AppUtils.stripNoiseChars(""),
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "payCode",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val pay_code: String = AppUtils.stripNoiseChars(""),
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "successUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val success_url: String = AppUtils.stripNoiseChars(""),
    ext: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CreateSpayOrderReq, Nothing>(
    ADAPTER,
    unknownFields
) {
    // The annotation goes on the backing field of the copied map rather than on the constructor
    // parameter, because the stored map is a separate property.
    @field:WireField(
        tag = 20,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6
    )
    // The first argument is the name that immutableCopyOf uses when it reports a bad entry, and
    // the copy it returns cannot be modified.
    val ext: Map<String, String> = immutableCopyOf(AppUtils.stripNoiseChars("ext"), ext)

    // Always throws, so new instances come only from the constructor, copy or decoding.
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /** Returns a copy of this message carrying the given unknown fields. */
    fun copy(unknownFields: ByteString): CreateSpayOrderReq =
        CreateSpayOrderReq(item_id, num, client_type, location, pay_code, success_url, ext, unknownFields)

    // Map equality is by entries, so two ext maps with the same keys and values compare equal
    // whatever their iteration order.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateSpayOrderReq) return false
        return unknownFields == other.unknownFields
                && item_id == other.item_id
                && num == other.num
                && client_type == other.client_type
                && location == other.location
                && pay_code == other.pay_code
                && success_url == other.success_url
                && ext == other.ext
    }

    // The hash is cached in the base class field, with 0 meaning not yet computed; num is added as
    // its own Int value, so num = 3 on a running value of 2 gives 2 * 37 + 3 = 77.
    override fun hashCode(): Int {
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + item_id.hashCode()
            result = result * 37 + num
            result = result * 37 + client_type.hashCode()
            result = result * 37 + location.hashCode()
            result = result * 37 + pay_code.hashCode()
            result = result * 37 + success_url.hashCode()
            result = result * 37 + ext.hashCode()
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "item_id=$item_id"
        result += "num=$num"
        result += "client_type=$client_type"
        // sanitize is applied to each free-text field before it is added to the text.
        result += "location=${sanitize(location)}"
        result += "pay_code=${sanitize(pay_code)}"
        result += "success_url=${sanitize(success_url)}"
        // The scalars are always printed, even at their defaults, while ext appears only when it
        // has at least one entry.
        if (ext.isNotEmpty()) result += "ext=$ext"
        return result.joinToString(
            separator = AppUtils.stripNoiseChars(", "),
            prefix = AppUtils.stripNoiseChars("Cre\$ate%Spa&yOr'der(Req){"),
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter is built here so that the superclass constructor and CREATOR both get the
         * same instance.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CreateSpayOrderReq> = CreateSpayOrderReqAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            CreateSpayOrderReq::class,
            Syntax.PROTO_3,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<CreateSpayOrderReq> = AndroidMessage.newCreator(ADAPTER)
    }
}
