/*
 * Models a proto3 message with two string fields, type under tag 1 and text under tag 2, together
 * with its Wire adapter. When sizing or encoding, a field equal to the literal empty string is
 * left off the wire. Decoding starts each field from the same value the no-argument constructor
 * uses and overwrites it when its tag appears. Unknown tags survive decode and encode as raw bytes
 * and count in equals and hashCode, while copy can replace them and redact clears them.
 */
package app.audio.net

import app.text.StringDecoder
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
 * Wire message holding a single audio template config entry: its type and text.
 */
class AudioProfile(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val text: String,
  unknownFields: ByteString,
) : Message<AudioProfile, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists for this message, so every call throws AssertionError; use the constructors
   * or copy instead.
   */
  override fun newBuilder(): Nothing = 
      throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Fields are compared one by one, including the unknown bytes, so messages with the same strings
   * but different unrecognised fields differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AudioProfile) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (text != other.text) return false
    return true
  }

  /**
   * The hash is cached in the base class, and 0 is treated as not yet computed. With hashes u, t
   * and x, the result is (u*37+t)*37+x.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + text.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unlike the list response, both fields are always printed, even when empty, and each value is
   * passed through sanitize before joining.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("typ\$e=") + sanitize(type)
    result += StringDecoder.decode("tex\$t=") + sanitize(text)
    return result.joinToString(
      prefix = StringDecoder.decode("Aud\$ioT%emp&lat'eCo(nfi)g{"),
      separator = ", ",
      postfix = StringDecoder.decode("}")
    )
  }

  /**
   * Gives the same starting values that decode uses, with no unknown bytes.
   */
  constructor() : this(StringDecoder.decode(""), StringDecoder.decode(""), ByteString.EMPTY)

  /**
   * Any argument left out keeps this instance's value; redact relies on this to replace only the
   * unknown bytes.
   */
  fun copy(
    type: String = this.type,
    text: String = this.text,
    unknownFields: ByteString = this.unknownFields,
  ): AudioProfile = AudioProfile(type, text, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AudioProfile> = object :
        ProtoAdapter<AudioProfile>(
      FieldEncoding.LENGTH_DELIMITED, 
      AudioProfile::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+imt,emp-lat.e.A/udi0oTe1mpl2ate3Con4fig"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/im%_te&mpl'ate(.pr)oto")
    ) {
      // A field equal to the literal empty string adds nothing; otherwise it costs a tag byte, a
      // length varint and its UTF-8 bytes. For example, type "ab" with empty text and no unknown
      // bytes gives 1+1+2 = 4.
      override fun encodedSize(value: AudioProfile): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AudioProfile) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknown bytes come first here and end up last,
      // after tag 1 and tag 2.
      override fun encode(writer: ReverseProtoWriter, value: AudioProfile) {
        writer.writeBytes(value.unknownFields)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      // If a tag appears more than once, the later value overwrites the earlier one, so the last
      // occurrence wins.
      override fun decode(reader: ProtoReader): AudioProfile {
        var type: String = StringDecoder.decode("")
        var text: String = StringDecoder.decode("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AudioProfile(
          type = type,
          text = text,
          unknownFields = unknownFields
        )
      }

      // Both strings are kept unchanged; only the unknown bytes are cleared.
      override fun redact(value: AudioProfile): AudioProfile = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
