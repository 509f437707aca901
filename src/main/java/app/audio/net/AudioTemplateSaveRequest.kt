/*
 * Carries a batch of AudioTemplateItem records together with one source string. ADAPTER encodes
 * source as tag 1 and writes each record as its own tag 2 entry. Each record is delegated to
 * AudioTemplateItem.ADAPTER through asRepeated, so every item's size, encoding and redaction
 * follow that class's rules. Decoding collects the items into a mutable list, which the
 * constructor then copies into the read-only record property. equals, hashCode and toString all
 * depend on both fields and on the unrecognised bytes.
 */
package app.audio.net

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.StringDecoder

/**
 * Batch of AudioTemplateItem entries with a source string. Both fields are optional on the wire.
 */
class AudioTemplateSaveRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val source: String = StringDecoder.stripNoiseChars(""),
    record: List<AudioTemplateItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudioTemplateSaveRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * The constructor in the form the audio template save (app.pay.provider.RemoteDataSourceImpl)
     * builds the request by: the defaults mask first (unknownFields left empty), then the uid and
     * the records.
     */
    constructor(mask: Int, source: String, record: List<AudioTemplateItem>) : this(source, record)
    /**
     * record is declared in the body rather than as a constructor property so that it can hold an
     * immutableCopyOf the argument. Later changes to the caller's list, such as the mutable list
     * built in decode, therefore never reach the message.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.hiiu.api.imtemplate.AudioTemplateRecord#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.REPEATED,
    )
    val record: List<AudioTemplateItem> = immutableCopyOf(StringDecoder.stripNoiseChars("rec\$ord"), record)

    /**
     * Always throws AssertionError; new requests are derived through copy or the constructors.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * record uses List equality, element by element in order, so the same items in another order
     * make the requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudioTemplateSaveRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (source != other.source) return false
        if (record != other.record) return false
        return true
    }

    /**
     * Same cached-hash scheme as AudioTemplateItem. The list hash depends on element order, so
     * reordered records hash and compare differently.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + source.hashCode()
            result = result * 37 + record.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * source is always printed, while record appears only when it is non-empty. Each item inside
     * record prints through AudioTemplateItem's own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("sou\$rce%=") + sanitize(source)
        if (record.isNotEmpty()) result += "${StringDecoder.stripNoiseChars("rec\$ord%=")}${record}"
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Sub\$mit%Aud&ioR'eq{"),
            separator = StringDecoder.stripNoiseChars(", "),
            postfix = StringDecoder.stripNoiseChars("}"),
            transform = null,
        )
    }

    /**
     * A list passed here goes through the primary constructor and is therefore copied again into a
     * new read-only list.
     */
    fun copy(
        source: String = this.source,
        record: List<AudioTemplateItem> = this.record,
        unknownFields: ByteString = this.unknownFields,
    ): AudioTemplateSaveRequest = AudioTemplateSaveRequest(source, record, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AudioTemplateSaveRequest> = object : ProtoAdapter<AudioTemplateSaveRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            AudioTemplateSaveRequest::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+imt,emp-lat.e.S/ubm0itA1udi2oRe3q"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/im%_te&mpl'ate(.pr)oto")
        ) {
            // The repeated adapter adds one tagged, length-prefixed entry per item, and an empty
            // list adds 0. For example, one item encoding to 4 bytes costs one key byte, one
            // length byte and 4 bytes, so 6.
            override fun encodedSize(value: AudioTemplateSaveRequest): Int {
                var size = value.unknownFields.size
                if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source)
                size += AudioTemplateItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.record)
                return size
            }

            // source is written only when it differs from "". Then every item is written in list
            // order, and the unknown bytes go last.
            override fun encode(writer: ProtoWriter, value: AudioTemplateSaveRequest) {
                if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
                AudioTemplateItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.record)
                writer.writeBytes(value.unknownFields)
            }

            // The calls mirror the forward encode in reverse, because this writer prepends. The
            // resulting byte order matches the forward writer's output.
            override fun encode(writer: ReverseProtoWriter, value: AudioTemplateSaveRequest) {
                writer.writeBytes(value.unknownFields)
                AudioTemplateItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.record)
                if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
            }

            // Every tag 2 occurrence appends one decoded item, so wire order becomes list order.
            // If source repeats, the last value wins.
            override fun decode(reader: ProtoReader): AudioTemplateSaveRequest {
                var source = StringDecoder.stripNoiseChars("")
                val record = mutableListOf<AudioTemplateItem>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> source = ProtoAdapter.STRING.decode(reader)
                        2 -> record.add(AudioTemplateItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is handed to the constructor, which copies it, so the request
                // never shares this list.
                return AudioTemplateSaveRequest(
                    source = source,
                    record = record,
                    unknownFields = unknownFields
                )
            }

            // Each record is redacted with AudioTemplateItem's rules and the batch's own unknown
            // fields are dropped.
            override fun redact(value: AudioTemplateSaveRequest): AudioTemplateSaveRequest = value.copy(
                record = value.record.redactElements(AudioTemplateItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
