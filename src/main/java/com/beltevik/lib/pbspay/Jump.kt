/*
 * Defines an immutable proto3 message for Wire on Android with an enum at tag 1, a string at tag
 * 2, and any unknown bytes kept from decoding. The companion ADAPTER does all binary encoding and
 * decoding. Fields that hold their default value are skipped on write. Unknown tags seen while
 * decoding are collected into unknownFields and written back after the known fields. equals and
 * hashCode use the same three values, and CREATOR builds Android Parcelable support from ADAPTER,
 * so parceling goes through the proto encoding.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.billing.wire.JumpType
import text.AppUtils
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * type defaults to JUMP_TYPE_NONE, which is the value the adapter treats as absent and never
 * writes.
 */
class Jump(
    type: JumpType = JumpType.JUMP_TYPE_NONE,
    url: String = AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Jump, Nothing>(
    ADAPTER, unknownFields
) {
    /**
     * OMIT_IDENTITY means the field goes on the wire only when it differs from its proto3 default;
     * the adapter checks this by comparing against JUMP_TYPE_NONE.
     */
    @field:WireField(
        adapter = "com.beltevik.lib.pbspay.JumpType#ADAPTER",
        schemaIndex = 0,
        tag = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val type: JumpType = type

    /**
     * url is also identity-omitted: the adapter writes it only when it is not equal to the literal
     * "".
     */
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        tag = 2,
        label = WireField.Label.OMIT_IDENTITY
    )
    val url: String = url

    /** Returns a copy of this message carrying the given unknown fields. */
    fun copy(unknownFields: ByteString): Jump = Jump(type, url, unknownFields)

    /**
     * unknownFields is compared too, so two messages with the same type and url but different kept
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Jump) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (url != other.url) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means "not computed yet". A
     * message whose real hash is 0 is recomputed on every call. Fields are folded in as
     * ((unknown*37)+type)*37+url, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + url.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Every call throws an AssertionError. Build a new value with the constructor or copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
        )
    }

    /**
     * Both fields are always printed, even at their defaults. url goes through sanitize before it
     * is joined with the separator, prefix and postfix given below.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "type=$type"
        result += "url=${sanitize(url)}"
        return result.joinToString(
            separator = AppUtils.stripNoiseChars(", "),
            prefix = AppUtils.stripNoiseChars("Jum\$p{"), postfix = AppUtils.stripNoiseChars("}")
        )
    }

    companion object {
        /**
         * Uses LENGTH_DELIMITED because an embedded message is written as a length-prefixed blob.
         * The two strings are the type URL and source path handed to ProtoAdapter.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Jump> = object : ProtoAdapter<Jump>(
            FieldEncoding.LENGTH_DELIMITED,
            Jump::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Jum-p"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/c)omm*on.+pro,to")
        ) {
            // The result must equal the number of bytes encode writes. It starts from the raw
            // unknown-byte length and adds tag plus payload only for fields that encode would
            // actually write.
            override fun encodedSize(value: Jump): Int {
                var size = value.unknownFields.size
                if (value.type != JumpType.JUMP_TYPE_NONE) size += JumpType.ADAPTER.encodedSizeWithTag(
                    1,
                    value.type
                )
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                return size
            }

            // The forward writer emits tag 1, then tag 2, then the kept unknown bytes.
            override fun encode(writer: ProtoWriter, value: Jump) {
                if (value.type != JumpType.JUMP_TYPE_NONE) JumpType.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.type
                )
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from back to front, so the steps here run in
            // reverse order. The final bytes come out the same as the forward encode: tag 1, tag
            // 2, unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: Jump) {
                writer.writeBytes(value.unknownFields)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                if (value.type != JumpType.JUMP_TYPE_NONE) JumpType.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.type
                )
            }

            // Decoding starts from the defaults. If a tag appears more than once, the last
            // occurrence wins.
            override fun decode(reader: ProtoReader): Jump {
                var type: JumpType = JumpType.JUMP_TYPE_NONE
                var url: String = AppUtils.stripNoiseChars("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> {
                            try {
                                type = JumpType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(
                                    tag, FieldEncoding.VARINT, e.value.toLong()
                                )
                            }
                        }
                        2 -> url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Jump(
                    type = type,
                    url = url,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; type and url are kept as they are.
            override fun redact(value: Jump): Jump = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Jump> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
