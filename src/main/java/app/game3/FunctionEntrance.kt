/*
 * Describes one function entrance as a proto3 message of six string fields and one boolean, tags 1
 * to 7, with the bytes of unrecognised fields kept alongside, and supplies the Wire adapter used
 * to size, write, read and redact it. Read-only aliases over the stored fields expose the
 * deeplink, the animation flag and URL, and an image URL chosen by that flag. Encoding leaves out
 * every field that holds its proto3 default ("" or false), and decoding starts each field from the
 * same initial value the constructor uses. equals and hashCode cover all seven fields plus the
 * unknown bytes.
 */
package app.game3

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
 * Tags fix the wire numbers and schemaIndex the declaration order; the four underscore-named
 * fields also set jsonName, so JSON output uses camel-case keys while Kotlin keeps the snake-case
 * property names.
 */
class FunctionEntrance(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val name: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val icon: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aniIcon",
    schemaIndex = 2
  )
  val ani_icon: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "useAniIcon",
    schemaIndex = 3
  )
  val use_ani_icon: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val deeplink: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "cornerIcon",
    schemaIndex = 5
  )
  val corner_icon: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "webUrl",
    schemaIndex = 6
  )
  val web_url: String = StringDecoder.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FunctionEntrance, Nothing>(ADAPTER, unknownFields) {
  /**
   * The entrance under the names the game tab's banner reads: its link (which the banner click
   * opens), and an animated entrance plays [ani_icon] over its corner image instead of showing
   * [icon].
   */
  val gameId: String get() = deeplink

  // Mirrors use_ani_icon directly, so it can be true even while animUrl is empty.
  val isAnim: Boolean get() = use_ani_icon

  val animUrl: String get() = ani_icon

  // Example: with use_ani_icon true this returns corner_icon, and with it false it returns icon,
  // so only one of the two URLs is ever handed out.
  val imageUrl: String get() = if (use_ani_icon) corner_icon else icon

  @Deprecated(
    message = ("Shouldn't be used in Kotlin"),
    level = DeprecationLevel.HIDDEN
  )
  // Hidden from Kotlin and always throws; build changed instances with the constructor or copy.
  override fun newBuilder(): Nothing {
    throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FunctionEntrance) return false
    // Unknown bytes are compared first, then each declared field in tag order, and the first
    // mismatch returns false.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (icon != other.icon) return false
    if (ani_icon != other.ani_icon) return false
    if (use_ani_icon != other.use_ani_icon) return false
    if (deeplink != other.deeplink) return false
    if (corner_icon != other.corner_icon) return false
    if (web_url != other.web_url) return false
    return true
  }

  override fun hashCode(): Int {
    // Starts from the unknown bytes' hash and folds in each field in tag order as result * 37 +
    // field hash, with Int overflow wrapping; 0 stands for not cached, so a hash that works out to
    // 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + ani_icon.hashCode()
      result = result * 37 + use_ani_icon.hashCode()
      result = result * 37 + deeplink.hashCode()
      result = result * 37 + corner_icon.hashCode()
      result = result * 37 + web_url.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result +=
    StringDecoder.stripNoiseChars("nam\$e=") + sanitize(name)
    result +=
    StringDecoder.stripNoiseChars("ico\$n=") + sanitize(icon)
    result +=
    StringDecoder.stripNoiseChars("ani\$_ic%on=") + sanitize(ani_icon)
    // The boolean is appended as is; only the string fields pass through sanitize before joining.
    result +=
    StringDecoder.stripNoiseChars("use\$_an%i_i&con'=") + use_ani_icon
    result +=
    StringDecoder.stripNoiseChars("dee\$pli%nk=") + sanitize(deeplink)
    result +=
    StringDecoder.stripNoiseChars("cor\$ner%_ic&on=") + sanitize(corner_icon)
    result +=
    StringDecoder.stripNoiseChars("web\$_ur%l=") + sanitize(web_url)
    return result.joinToString(
        prefix = StringDecoder.stripNoiseChars("Gam\$eFu%nct&ion'Ent(ran)ce{"), separator = ", ",
        postfix = StringDecoder.stripNoiseChars("}"))
  }

  // Only unknownFields can be replaced, and all seven declared fields are carried over unchanged,
  // which is what redact relies on.
  fun copy(unknownFields: ByteString = this.unknownFields): FunctionEntrance = FunctionEntrance(name, icon,
      ani_icon, use_ani_icon, deeplink, corner_icon, web_url, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // The arguments are the length-delimited wire encoding, the message class, its type URL,
    // proto3 syntax, no identity value, and the source file path.
    @JvmField
    val ADAPTER: ProtoAdapter<FunctionEntrance> = object : ProtoAdapter<FunctionEntrance>(
      FieldEncoding.LENGTH_DELIMITED, 
      FunctionEntrance::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Fun/cti0onE1ntr2anc3e"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")
    ) {
      override fun encodedSize(value: FunctionEntrance): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon)
        if (value.ani_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ani_icon)
        // Each field adds its tag and payload size only when it differs from its default, the same
        // tests encode uses; for example, a message holding only use_ani_icon true counts one key
        // byte and one value byte, 2 bytes plus the unknown bytes.
        if (value.use_ani_icon != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.use_ani_icon)
        if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.deeplink)
        if (value.corner_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.corner_icon)
        if (value.web_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.web_url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FunctionEntrance) {
        // Fields are written in ascending tag order, and a field at its default is not written at
        // all.
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        if (value.ani_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ani_icon)
        if (value.use_ani_icon != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.use_ani_icon)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.deeplink)
        if (value.corner_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.corner_icon)
        if (value.web_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.web_url)
        // Unknown bytes follow the known fields, so a re-encoded message keeps them after tag 7.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FunctionEntrance) {
        // The reverse writer builds from the end, so unknown bytes are written first and tags run
        // from 7 down to 1, yielding the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.web_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.web_url)
        if (value.corner_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.corner_icon)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.deeplink)
        if (value.use_ani_icon != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.use_ani_icon)
        if (value.ani_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ani_icon)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): FunctionEntrance {
        // These start values match the constructor defaults, so a field absent from the input ends
        // up the same as one never set.
        var name: String = StringDecoder.stripNoiseChars("")
        var icon: String = StringDecoder.stripNoiseChars("")
        var ani_icon: String = StringDecoder.stripNoiseChars("")
        var use_ani_icon: Boolean = false
        var deeplink: String = StringDecoder.stripNoiseChars("")
        var corner_icon: String = StringDecoder.stripNoiseChars("")
        var web_url: String = StringDecoder.stripNoiseChars("")
        // Tags may arrive in any order; a repeated tag keeps the last value read, and every other
        // tag is collected by readUnknownField into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> icon = ProtoAdapter.STRING.decode(reader)
            3 -> ani_icon = ProtoAdapter.STRING.decode(reader)
            4 -> use_ani_icon = ProtoAdapter.BOOL.decode(reader)
            5 -> deeplink = ProtoAdapter.STRING.decode(reader)
            6 -> corner_icon = ProtoAdapter.STRING.decode(reader)
            7 -> web_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FunctionEntrance(
          name = name,
          icon = icon,
          ani_icon = ani_icon,
          use_ani_icon = use_ani_icon,
          deeplink = deeplink,
          corner_icon = corner_icon,
          web_url = web_url,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; every declared field, including the URLs and the deeplink,
      // is kept because none is marked for redaction.
      override fun redact(value: FunctionEntrance): FunctionEntrance = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
