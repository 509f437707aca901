/*
 * Holds two string fields, tags 1 and 2, as an immutable proto3 message and converts it to and
 * from protobuf bytes through the Wire runtime. The companion ADAPTER does all the byte work.
 * decode reads tags until the message ends. Both encode overloads write only the non-empty
 * strings, then any unknown-field bytes kept from decoding. equals and hashCode cover the two
 * strings plus those bytes, and redact and withUnknownFields build new instances rather than
 * changing one.
 */
package app.resource3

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
import text.StringDecoder

class GameResource(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "newUserShortIcon",
    schemaIndex = 0,
  )
  val new_user_short_icon: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "newUserLongIcon",
    schemaIndex = 1,
  )
  val new_user_long_icon: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameResource, Nothing>(ADAPTER, unknownFields) {
  /**
   * The two icons under the names the main page's resource loader (app.main2.ResourceLoader)
   * stores them by, as app.resource.ResourcePair(imageUrl, name): that pair prints its first
   * value as the short icon and its second as the long one.
   */
  val imageUrl: String get() = new_user_short_icon

  val name: String get() = new_user_long_icon

  /**
   * Unknown-field bytes count toward equality, so two messages with the same icons are unequal
   * when only one was decoded with extra tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameResource) return false
    if (unknownFields != other.unknownFields) return false
    if (new_user_short_icon != other.new_user_short_icon) return false
    if (new_user_long_icon != other.new_user_long_icon) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * result that really is 0 is recomputed on every call. For hashes a, b and c of unknownFields,
   * the short icon and the long icon, the result is (a*37 + b)*37 + c, so swapping the icons
   * changes it.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + new_user_short_icon.hashCode()
      result = result * 37 + new_user_long_icon.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * No builder exists for this class and the call always throws, so a copy with different fields
   * has to go through the constructor or withUnknownFields.
   */
  override fun newBuilder(): Nothing =
    throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += (StringDecoder.decode("new\$_us%er_&sho'rt_(ico)n=") + sanitize(new_user_short_icon))
    result += (StringDecoder.decode("new\$_us%er_&lon'g_i(con)=") + sanitize(new_user_long_icon))
    return result.joinToString(separator = ", ", prefix = StringDecoder.decode("Gam\$eRe%sou&rce'{"), postfix = StringDecoder.decode("}"))
  }

  companion object {
    private const val serialVersionUID = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GameResource> = object : ProtoAdapter<GameResource>(
      FieldEncoding.LENGTH_DELIMITED,
      GameResource::class,
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+res,our-ce..Gam/eRe0sou1rce"),
      Syntax.PROTO_3,
      null,
      StringDecoder.decode("api\$/re%sou&rce'.pr(oto")
    ) {

      // Each field starts at its default, so an absent tag leaves the default in place, and a
      // repeated tag keeps its last value. Any other tag goes to readUnknownField, which is what
      // lets endMessageAndGetUnknownFields return its bytes. nextTag gives -1 at the end of this
      // message.
      override fun decode(reader: ProtoReader): GameResource {
        var new_user_short_icon: String = StringDecoder.decode("")
        var new_user_long_icon: String = StringDecoder.decode("")
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> new_user_short_icon = ProtoAdapter.STRING.decode(reader)
            2 -> new_user_long_icon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GameResource(
          new_user_short_icon = new_user_short_icon,
          new_user_long_icon = new_user_long_icon,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // This must agree with encode, so a field adds to the size only when it is non-empty. For
      // example, a 5-character ASCII short icon costs 1 tag byte, 1 length byte and 5 data bytes,
      // 7 in all, and an empty long icon costs 0.
      override fun encodedSize(value: GameResource) = 0 + value.run { if (new_user_short_icon != "") ProtoAdapter.STRING.encodedSizeWithTag(1, new_user_short_icon) else 0 } + value.run { if (new_user_long_icon != "") ProtoAdapter.STRING.encodedSizeWithTag(2, new_user_long_icon) else 0 } + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GameResource) {
        value.run {
          if (new_user_short_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, new_user_short_icon)
          if (new_user_long_icon != "") ProtoAdapter.STRING.encodeWithTag(
            writer,
            2,
            new_user_long_icon
          )
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards. Writing the unknown bytes
      // first, then tag 2, then tag 1 therefore gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GameResource) {
        writer.writeBytes(value.unknownFields)
        value.run { if (new_user_long_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, new_user_long_icon) }
        value.run { if (new_user_short_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, new_user_short_icon) }
      }

      // Neither icon is treated as sensitive here, so redaction keeps both strings and drops only
      // the unknown-field bytes.
      override fun redact(value: GameResource) = withUnknownFields(value, ByteString.EMPTY)
    }

    @JvmStatic
    fun withUnknownFields(value: GameResource, unknownFields: ByteString) =
      GameResource(
        new_user_short_icon = value.new_user_short_icon,
        new_user_long_icon = value.new_user_long_icon,
        unknownFields = unknownFields
      )
  }

}
