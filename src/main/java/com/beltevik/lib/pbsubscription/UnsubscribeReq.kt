/*
 * Holds a protobuf request message with a string at tag 1 and a string-to-string map at tag 99,
 * plus any unrecognised bytes kept from decoding. Encoding, decoding, sizing and parcelling all go
 * through the companion ADAPTER, which the superclass receives at construction. Equality and
 * hashing cover both fields and the unknown bytes, and the hash is computed once and then cached
 * in the superclass. New instances come only from the constructors or copy, because newBuilder
 * always throws.
 */
package com.beltevik.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.StringDecoder.stripNoiseChars

class UnsubscribeReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "subscriptionId",
        schemaIndex = 0
    )
    val subscription_id: String,
    ext: Map<String, String> = emptyMap(),
    unknown: ByteString = ByteString.EMPTY
) : AndroidMessage<UnsubscribeReq, Nothing>(ADAPTER, unknown) {
    @field:WireField(
        tag = 99,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    /**
     * Stored as an immutable copy through Wire's helper, so later changes to the map the caller
     * passed in do not reach this message.
     */
    val ext: Map<String, String> = immutableCopyOf(stripNoiseChars("ext"), ext)

    constructor() : this(
        stripNoiseChars(""),
        emptyMap(),
        ByteString.EMPTY
    )

    /**
     * Always throws; the Nothing builder type means there is no builder path, so use the
     * constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        stripNoiseChars(
            "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
        )
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnsubscribeReq) return false
        if (unknownFields != other.unknownFields) return false
        if (subscription_id != other.subscription_id) return false
        if (ext != other.ext) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cache as empty, so a hash that really works out to 0 is recomputed on
        // every call. Example: hashes of 1, 2 and 3 give (1*37+2)*37+3 = 1446.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + subscription_id.hashCode()
            result = result * 37 + ext.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "subscription_id=" + sanitize(subscription_id)
        // An empty map is left out of the text, while subscription_id always appears and is passed
        // through sanitize.
        if (ext.isNotEmpty()) result += "ext=" + ext
        return result.joinToString(
            separator = stripNoiseChars(", "),
            prefix = stripNoiseChars("Uns\$ubs%cri&beR'eq{"),
            postfix = stripNoiseChars("}"),
        )
    }

    fun copy(
        subscription_id: String = this.subscription_id,
        ext: Map<String, String> = this.ext,
        unknownFields: ByteString = this.unknownFields,
    ): UnsubscribeReq = UnsubscribeReq(subscription_id, ext, unknownFields)

    companion object {
        // ADAPTER must stay above CREATOR, because companion fields initialise in order and
        // CREATOR is built from ADAPTER.
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<UnsubscribeReq> = UnsubscribeReqAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            UnsubscribeReq::class,
            Syntax.PROTO_3
        )
        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<UnsubscribeReq> = AndroidMessage.newCreator(ADAPTER)
    }
}
