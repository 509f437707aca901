/*
 * Describes an immutable proto3 message with two string-keyed maps plus retained unrecognized
 * bytes. Tag 1 maps to AudioProfile values and tag 2 maps to strings. Encoding and decoding are
 * done by the AbTestResponseAdapter held in ADAPTER. This class only stores the maps and supplies
 * equality, hashing, text and copy.
 */
package app.feature

import app.feature.AbTestGroup as AudioProfile

import app.text.AppUtils.Companion.stripNoiseChars
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class AbTestResponse(
    result: Map<String, AudioProfile> = emptyMap(),
    group_names: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AbTestResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.appfeature.AbTestGroup#ADAPTER",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    /**
     * Kept as an immutable copy of the caller's map, so the message cannot change after
     * construction.
     */
    val result: Map<String, AudioProfile> = immutableCopyOf(stripNoiseChars("res\$ult"), result)

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "groupNames",
        schemaIndex = 1,
    )
    val group_names: Map<String, String> = immutableCopyOf(stripNoiseChars("gro\$up_%nam&es"), group_names)

    override fun newBuilder(): Nothing = throw AssertionError(
        stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AbTestResponse) return false
        return unknownFields == other.unknownFields
                && result == other.result
                && group_names == other.group_names
    }

    override fun hashCode(): Int {
        // The local named result shadows the property, so the map is read as this.result. The hash
        // is computed once and cached, unless it comes out as 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + this.result.hashCode()
            result = result * 37 + this.group_names.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty maps are left out, so a message with both maps empty prints only the prefix and
        // postfix.
        if (this.result.isNotEmpty()) result += stripNoiseChars("res\$ult%=") + this.result
        if (group_names.isNotEmpty()) result += stripNoiseChars("gro\$up_%nam&es=") + group_names
        return result.joinToString(
            separator = stripNoiseChars(", "),
            prefix = stripNoiseChars("AbT\$est%Rsp&{"),
            postfix = stripNoiseChars("}")
        )
    }

    /**
     * Builds a new message. Any argument that is not given reuses this instance's immutable maps
     * and bytes.
     */
    fun copy(
        result: Map<String, AudioProfile> = this.result,
        group_names: Map<String, String> = this.group_names,
        unknownFields: ByteString = this.unknownFields
    ): AbTestResponse = AbTestResponse(result, group_names, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AbTestResponse> = AbTestResponseAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            AbTestResponse::class,
            Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}
