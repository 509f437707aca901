/*
 * Defines a proto3 message on the Wire runtime with seven scalar fields (three strings, bytes, an
 * int64, an enum and an int32) plus a string-to-string map at tag 100. The companion ADAPTER is
 * its codec. encodedSize and both encode methods write only fields that differ from their default.
 * decode rebuilds an instance tag by tag, and redact strips unknown fields. Tags the adapter does
 * not recognise are kept in unknownFields and written back out on encode, so they survive a round
 * trip. Instances are immutable: copy derives altered versions, and hashCode caches its result in
 * the base Message.
 */
package com.beltevik.lib.scommon

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.StringDecoder

/**
 * Each constructor parameter carries its Wire tag and adapter. OMIT_IDENTITY means a default value
 * is left off the wire, so after a round trip a zero timestamp or COMPRESS_TYPE_NONE cannot be
 * told apart from an absent field.
 */
class RtmPayload(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "notifyPkg",
        schemaIndex = 0
    )
    val notify_pkg: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "notifyData",
        schemaIndex = 1
    )
    val notify_data: ByteString = ByteString.EMPTY,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "seqId",
        schemaIndex = 2
    )
    val seq_id: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val timestamp: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.beltevik.lib.scommon.CompressType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "compressType",
        schemaIndex = 4
    )
    val compress_type: CompressType = CompressType.COMPRESS_TYPE_NONE,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "groupId",
        schemaIndex = 5
    )
    val group_id: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "notifyType",
        schemaIndex = 6
    )
    val notify_type: Int = 0,
    extension: kotlin.collections.Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RtmPayload, Nothing>(ADAPTER, unknownFields) {
    // The map is declared in the body rather than in the constructor so that the constructor
    // argument can be replaced by the copied map below. Both the key adapter and the value adapter
    // are STRING.
    @field:WireField(
        tag = 100,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 7
    )
    // Stored through Wire's immutableCopyOf, so the property is exposed as a read-only Map; the
    // first argument is a label handed to that helper as it stands.
    val extension: kotlin.collections.Map<String, String> =
        immutableCopyOf(StringDecoder.decode("ext\$ens%ion"), extension)

    // Goes back through the primary constructor, so the map passes through immutableCopyOf again.
    // unknownFields is carried over unless overridden, which redact relies on.
    fun copy(
        notify_pkg: String = this.notify_pkg,
        notify_data: ByteString = this.notify_data,
        seq_id: String = this.seq_id,
        timestamp: Long = this.timestamp,
        compress_type: CompressType = this.compress_type,
        group_id: String = this.group_id,
        notify_type: Int = this.notify_type,
        extension: kotlin.collections.Map<String, String> = this.extension,
        unknownFields: ByteString = this.unknownFields
    ): RtmPayload = RtmPayload(notify_pkg, notify_data, seq_id, timestamp, compress_type, group_id,
            notify_type, extension, unknownFields)

    // Compares unknownFields before the declared fields. Two messages decoded from bytes that
    // differ only in unrecognised tags are therefore unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RtmPayload) return false
        if (unknownFields != other.unknownFields) return false
        if (notify_pkg != other.notify_pkg) return false
        if (notify_data != other.notify_data) return false
        if (seq_id != other.seq_id) return false
        if (timestamp != other.timestamp) return false
        // Reference comparison is enough for enum constants, because each constant is a single
        // instance.
        if (compress_type !== other.compress_type) return false
        if (group_id != other.group_id) return false
        if (notify_type != other.notify_type) return false
        if (extension != other.extension) return false
        return true
    }

    // Uses the hash slot held by Message, where 0 means not yet computed. The first call folds
    // each field in with multiplier 37, so with hashes a and b the result is a*37+b, and stores
    // it. A folded value of exactly 0 is recomputed on later calls, with the same answer.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + notify_pkg.hashCode()
            result = result * 37 + notify_data.hashCode()
            result = result * 37 + seq_id.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + compress_type.hashCode()
            result = result * 37 + group_id.hashCode()
            result = result * 37 + notify_type.hashCode()
            result = result * 37 + extension.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Lists every scalar field, passing the three strings through sanitize, and adds the map only
    // when it is non-empty. notify_data is rendered by ByteString's own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("not\$ify%_pk&g=") + sanitize(notify_pkg)
        result += StringDecoder.decode("not\$ify%_da&ta=") + notify_data
        result += StringDecoder.decode("seq\$_id%=") + sanitize(seq_id)
        result += StringDecoder.decode("tim\$est%amp&=") + timestamp
        result += StringDecoder.decode("com\$pre%ss_&typ'e=") + compress_type
        result += StringDecoder.decode("gro\$up_%id=") + sanitize(group_id)
        result += StringDecoder.decode("not\$ify%_ty&pe=") + notify_type
        if (extension.isNotEmpty()) result += StringDecoder.decode("ext\$ens%ion&=") + extension
        return result.joinToString(prefix = StringDecoder.decode("Rtm\$Pay%loa&d{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    companion object {
        /**
         * Message is Serializable, so a fixed serialVersionUID keeps the serialized class version
         * stable.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Built with length-delimited encoding, the message class, a type URL, proto3 syntax, no
         * identity value and a source path, with each string passed through as it stands.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RtmPayload> = object : ProtoAdapter<RtmPayload>(
            FieldEncoding.LENGTH_DELIMITED,
            RtmPayload::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/s*com+mon,.Rt-mPa.ylo/ad"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("pro\$tob%uf/&api'/co(mmo)n/c*omm+on-,rtm-.pr.oto")
            ) {
            // Created on first use. A Wire map adapter writes each entry as its own tag-100
            // record, holding key field 1 and value field 2.
            private val extensionAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            // Sums the tagged sizes of exactly the fields encode writes, plus the raw unknown
            // bytes. For example, a two-character notify_pkg adds one tag byte, one length byte
            // and two payload bytes, 4 in all, while a timestamp of 0 adds nothing.
            override fun encodedSize(value: RtmPayload): Int {
                var size = value.unknownFields.size
                if (value.notify_pkg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.notify_pkg)
                if (value.notify_data != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.notify_data)
                if (value.seq_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.seq_id)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
                if (value.compress_type != com.beltevik.lib.scommon.CompressType.COMPRESS_TYPE_NONE) size += com.beltevik.lib.scommon.CompressType.ADAPTER.encodedSizeWithTag(5, value.compress_type)
                if (value.group_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_id)
                if (value.notify_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.notify_type)
                // An empty map adds 0. Each entry costs a two-byte tag, because tag 100 with wire
                // type 2 gives 802, which needs two varint bytes, plus its length prefix and body.
                size += extensionAdapter.encodedSizeWithTag(100, value.extension)
                return size
            }

            // Writes fields in ascending tag order and appends unknown fields last. It must skip
            // the same defaults that encodedSize skips, or any length prefix taken from the size
            // would disagree with the bytes.
            override fun encode(writer: ProtoWriter, value: RtmPayload) {
                if (value.notify_pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notify_pkg)
                if (value.notify_data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.notify_data)
                if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.seq_id)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
                if (value.compress_type != com.beltevik.lib.scommon.CompressType.COMPRESS_TYPE_NONE) com.beltevik.lib.scommon.CompressType.ADAPTER.encodeWithTag(writer, 5, value.compress_type)
                if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id)
                if (value.notify_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.notify_type)
                extensionAdapter.encodeWithTag(writer, 100, value.extension)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so fields go in descending order
            // with unknown fields first. The finished bytes then read in the same order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: RtmPayload) {
                writer.writeBytes(value.unknownFields)
                extensionAdapter.encodeWithTag(writer, 100, value.extension)
                if (value.notify_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.notify_type)
                if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id)
                if (value.compress_type != com.beltevik.lib.scommon.CompressType.COMPRESS_TYPE_NONE) com.beltevik.lib.scommon.CompressType.ADAPTER.encodeWithTag(writer, 5, value.compress_type)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
                if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.seq_id)
                if (value.notify_data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.notify_data)
                if (value.notify_pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notify_pkg)
            }

            // Starts from the same defaults the constructor uses, so a field missing from the
            // input keeps its default. A scalar tag that appears twice is overwritten, so the last
            // occurrence wins.
            override fun decode(reader: ProtoReader): RtmPayload {
                var notify_pkg: String = StringDecoder.decode("")
                var notify_data: ByteString = ByteString.EMPTY
                var seq_id: String = StringDecoder.decode("")
                var timestamp: Long = 0L
                var compress_type: com.beltevik.lib.scommon.CompressType = com.beltevik.lib.scommon.CompressType.COMPRESS_TYPE_NONE
                var group_id: String = StringDecoder.decode("")
                var notify_type: Int = 0
                val extension = mutableMapOf<String, String>()
                val token = reader.beginMessage()
                var field_tag = reader.nextTag()
                while (field_tag != -1) {
                    when (field_tag) {
                        1 -> notify_pkg = ProtoAdapter.STRING.decode(reader)
                        2 -> notify_data = ProtoAdapter.BYTES.decode(reader)
                        3 -> seq_id = ProtoAdapter.STRING.decode(reader)
                        4 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        // An enum number with no matching constant is not lost. It is recorded as
                        // a varint unknown field under tag 5 while compress_type keeps its
                        // default, and it is written back on re-encode.
                        5 -> try {
                            compress_type = com.beltevik.lib.scommon.CompressType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(field_tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> group_id = ProtoAdapter.STRING.decode(reader)
                        7 -> notify_type = ProtoAdapter.INT32.decode(reader)
                        // Each map entry arrives as a separate tag-100 record. putAll merges them,
                        // so a key seen twice keeps its later value.
                        100 -> extension.putAll(extensionAdapter.decode(reader))
                        else -> reader.readUnknownField(field_tag)
                    }
                    field_tag = reader.nextTag()
                }
                // Must run after the loop. It closes the message opened with token and returns the
                // bytes of every tag passed to readUnknownField or addUnknownField.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return RtmPayload(
                    notify_pkg = notify_pkg,
                    notify_data = notify_data,
                    seq_id = seq_id,
                    timestamp = timestamp,
                    compress_type = compress_type,
                    group_id = group_id,
                    notify_type = notify_type,
                    extension = extension,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so only unknown fields are cleared; all seven
            // scalars and the map are kept.
            override fun redact(value: RtmPayload): RtmPayload = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
    }

    // No builder exists for this message, so this method always throws AssertionError; copy is the
    // way to derive an altered instance.
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
}
