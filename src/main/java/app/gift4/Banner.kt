/*
 * Holds a proto3 message made of two Int sizes, image and link strings, a UserInfo list, a string
 * map, a dot_id, a JumpType and a Long id, together with the adapter that converts it to and from
 * protobuf bytes. BannerAdapter.decode gathers tags into locals and then calls the constructor,
 * while encodedSize and both encode methods walk the same fields and skip default values. The
 * companion ADAPTER is the one instance handed to the Message base. Equals, the cached hashCode
 * and copy cover every field, including the unknown bytes kept from decoding.
 */
package app.gift4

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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.reflect.KClass
import okio.ByteString

class Banner(
  /**
   * 小的素材宽
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  val width: Int,
  /**
   * 小的素材高
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
  )
  val height: Int,
  /**
   * 小icon图
   */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
  )
  val image: String,
  /**
   * 点击icon跳转链接
   */
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
  )
  val link: String,
  sponsors: List<UserInfo>,
  i18n_image: Map<String, String>,
  /**
   * 打点用的唯一ID
   */
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "dotId",
      schemaIndex = 6,
  )
  val dot_id: String,
  @field:WireField(
      tag = 8,
      adapter = "com.beltevik.lib.pbrevenue.JumpType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "jumpType",
      schemaIndex = 7,
  )
  val jump_type: JumpType,
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
  )
  val id: Long,
  unknownFields: ByteString
) : Message<Banner, Nothing>(ADAPTER, unknownFields) {
  /**
   * 赞助业务方supporter
   */
  @field:WireField(
      tag = 5,
      adapter = "com.beltevik.lib.pbrevenue.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4,
  )
  // Built from the constructor parameter by immutableCopyOf, as is i18n_image below, so every path
  // that constructs a Banner, including copy and decode, goes through that step.
  val sponsors: List<UserInfo> = immutableCopyOf(StringDecoder.decode("spo\$nso%rs"), sponsors)

  /**
   * 支持国际化 key：语言国际码 eg.zh_tw  value：相应的图片地址
   */
  @field:WireField(
      tag = 6,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "i18nImage",
      schemaIndex = 5,
  )
  // This map field has no OMIT_IDENTITY label, and its adapter writes one entry record per key, so
  // an empty map encodes to nothing.
  val i18n_image: Map<String, String> = immutableCopyOf(StringDecoder.decode("i18\$n_i%mag&e"), i18n_image)

  // Every field takes its zero value, an empty collection, JUMP_TYPE_NONE or no unknown bytes, and
  // the strings come from StringDecoder.
  constructor() : this(
      0, 0, StringDecoder.decode(""), StringDecoder.decode(""), emptyList(), emptyMap(),
      StringDecoder.decode(""), JumpType.JUMP_TYPE_NONE, 0L, ByteString.EMPTY
  )

  // Always throws, so a changed Banner can be made only with copy or the constructor.
  public override fun newBuilder(): Nothing {
    throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Banner) return false
    // Unknown bytes are compared first, so two banners with equal fields but different
    // unrecognised tags from decoding are unequal.
    if (unknownFields != other.unknownFields) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (image != other.image) return false
    if (link != other.link) return false
    if (sponsors != other.sponsors) return false
    if (i18n_image != other.i18n_image) return false
    if (dot_id != other.dot_id) return false
    if (jump_type != other.jump_type) return false
    if (id != other.id) return false
    return true
  }

  // Caches the result in the inherited hashCode property, with 0 meaning not yet computed, so a
  // true hash of 0 is recomputed on each call. Each field folds in as result * 37 + field: if the
  // unknown bytes hash to 1 and width is 5, the running value is 42 before height is added.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + width
      result = result * 37 + height
      result = result * 37 + image.hashCode()
      result = result * 37 + link.hashCode()
      result = result * 37 + sponsors.hashCode()
      result = result * 37 + i18n_image.hashCode()
      result = result * 37 + dot_id.hashCode()
      result = result * 37 + jump_type.hashCode()
      result = result * 37 + id.hashCode()
      hashCode = result
    }
    return result
  }

  // Strings pass through sanitize, the list and map print only when non-empty, and scalars always
  // print, even at their defaults.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "${StringDecoder.decode("wid\$th=")}$width"
    result += "${StringDecoder.decode("hei\$ght%=")}$height"
    result += "${StringDecoder.decode("ima\$ge=")}${sanitize(image)}"
    result += "${StringDecoder.decode("lin\$k=")}${sanitize(link)}"
    if (sponsors.isNotEmpty()) result += "${StringDecoder.decode("spo\$nso%rs=")}$sponsors"
    if (i18n_image.isNotEmpty()) result += "${StringDecoder.decode("i18\$n_i%mag&e=")}$i18n_image"
    result += "${StringDecoder.decode("dot\$_id%=")}${sanitize(dot_id)}"
    result += "${StringDecoder.decode("jum\$p_t%ype&=")}$jump_type"
    result += "${StringDecoder.decode("id=")}$id"
    return result.joinToString(", ", StringDecoder.decode("Gif\$tBa%nne&r{"), StringDecoder.decode("}"))
  }

  // Goes through the primary constructor, so the list and map pass through immutableCopyOf again,
  // and redact relies on it to replace only two fields.
  fun copy(
    width: Int = this.width,
    height: Int = this.height,
    image: String = this.image,
    link: String = this.link,
    sponsors: List<UserInfo> = this.sponsors,
    i18n_image: Map<String, String> = this.i18n_image,
    dot_id: String = this.dot_id,
    jump_type: JumpType = this.jump_type,
    id: Long = this.id,
    unknownFields: ByteString = this.unknownFields
  ): Banner = Banner(width, height, image, link, sponsors, i18n_image, dot_id, jump_type, id,
      unknownFields)

  // The two StringDecoder results fill the base constructor's type URL and source file positions,
  // and the identity value is null.
  class BannerAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
  ) : ProtoAdapter<Banner>(
      fieldEncoding,
      type,
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tBa/nne0r"),
      syntax,
      null,
      StringDecoder.decode("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
  ) {
    // Created on first use, then shared by encodedSize, both encode methods and decode for tag 6.
    private val i18nImageAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    // Must match encode byte for byte, because it sets the length prefix when a Banner is nested
    // in another message. For example, width 300 adds one key byte and a two-byte varint, 3 in
    // all.
    override fun encodedSize(`value`: Banner): Int {
      var size = value.unknownFields.size
      // Zero, empty strings, JUMP_TYPE_NONE and 0L are skipped here and in both encode methods, so
      // readers treat them as absent.
      if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
      if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
      if (value.image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.image)
      if (value.link != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.link)
      // There is no emptiness check because the repeated adapter writes one record per element, so
      // an empty list adds nothing.
      size += UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.sponsors)
      size += i18nImageAdapter.encodedSizeWithTag(6, value.i18n_image)
      if (value.dot_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.dot_id)
      if (value.jump_type != JumpType.JUMP_TYPE_NONE) size += JumpType.ADAPTER.encodedSizeWithTag(8, value.jump_type)
      if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.id)
      return size
    }

    // Writes tags in ascending order, then the retained unknown bytes, so unrecognised tags from
    // decoding survive re-encoding.
    override fun encode(writer: ProtoWriter, `value`: Banner) {
      if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
      if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
      if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image)
      if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link)
      UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sponsors)
      i18nImageAdapter.encodeWithTag(writer, 6, value.i18n_image)
      if (value.dot_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dot_id)
      if (value.jump_type != JumpType.JUMP_TYPE_NONE) JumpType.ADAPTER.encodeWithTag(writer, 8, value.jump_type)
      if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.id)
      writer.writeBytes(value.unknownFields)
    }

    // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the exact
    // reverse of the forward encode. Unknown bytes go first, then tags 10 down to 1, which gives
    // the same final byte order.
    override fun encode(writer: ReverseProtoWriter, `value`: Banner) {
      writer.writeBytes(value.unknownFields)
      if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.id)
      if (value.jump_type != JumpType.JUMP_TYPE_NONE) JumpType.ADAPTER.encodeWithTag(writer, 8, value.jump_type)
      if (value.dot_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dot_id)
      i18nImageAdapter.encodeWithTag(writer, 6, value.i18n_image)
      UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sponsors)
      if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link)
      if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image)
      if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
      if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
    }

    // For a scalar tag seen more than once, the last occurrence wins.
    override fun decode(reader: ProtoReader): Banner {
      var width: Int = 0
      var height: Int = 0
      var image: String = StringDecoder.decode("")
      var link: String = StringDecoder.decode("")
      val sponsors = mutableListOf<UserInfo>()
      val i18n_image = mutableMapOf<String, String>()
      var dot_id: String = StringDecoder.decode("")
      var jump_type: JumpType = JumpType.JUMP_TYPE_NONE
      var id: Long = 0L
      // Returns the bytes of every field handed to readUnknownField or addUnknownField, and these
      // become the new Banner's unknownFields.
      val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> width = ProtoAdapter.INT32.decode(reader)
          2 -> height = ProtoAdapter.INT32.decode(reader)
          3 -> image = ProtoAdapter.STRING.decode(reader)
          4 -> link = ProtoAdapter.STRING.decode(reader)
          5 -> sponsors.add(UserInfo.ADAPTER.decode(reader))
          // Each record decodes to a one-entry map that is merged in, so a repeated key keeps its
          // later value.
          6 -> i18n_image.putAll(i18nImageAdapter.decode(reader))
          7 -> dot_id = ProtoAdapter.STRING.decode(reader)
          // An enum number JumpType does not know, such as 99, is stored as a raw varint unknown
          // field instead of failing the decode. jump_type keeps its earlier value, which is
          // JUMP_TYPE_NONE if none was seen, and 99 is written back out with the unknown bytes.
          8 -> try {
            jump_type = JumpType.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
          // Tag 9 has no field, so it lands in unknownFields along with any other unlisted tag.
          10 -> id = ProtoAdapter.INT64.decode(reader)
          else -> reader.readUnknownField(tag)
        }
      }
      return Banner(width, height, image, link, sponsors, i18n_image, dot_id, jump_type, id,
          unknownFields)
    }

    // Each sponsor is redacted by UserInfo.ADAPTER and the unknown bytes are dropped, while all
    // other fields are copied unchanged.
    override fun redact(`value`: Banner): Banner = value.copy(
        sponsors = value.sponsors.redactElements(UserInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when a Banner is embedded in another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Banner> = BannerAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        Banner::class,
        Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}
