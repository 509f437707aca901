/*
 * Holds five true/false flags as a proto3 message, plus the raw bytes of any fields this schema
 * does not know, and converts them to and from the protobuf wire format. The class holds the
 * values and gives them value equality, a cached hash and a text form. The companion ADAPTER does
 * all sizing, encoding, decoding and redaction. A flag that is false is never written, so an
 * all-false instance with no unknown fields encodes to zero bytes, and decoding zero bytes gives
 * back false for every flag.
 */
package app.call6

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
import java.io.IOException

class MediaPermissions(
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "inChannel",
        schemaIndex = 0,
    )
    val inChannel: Boolean = false,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "pushVideo",
        schemaIndex = 1,
    )
    val pushVideo: Boolean = false,
    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "pushAudio",
        schemaIndex = 2,
    )
    val pushAudio: Boolean = false,
    @field:WireField(
        tag = 40,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "pullVideo",
        schemaIndex = 3,
    )
    val pullVideo: Boolean = false,
    @field:WireField(
        tag = 50,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "pullAudio",
        schemaIndex = 4,
    )
    val pullAudio: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MediaPermissions, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so this class has no builder; new values come only from the constructor or
     * copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Keeps all five flags and replaces only the unknown-field bytes; redact calls it with
     * ByteString.EMPTY.
     */
    fun copy(unknownFields: ByteString): MediaPermissions =
        MediaPermissions(inChannel, pushVideo, pushAudio, pullVideo, pullAudio, unknownFields)

    /**
     * Two instances are equal only when the unknown-field bytes match as well as all five flags.
     * So a decoded message with an extra unrecognised tag is not equal to one built from the same
     * flags alone.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MediaPermissions) return false
        if (unknownFields != other.unknownFields) return false
        if (inChannel != other.inChannel) return false
        if (pushVideo != other.pushVideo) return false
        if (pushAudio != other.pushAudio) return false
        if (pullVideo != other.pullVideo) return false
        if (pullAudio != other.pullAudio) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it has not been computed yet. A mix that
        // comes out as exactly 0 is recomputed on every call, which gives the same answer because
        // no field can change.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + inChannel.hashCode()
            result = result * 37 + pushVideo.hashCode()
            result = result * 37 + pushAudio.hashCode()
            result = result * 37 + pullVideo.hashCode()
            result = result * 37 + pullAudio.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Adds one label=value entry for every flag, false ones included, and joins them with ", "
     * inside a prefix and a closing text. Unknown fields are not shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result.add("${StringDecoder.stripNoiseChars("in_\$cha%nne&l=")}$inChannel")
        result.add("${StringDecoder.stripNoiseChars("pus\$h_v%ide&o=")}$pushVideo")
        result.add("${StringDecoder.stripNoiseChars("pus\$h_a%udi&o=")}$pushAudio")
        result.add("${StringDecoder.stripNoiseChars("pul\$l_v%ide&o=")}$pullVideo")
        result.add("${StringDecoder.stripNoiseChars("pul\$l_a%udi&o=")}$pullAudio")
        return result.joinToString(prefix = "${StringDecoder.stripNoiseChars("Rtc\$Sta%te{")}", separator = ", ", postfix = "${StringDecoder.stripNoiseChars("}")}")
    }

    companion object {
        private const val serialVersionUID: Long = 0

        @JvmField
        val ADAPTER: ProtoAdapter<MediaPermissions> =
            object : ProtoAdapter<MediaPermissions>(
                FieldEncoding.LENGTH_DELIMITED,
                MediaPermissions::class,
                StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.R-tcS.tat/e"),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/ca%ll.&pro'to")
            ) {
                // Must match both encode methods byte for byte, because callers use it to size
                // buffers and length prefixes. Example with all flags true and no unknown fields:
                // tag 10 needs a one-byte key (80, below 128) plus one value byte. Tags 20 to 50
                // have keys 160 to 400, which need two bytes each, plus one value byte. The total
                // is 2 + 4 × 3 = 14 bytes.
                override fun encodedSize(value: MediaPermissions): Int {
                    var size = value.unknownFields.size
                    if (value.inChannel != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.inChannel)
                    if (value.pushVideo != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.pushVideo)
                    if (value.pushAudio != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(30, value.pushAudio)
                    if (value.pullVideo != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(40, value.pullVideo)
                    if (value.pullAudio != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(50, value.pullAudio)
                    return size
                }

                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: MediaPermissions) {
                    // Writes only true flags, in ascending tag order, under the same tests as
                    // encodedSize; the unknown fields come last.
                    if (value.inChannel != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.inChannel)
                    if (value.pushVideo != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.pushVideo)
                    if (value.pushAudio != false) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.pushAudio)
                    if (value.pullVideo != false) ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.pullVideo)
                    if (value.pullAudio != false) ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.pullAudio)
                    writer.writeBytes(value.unknownFields)
                }

                @Throws(IOException::class)
                override fun encode(writer: ReverseProtoWriter, value: MediaPermissions) {
                    // ReverseProtoWriter fills its buffer from the end backwards. Writing the
                    // unknown fields first and then tags 50 down to 10 therefore gives the same
                    // byte order as the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.pullAudio != false) ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.pullAudio)
                    if (value.pullVideo != false) ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.pullVideo)
                    if (value.pushAudio != false) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.pushAudio)
                    if (value.pushVideo != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.pushVideo)
                    if (value.inChannel != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.inChannel)
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): MediaPermissions {
                    var inChannel: Boolean = false
                    var pushVideo: Boolean = false
                    var pushAudio: Boolean = false
                    var pullVideo: Boolean = false
                    var pullAudio: Boolean = false
                    // forEachTag runs the lambda once for each field read and returns the bytes
                    // collected by readUnknownField. If a tag appears more than once, the value
                    // read last wins, because each read overwrites the local.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            10 -> inChannel = ProtoAdapter.BOOL.decode(reader)
                            20 -> pushVideo = ProtoAdapter.BOOL.decode(reader)
                            30 -> pushAudio = ProtoAdapter.BOOL.decode(reader)
                            40 -> pullVideo = ProtoAdapter.BOOL.decode(reader)
                            50 -> pullAudio = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return MediaPermissions(
                        inChannel = inChannel,
                        pushVideo = pushVideo,
                        pushAudio = pushAudio,
                        pullVideo = pullVideo,
                        pullAudio = pullAudio,
                        unknownFields = unknownFields
                    )
                }

                // Only the unknown fields are dropped; none of the five flags is marked as
                // redacted, so they pass through unchanged.
                override fun redact(value: MediaPermissions): MediaPermissions = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
    }
}
