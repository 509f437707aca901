/*
 * Holds an HTTP request as a protobuf message: a method, a URL, a string-to-string query map and a
 * raw byte body, plus any unknown fields kept from decoding. All serialization runs through the
 * shared ADAPTER, a SendHTTPReqAdapter, and AndroidMessage also uses it for Parcelable support
 * through CREATOR. equals and hashCode compare all four fields together with unknownFields, and
 * hashCode caches its result in the base class.
 */
package com.beltevik.lib.cproxy

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import text.StringDecoder

class SendHTTPReq(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val method: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val url: String = StringDecoder.stripNoiseChars(""),
    query: Map<String, String> = emptyMap(),
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val body: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SendHTTPReq, Nothing>(ADAPTER, unknownFields) {

    /**
     * query is stored in the class body rather than in the constructor so that the argument first
     * passes through Wire's immutableCopyOf; the first argument to that call is only a label
     * string.
     */
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2)
    val query: Map<String, String> = immutableCopyOf(StringDecoder.stripNoiseChars("que\$ry"), query)

    /**
     * Builders are not supported for this message: the Nothing return type means every call ends
     * in an AssertionError, so new instances have to come from the constructor or
     * withUnknownFields.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendHTTPReq) return false
        return unknownFields == other.unknownFields &&
            method == other.method &&
            url == other.url &&
            query == other.query &&
            body == other.body
    }

    /**
     * A zero in the base-class hashCode field means the hash has not been computed yet. The first
     * call folds in unknownFields, then method, url, query and body with factor 37, and stores the
     * result. A result that happens to be zero is simply recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + method.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + query.hashCode()
            result = result * 37 + body.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("met\$hod%=") + method
        result += StringDecoder.stripNoiseChars("url\$=") + url
        // query is listed only when it has entries, while method, url and body are always listed.
        if (query.isNotEmpty()) result += StringDecoder.stripNoiseChars("que\$ry=") + query
        result += StringDecoder.stripNoiseChars("bod\$y=") + body
        return result.joinToString(
            separator = StringDecoder.stripNoiseChars(", "),
            prefix = StringDecoder.stripNoiseChars("Sen\$dHT%TPR&eq{"),
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter is a length-delimited proto3 adapter, and SendHTTPReqAdapter decides tags,
         * field order and default skipping.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SendHTTPReq> = SendHTTPReqAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            SendHTTPReq::class,
            Syntax.PROTO_3
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SendHTTPReq> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Returns a new message that keeps all four regular fields and carries the given unknown
         * fields; SendHTTPReqAdapter.redact calls it with ByteString.EMPTY to drop them.
         */
        fun withUnknownFields(from: SendHTTPReq, unknownFields: ByteString): SendHTTPReq {
            return SendHTTPReq(
                from.method, from.url, from.query, from.body, unknownFields
            )
        }
    }
}
