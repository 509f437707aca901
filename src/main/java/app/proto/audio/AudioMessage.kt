/*
 * Models a five-field proto3 audio record (duration, md5, url, extension, size) as an immutable
 * Wire message, together with the adapter that sizes, writes, reads and redacts it. Encoding goes
 * through ADAPTER, which skips any field still at its default and then appends the unknown-field
 * bytes kept from decoding, so a decode-then-encode round trip keeps tags this class does not
 * know. equals and hashCode cover the same five fields plus those unknown bytes, and hashCode is
 * cached after its first computation. New values come from the constructors or copy, since
 * newBuilder always throws.
 */
package app.proto.audio

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class AudioMessage(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val dur: Int = 0,
    
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val md5: String = StringDecoder.decode(""),
    
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val url: String = StringDecoder.decode(""),
    
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val ext: String = StringDecoder.decode(""),
    
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val size: Int = 0,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<AudioMessage, Nothing>(ADAPTER, unknownFields) {

    /**
     * The constructor in the form the audio template save (app.pay.provider.RemoteDataSourceImpl)
     * builds the audio by: size second, then the defaults mask (unknownFields left empty).
     */
    constructor(dur: Int, size: Int, md5: String, url: String, ext: String, mask: Int) : this(dur, md5, url, ext, size)

    /**
     * Always throws, so a changed message has to be derived with copy or built with a constructor
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudioMessage) return false
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different preserved extra tags compare unequal.
        return unknownFields == other.unknownFields &&
                dur == other.dur &&
                md5 == other.md5 &&
                url == other.url &&
                ext == other.ext &&
                size == other.size
    }

    override fun hashCode(): Int {
        // The inherited hashCode field doubles as a cache where 0 means not yet computed; a
        // message whose real hash is 0 is simply recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field, for
            // example a running value of 1 with dur 5 gives 1 * 37 + 5 = 42.
            result = result * 37 + dur
            result = result * 37 + md5.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + ext.hashCode()
            result = result * 37 + size
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("dur\$=") + dur
        result += StringDecoder.decode("md5\$=") + md5
        result += StringDecoder.decode("url\$=") + url
        result += StringDecoder.decode("ext\$=") + ext
        result += StringDecoder.decode("siz\$e=") + size
        // Every field is listed even when at its default, while the unknown-field bytes are not
        // shown.
        return result.joinToString(
            prefix = StringDecoder.decode("Aud\$io{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Each argument defaults to the current value, so copy(url = x) changes only url and carries
     * the unknown fields across unchanged.
     */
    fun copy(
        dur: Int = this.dur,
        md5: String = this.md5,
        url: String = this.url,
        ext: String = this.ext,
        size: Int = this.size,
        unknownFields: ByteString = this.unknownFields
    ): AudioMessage = AudioMessage(dur, md5, url, ext, size, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // Every serialisation of this message goes through this single adapter instance, which the
        // superclass constructor also receives.
        @JvmField
        val ADAPTER: ProtoAdapter<AudioMessage> = object : ProtoAdapter<AudioMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            AudioMessage::class,
            typeUrl = StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+imm,sg.-Aud.io"),
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = StringDecoder.decode("api\$/im%_ms&g.p'rot(o")
        ) {
            // Must agree byte for byte with both encode methods. For example, dur 150 costs one
            // tag byte plus a two-byte varint, 3 bytes in all, while any negative INT32 is
            // sign-extended to a ten-byte varint plus its tag.
            override fun encodedSize(value: AudioMessage): Int {
                var size = value.unknownFields.size
                if (value.dur != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.dur)
                if (value.md5 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.md5)
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
                if (value.ext != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ext)
                if (value.size != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.size)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AudioMessage) {
                if (value.dur != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dur)
                if (value.md5 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.md5)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ext)
                if (value.size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.size)
                // Unknown fields are written after all known fields, matching the order the
                // reverse writer produces.
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end backwards, so writing unknown
            // fields first and tags 5 down to 1 yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AudioMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.size)
                if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ext)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                if (value.md5 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.md5)
                if (value.dur != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dur)
            }

            override fun decode(reader: ProtoReader): AudioMessage {
                var dur = 0
                var md5 = StringDecoder.decode("")
                var url = StringDecoder.decode("")
                var ext = StringDecoder.decode("")
                var size = 0
                // The token from beginMessage must be passed back to endMessageAndGetUnknownFields
                // to close this message and collect what was skipped.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the message's bytes are used up, which ends the
                    // loop.
                    if (tag == -1) break
                    when (tag) {
                        // If a tag appears more than once, the later value overwrites the earlier
                        // one.
                        1 -> dur = ProtoAdapter.INT32.decode(reader)
                        2 -> md5 = ProtoAdapter.STRING.decode(reader)
                        3 -> url = ProtoAdapter.STRING.decode(reader)
                        4 -> ext = ProtoAdapter.STRING.decode(reader)
                        5 -> size = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the raw bytes of every field read through readUnknownField, which the
                // constructor keeps for re-encoding.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return AudioMessage(dur, md5, url, ext, size, unknownFields)
            }

            // Redaction only drops the unknown fields; all five known values, including url and
            // md5, are kept.
            override fun redact(value: AudioMessage) = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
