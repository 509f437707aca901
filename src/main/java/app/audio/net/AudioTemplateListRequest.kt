/*
 * Defines a proto3 Wire message with one string field, `source`, at tag 1, plus the raw bytes of
 * any tags it does not recognise. The message class handles value semantics: equality, a cached
 * hash, `toString` and `copy`. The companion `ADAPTER` does the wire work: sizing, forward and
 * reverse encoding, decoding and redaction. The `Message` base class is handed that adapter, so
 * encoding a message goes through it. A `source` equal to the empty string is left off the wire.
 * Unrecognised tags read during decoding are kept in `unknownFields` and written back out when the
 * message is re-encoded.
 */
package app.audio.net

import app.text.StringDecoder.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Field 1 is labelled OMIT_IDENTITY, which is proto3 implicit presence: the adapter below writes
 * it only when `source` is not the empty string.
 */
class AudioTemplateListRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val source: String = AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudioTemplateListRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The constructor in the form the audio template list fetch (app.pay.provider.RemoteDataSourceImpl)
     * builds the request by: the uid, then the defaults mask (unknownFields left empty).
     */
    constructor(source: String, mask: Int) : this(source)

    /**
     * Always throws, and the `Nothing` return type matches the `Message<…, Nothing>` supertype, so
     * this message has no builder; use the constructor or `copy`.
     */
    public override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars(
        "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
    ))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudioTemplateListRequest) return false
        // Two messages with the same `source` but different unknown bytes are not equal, and they
        // also hash differently.
        return unknownFields == other.unknownFields &&
                source == other.source
    }

    public override fun hashCode(): Int {
        // The hash is cached in the `hashCode` field inherited from `Message`, with 0 meaning not
        // yet computed, so a hash that happens to come out as 0 is recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // With empty unknown fields, the result is `ByteString.EMPTY.hashCode() * 37 +
        // source.hashCode()`, using ordinary Int overflow.
        result = result * 37 + source.hashCode()
        hashCode = result
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // `source` is passed through Wire's `sanitize` before it is joined into the text, so the
        // string cannot break the `{…}` layout.
        result += AppUtils.stripNoiseChars("sou\$rce%=") + sanitize(source)
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Get\$Aud%ioT&emp'lat(eCo)nfi*gRe+q{"),
            separator = ", ",
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * Returns a new instance and leaves this one unchanged; `redact` below relies on it.
     */
    public fun copy(source: String = this.source, unknownFields: ByteString = this.unknownFields):
        AudioTemplateListRequest = AudioTemplateListRequest(source, unknownFields)

    public companion object {
        // `ADAPTER` is created with LENGTH_DELIMITED encoding, which is how the message is written
        // when it is nested in another message, and with proto3 syntax and no identity value.
        @JvmField
        public val ADAPTER: ProtoAdapter<AudioTemplateListRequest> = object :
            ProtoAdapter<AudioTemplateListRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            AudioTemplateListRequest::class,
            AppUtils.stripNoiseChars(
                "typ\$e.g%oog&lea'pis(.co)m/a*pi.+imt,emp-lat.e.G/etA0udi1oTe2mpl3ate4Con5fig6Req"
            ),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/im%_te&mpl'ate(.pr)oto")
        ) {
            public override fun encodedSize(`value`: AudioTemplateListRequest): Int = with(value) {
                var size = unknownFields.size
                // For example, `source = "abc"` adds 1 tag byte, 1 length byte and 3 UTF-8 bytes,
                // which is 5 bytes on top of the unknown bytes.
                if (source != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, source)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: AudioTemplateListRequest): Unit = with(value) {
                // The forward writer emits field 1 first and then appends the preserved unknown
                // bytes.
                if (source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, source)
                writer.writeBytes(unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: AudioTemplateListRequest): Unit = with(value) {
                // `ReverseProtoWriter` fills its buffer from the end backwards, so the steps run
                // in the opposite order to produce the same bytes as the forward `encode`.
                writer.writeBytes(unknownFields)
                if (source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, source)
            }

            public override fun decode(reader: ProtoReader): AudioTemplateListRequest {
                // If tag 1 never appears in the input, `source` keeps this starting value; if it
                // appears more than once, the last value read wins.
                var source: String = AppUtils.stripNoiseChars("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> source = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AudioTemplateListRequest(
                    source = source,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed; `source` has no redaction marking, so it stays
            // in the redacted copy.
            public override fun redact(`value`: AudioTemplateListRequest): AudioTemplateListRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
