/*
 * Holds one audio template record as an immutable proto3 Wire message with four fields: type (tag
 * 1), audio (tag 2), text (tag 3) and status (tag 4). It also keeps any unrecognised wire bytes.
 * The Message base class is bound to the companion ADAPTER, so serialising and parsing go through
 * that adapter's encode and decode methods. A field left at its identity value ("" for the
 * strings, null for audio, 0 for status) is never written. On decode, a missing field falls back
 * to the defaults set in decode. Changes are made only through copy, and hashCode is cached in the
 * base class after its first computation.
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
import com.squareup.wire.`internal`.sanitize
import app.proto.audio.AudioMessage
import okio.ByteString
import text.StringDecoder

/**
 * unknownFields holds the bytes of tags this class does not declare, so that re-encoding a decoded
 * record writes them back unchanged.
 */
class AudioTemplateItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val type: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.hiiu.api.immsg.Audio#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val audio: AudioMessage? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val text: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val status: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudioTemplateItem, Nothing>(ADAPTER, unknownFields) {

    /**
     * The constructor in the form the audio template save (app.pay.provider.RemoteDataSourceImpl)
     * builds a record by: the defaults mask leaves unknownFields empty.
     */
    constructor(type: String, audio: AudioMessage?, text: String, status: Int, mask: Int) : this(type, audio, text, status)

    /**
     * Always throws AssertionError, because the Nothing builder type means no builder exists;
     * derive changed instances through copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * unknownFields is compared before the declared fields, so two records with identical fields
     * but different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudioTemplateItem) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (audio != other.audio) return false
        if (text != other.text) return false
        if (status != other.status) return false
        return true
    }

    /**
     * The hash is cached in Message's hashCode field, and 0 means "not computed yet". If a
     * record's hash really is 0, it is recomputed on each call. Each field is folded in with
     * factor 37, and a null audio contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (audio?.hashCode() ?: 0)
            result = result * 37 + text.hashCode()
            result = result * 37 + status
            super.hashCode = result
        }
        return result
    }

    /**
     * A null audio is left out of the text entirely, while type, text and status always appear.
     * Both strings pass through Wire's sanitize before joining.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("typ\$e=") + sanitize(type)
        if (audio != null) result += StringDecoder.stripNoiseChars("aud\$io=") + audio
        result += StringDecoder.stripNoiseChars("tex\$t=") + sanitize(text)
        result += StringDecoder.stripNoiseChars("sta\$tus%=") + status
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Aud\$ioT%emp&lat'eRe(cor)d{"),
            separator = StringDecoder.stripNoiseChars(", "),
            postfix = StringDecoder.stripNoiseChars("}"),
            transform = null,
        )
    }

    /**
     * Every argument defaults to the current value, including unknownFields. Callers that need a
     * record without the unrecognised bytes must pass ByteString.EMPTY explicitly, as redact does.
     */
    fun copy(
        type: String = this.type,
        audio: AudioMessage? = this.audio,
        text: String = this.text,
        status: Int = this.status,
        unknownFields: ByteString = this.unknownFields,
    ): AudioTemplateItem = AudioTemplateItem(type, audio, text, status, unknownFields)

    companion object {
        // Exposed as a static field for Java callers. LENGTH_DELIMITED is used because a message
        // nested in another message travels as a length-prefixed byte run.
        @JvmField
        val ADAPTER: ProtoAdapter<AudioTemplateItem> = object : ProtoAdapter<AudioTemplateItem>(
            FieldEncoding.LENGTH_DELIMITED, 
            AudioTemplateItem::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+imt,emp-lat.e.A/udi0oTe1mpl2ate3Rec4ord"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/im%_te&mpl'ate(.pr)oto")
        ) {
            // This must use the same skip conditions as both encode methods, or the length prefix
            // written by an enclosing message would be wrong. For example, type "ab" with
            // everything else default gives one key byte, one length byte and two content bytes,
            // so 4.
            override fun encodedSize(value: AudioTemplateItem): Int {
                var size = value.unknownFields.size
                if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                if (value.audio != null) size += AudioMessage.ADAPTER.encodedSizeWithTag(2, value.audio)
                if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
                if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.status)
                return size
            }

            // The forward writer emits the declared fields in tag order and appends the unknown
            // bytes last.
            override fun encode(writer: ProtoWriter, value: AudioTemplateItem) {
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
                if (value.audio != null) AudioMessage.ADAPTER.encodeWithTag(writer, 2, value.audio)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer back to front, so the calls run in the opposite
            // order: unknown bytes first, then tags 4 down to 1. This yields the same byte layout
            // as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AudioTemplateItem) {
                writer.writeBytes(value.unknownFields)
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
                if (value.audio != null) AudioMessage.ADAPTER.encodeWithTag(writer, 2, value.audio)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
            }

            // forEachTag walks every tag and returns the bytes that readUnknownField collected. If
            // a tag repeats, the later value replaces the earlier one, and for audio that means no
            // merge of the two messages.
            override fun decode(reader: ProtoReader): AudioTemplateItem {
                var type = StringDecoder.stripNoiseChars("")
                var audio: AudioMessage? = null
                var text = StringDecoder.stripNoiseChars("")
                var status = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> type = ProtoAdapter.STRING.decode(reader)
                        2 -> audio = AudioMessage.ADAPTER.decode(reader)
                        3 -> text = ProtoAdapter.STRING.decode(reader)
                        4 -> status = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AudioTemplateItem(
                    type = type,
                    audio = audio,
                    text = text,
                    status = status,
                    unknownFields = unknownFields
                )
            }

            // Only audio is redacted, by AudioMessage's own adapter. type, text and status are
            // kept as they are, and the unrecognised bytes are dropped.
            override fun redact(value: AudioTemplateItem): AudioTemplateItem = value.copy(
                audio = value.audio?.let(AudioMessage.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
