/*
 * Holds a country entry (a code, a name and a flag URL, all strings) as an immutable proto3
 * message, serialised through the companion ADAPTER. A string field is left out of the output
 * whenever it is empty, and decoding puts the defaults back for any tag that is absent.
 * Unrecognised tags travel in unknownFields: decode fills them, encode writes them back out, and
 * equals and hashCode include them. Java-style getters and a mask constructor let other callers
 * read and build instances without using Kotlin default arguments.
 */
package app.account6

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
 * With no arguments, all three strings take the same default that decode starts from, so an empty
 * message and a default-constructed instance compare equal.
 */
class CountryInfo(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "countryCode",
    schemaIndex = 0,
  )
  val country_code: String = StringDecoder.decode(""),
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val name: String = StringDecoder.decode(""),
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "flagUrl",
    schemaIndex = 2,
  )
  val flag_url: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CountryInfo, Nothing>(ADAPTER, unknownFields) {
  /** The fields under the getter names the user mapper reads them by. */
  fun getFlagUrl(): String = flag_url

  /**
   * Returns country_code unchanged; like getFlagUrl, it just forwards to the property.
   */
  fun getCountryCode(): String = country_code


  /**
   * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
   * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
   */
  constructor(country_code: String, name: String, flag_url: String, mask: Int) : this(country_code, name, flag_url, ByteString.EMPTY)

  /**
   * Always throws AssertionError, so instances come only from a constructor, copy or decode.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Equal only when the retained unknown bytes and all three strings match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CountryInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (country_code != other.country_code) return false
    if (name != other.name) return false
    if (flag_url != other.flag_url) return false
    return true
  }

  /**
   * Caches the hash in the base class slot, with 0 meaning not yet computed, so a real hash of 0
   * is recomputed each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + country_code.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + flag_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All three strings go through sanitize before being joined into the braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("cou\$ntr%y_c&ode'=") + sanitize(country_code)
    result += StringDecoder.decode("nam\$e=") + sanitize(name)
    result += StringDecoder.decode("fla\$g_u%rl=") + sanitize(flag_url)
    return result.joinToString(prefix = StringDecoder.decode("Cou\$ntr%yIn&fo{"), separator = ", ", postfix = StringDecoder.decode("}"))
  }

  /**
   * Keeps unknownFields unless a new value is passed, so redact can clear only those bytes.
   */
  fun copy(
    country_code: String = this.country_code,
    name: String = this.name,
    flag_url: String = this.flag_url,
    unknownFields: ByteString = this.unknownFields,
  ): CountryInfo = CountryInfo(country_code, name, flag_url, unknownFields)

  companion object {
    // The adapter is created once, as the message's ADAPTER, and used for both nested and
    // top-level encoding.
    @JvmField
    val ADAPTER: ProtoAdapter<CountryInfo> = object : ProtoAdapter<CountryInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CountryInfo::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mco,mmo-n.C.oun/try0Inf1o"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/mc%omm&on.'pro(to")
    ) {
      // Mirrors encode byte for byte. For example, country_code "DE" adds 4 bytes: one key byte,
      // one length byte and two data bytes. An empty string adds nothing.
      override fun encodedSize(`value`: CountryInfo): Int {
        var size = value.unknownFields.size
        if (value.country_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.flag_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.flag_url)
        return size
      }

      // Writes tags 1 to 3 in ascending order, then appends the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: CountryInfo) {
        if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.flag_url)
        writer.writeBytes(value.unknownFields)
      }

      // Because the reverse writer builds its output back to front, writing the unknown bytes
      // first and the fields from tag 3 down to tag 1 gives the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CountryInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.flag_url)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
      }

      // Starts every field at its default, so tags missing from the input keep it; a repeated tag
      // keeps its last value.
      override fun decode(reader: ProtoReader): CountryInfo {
        var country_code: String = StringDecoder.decode("")
        var name: String = StringDecoder.decode("")
        var flag_url: String = StringDecoder.decode("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country_code = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> flag_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown bytes collected by forEachTag go into the new instance, which lets an encode
        // after decode write them out again.
        return CountryInfo(
          country_code = country_code,
          name = name,
          flag_url = flag_url,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; country_code, name and flag_url come through unchanged.
      override fun redact(`value`: CountryInfo): CountryInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
