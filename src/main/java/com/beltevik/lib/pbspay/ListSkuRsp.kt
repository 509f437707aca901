/*
 * Holds a proto3 response message made of a list of SkuInfo messages and a string-to-string map,
 * and converts it to and from the wire format through the nested ListSkuRspAdapter. The
 * constructor stores both collections through immutableCopyOf. The single companion ADAPTER is
 * passed to the base class and also backs Parcelable support through CREATOR. Redaction goes
 * through copyWith.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import strings.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import kotlin.reflect.KClass

class ListSkuRsp(
    list: List<SkuInfo> = emptyList(),
    ext: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ListSkuRsp, Nothing>(ADAPTER, unknownFields) {

    /**
     * Each element is written as its own tag-1 record, so an empty list adds no bytes at all.
     */
    @field:WireField(tag = 1, adapter = "com.beltevik.lib.pbspay.SkuInfo#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
    val list: List<SkuInfo> = immutableCopyOf(StringDecoder.decode("lis\$t"), list)

    /**
     * Written as one tag-2 entry record per key; decode merges entries as they arrive, so a key
     * seen twice keeps its last value.
     */
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1)
    val ext: Map<String, String> = immutableCopyOf(StringDecoder.decode("ext"), ext)

    /**
     * Always throws, because this message has no builder; new values come from the constructor or
     * copyWith.
     */
    override fun newBuilder() = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListSkuRsp) return false
        return unknownFields == other.unknownFields &&
                list == other.list &&
                ext == other.ext
    }

    /**
     * The hash is computed once and cached in the base class field, with 0 meaning not yet
     * computed, so a hash that works out to 0 is recomputed on every call. Example: unknown-fields
     * hash 1, list hash 2, map hash 3 gives (1*37+2)*37+3 = 1446. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list.hashCode()
            result = result * 37 + ext.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-empty collections are listed, so an empty message prints just the prefix and
     * postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list.isNotEmpty()) result += """list=$list"""
        if (ext.isNotEmpty()) result += """ext=$ext"""
        return result.joinToString(
            prefix = StringDecoder.decode("Lis\$tSk%uRs&p{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListSkuRsp> = ListSkuRspAdapter(FieldEncoding.LENGTH_DELIMITED, ListSkuRsp::class, Syntax.PROTO_3)

        /**
         * Declared after ADAPTER because companion properties initialize in order, so newCreator
         * receives an initialized adapter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ListSkuRsp> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        /**
         * Replaces the list and unknown fields while keeping ext; redact is its only caller here.
         */
        fun ListSkuRsp.copyWith(
            list: List<SkuInfo>,
            unknownFields: ByteString
        ): ListSkuRsp = ListSkuRsp(list, ext, unknownFields)
    }

    class ListSkuRspAdapter(
        fieldEncoding: FieldEncoding,
        type: KClass<*>,
        syntax: Syntax,
    ) : ProtoAdapter<ListSkuRsp>(
        fieldEncoding,
        type,
        StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Lis-tSk.uRs/p"),
        syntax,
        null,
        StringDecoder.decode("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")
    ) {

        /**
         * Created on first use and then shared by sizing, both encoders and decode.
         */
        private val mapAdapter: ProtoAdapter<Map<String, String>> by lazy {
            ProtoAdapter.newMapAdapter(STRING, STRING)
        }

        /**
         * The total must equal the bytes that encode emits, because Wire uses it to write length
         * prefixes.
         */
        override fun encodedSize(value: ListSkuRsp): Int {
            var size = value.unknownFields.size
            size += SkuInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
            size += mapAdapter.encodedSizeWithTag(2, value.ext)
            return size
        }

        override fun encode(writer: ProtoWriter, value: ListSkuRsp) {
            SkuInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
            mapAdapter.encodeWithTag(writer, 2, value.ext)
            writer.writeBytes(value.unknownFields)
        }

        /**
         * ReverseProtoWriter fills its output from the end. Writing unknown fields first and tag 1
         * last therefore yields the same byte order as the forward encoder: tag 1, then tag 2,
         * then unknown fields.
         */
        override fun encode(writer: ReverseProtoWriter, value: ListSkuRsp) {
            writer.writeBytes(value.unknownFields)
            mapAdapter.encodeWithTag(writer, 2, value.ext)
            SkuInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
        }

        /**
         * Fields are collected into mutable containers as tags stream in. forEachTag returns the
         * bytes of unrecognized tags so that they survive a re-encode.
         */
        override fun decode(reader: ProtoReader): ListSkuRsp {
            val list = mutableListOf<SkuInfo>()
            val ext = mutableMapOf<String, String>()
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> list.add(SkuInfo.ADAPTER.decode(reader))
                    2 -> ext += mapAdapter.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return ListSkuRsp(list, ext, unknownFields)
        }

        /**
         * Leaves ext unchanged, redacts each SkuInfo through its own adapter, and drops unknown
         * fields.
         */
        override fun redact(value: ListSkuRsp): ListSkuRsp = value.copyWith(
            list = value.list.redactElements(SkuInfo.ADAPTER),
            unknownFields = ByteString.EMPTY
        )
    }
}
