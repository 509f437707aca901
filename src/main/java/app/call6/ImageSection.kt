/*
 * Holds an image entry as an immutable proto3 message: a url, a width and height, a repeated list
 * of action strings and an ext_json string under tag 7, together with any unknown fields read off
 * the wire. The companion ADAPTER does all wire work. encodedSize and both encode methods skip a
 * scalar left at its default ("" or 0), and decode restores those defaults for absent tags.
 * Decode, copy and redact all build instances through the primary constructor, so their data
 * reaches the Message base the same way. equals and hashCode include the unknown bytes.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ImageSection(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val url: String = StringDecoder.stripNoiseChars(""),
  width: Long = 0L,
  height: Long = 0L,
  action: List<String> = emptyList(),
  ext_json: String = StringDecoder.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageSection, Nothing>(ADAPTER, unknownFields) {
  /**
   * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
   * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
   */
  constructor(url: String, width: Long, height: Long, action: List<String>, ext_json: String, mask: Int) : this(url, width, height, action, ext_json, ByteString.EMPTY)

  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val width: Long = width

  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val height: Long = height

  /**
   * Stored through immutableCopyOf rather than as given, so neither the mutable list decode fills
   * nor a list a caller passes in is kept as the field itself.
   */
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 3)
  val action: List<String> = immutableCopyOf(StringDecoder.stripNoiseChars("act\$ion"), action)

  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "extJson", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
  val ext_json: String = ext_json

  /**
   * Always throws, so there is no builder; derive changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageSection) return false
    // Unknown fields are compared first, so two messages whose known fields match but that carried
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (action != other.action) return false
    if (ext_json != other.ext_json) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means it has not been computed yet, so a
    // message whose combined hash comes out as 0 is recomputed on every call. Each field folds in
    // as result * 37 + field hash, starting from the hash of the unknown bytes.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + width.hashCode()
      result = result * 37 + height.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + ext_json.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringDecoder.stripNoiseChars("url\$=")}${sanitize(url)}"""
    result += """${StringDecoder.stripNoiseChars("wid\$th=")}$width"""
    result += """${StringDecoder.stripNoiseChars("hei\$ght%=")}$height"""
    // Only action is left out when empty; url, width, height and ext_json are printed even at
    // their defaults, with the strings passed through sanitize.
    if (action.isNotEmpty()) result += """${StringDecoder.stripNoiseChars("act\$ion%=")}${sanitize(action)}"""
    result += """${StringDecoder.stripNoiseChars("ext\$_js%on=")}${sanitize(ext_json)}"""
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Ima\$geS%ect&ion'{"), separator = ", ", postfix = StringDecoder.stripNoiseChars("}"))
  }

  /**
   * Arguments left out keep this instance's values, and the result goes through the primary
   * constructor, so the action list is stored through immutableCopyOf again.
   */
  public fun copy(
    url: String = this.url,
    width: Long = this.width,
    height: Long = this.height,
    action: List<String> = this.action,
    ext_json: String = this.ext_json,
    unknownFields: ByteString = this.unknownFields,
  ): ImageSection = ImageSection(url, width, height, action, ext_json, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageSection> = object : ProtoAdapter<ImageSection>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageSection::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.I-mag.eSe/cti0on"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/ro%om_&msg'.pr(oto")
    ) {
      // Must add exactly what encode writes, so it uses the same default checks. For example, url
      // "" and width 5 count only width: a one-byte tag plus a one-byte varint, giving 2 plus the
      // size of the unknown bytes.
      override fun encodedSize(value: ImageSection): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        if (value.width != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.width)
        if (value.height != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.height)
        // The repeated adapter is called unconditionally. An empty list adds nothing, and each
        // element counts as its own tag-4 entry because strings are not packed.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.action)
        if (value.ext_json != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.ext_json)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ImageSection) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.width != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.width)
        if (value.height != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.height)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.action)
        if (value.ext_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ext_json)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backwards, so the steps run opposite to the
      // forward encode and produce the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, value: ImageSection) {
        writer.writeBytes(value.unknownFields)
        if (value.ext_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ext_json)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.action)
        if (value.height != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.height)
        if (value.width != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.width)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      override fun decode(reader: ProtoReader): ImageSection {
        var url: String = StringDecoder.stripNoiseChars("")
        var width: Long = 0L
        var height: Long = 0L
        val action = mutableListOf<String>()
        var ext_json: String = StringDecoder.stripNoiseChars("")
        val token = reader.beginMessage()
        while (true) {
          // A repeated scalar tag overwrites the earlier value, so the last one wins. Tag 4
          // appends each occurrence. Any other tag, such as 5 or 6, is kept by readUnknownField
          // and returned from endMessageAndGetUnknownFields.
          when (val tag = reader.nextTag()) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> width = ProtoAdapter.INT64.decode(reader)
            3 -> height = ProtoAdapter.INT64.decode(reader)
            4 -> action.add(ProtoAdapter.STRING.decode(reader))
            7 -> ext_json = ProtoAdapter.STRING.decode(reader)
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageSection(url, width, height, action, ext_json, reader.endMessageAndGetUnknownFields(token))
      }

      // Only the unknown bytes are dropped; url, action and ext_json come through unchanged, since
      // no field here is marked redacted.
      override fun redact(value: ImageSection): ImageSection = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
