/*
 * Holds a protobuf response message whose only field is a string-to-string map at tag 99,
 * alongside any unrecognised bytes kept from decoding. The companion ADAPTER does all encoding,
 * sizing and decoding and also backs the Parcelable CREATOR. Equality and the cached hash cover
 * the map and the unknown bytes.
 */
package com.beltevik.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import text.StringDecoder.stripNoiseChars

class UnsubscribeRsp(
    ext: Map<String, String> = emptyMap(),
    unknown: ByteString = ByteString.EMPTY
) : AndroidMessage<UnsubscribeRsp, Nothing>(ADAPTER, unknown) {
    @field:WireField(
        tag = 99,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    /**
     * Kept as an immutable copy, so the caller's map can change afterwards without affecting this
     * message.
     */
    val ext: Map<String, String> = immutableCopyOf(stripNoiseChars("ext"), ext)

    constructor() : this(
        emptyMap(),
        ByteString.EMPTY
    )

    /**
     * Always throws, so copy and the constructors are the only ways to derive a new message.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        stripNoiseChars(
            "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
        )
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnsubscribeRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (ext != other.ext) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A stored 0 means the hash is not yet computed; for hashes of 5 and 7 the result is
        // 5*37+7 = 192, which is then cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ext.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // With an empty map the list stays empty and only the prefix and postfix are joined.
        if (ext.isNotEmpty()) result += "ext=" + ext
        return result.joinToString(
            separator = stripNoiseChars(", "),
            prefix = stripNoiseChars("Uns\$ubs%cri&beR'sp{"),
            postfix = stripNoiseChars("}"),
        )
    }

    fun copy(
        ext: Map<String, String> = this.ext,
        unknownFields: ByteString = this.unknownFields,
    ): UnsubscribeRsp = UnsubscribeRsp(ext, unknownFields)

    companion object {
        // Declared before CREATOR, which reads it while the companion initialises.
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<UnsubscribeRsp> = UnsubscribeRspAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            UnsubscribeRsp::class,
            Syntax.PROTO_3
        )
        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<UnsubscribeRsp> = AndroidMessage.newCreator(ADAPTER)
    }
}
