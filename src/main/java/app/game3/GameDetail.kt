/*
 * Defines an immutable proto3 message that groups four optional nested messages, each under its
 * own tag, with an absent field held as null. The companion ADAPTER hands every present field to
 * that nested type's own ADAPTER for sizing, encoding, decoding and redaction. This class
 * therefore only fixes which tags exist and the order they are written in. Unrecognised tags are
 * kept as raw bytes in unknownFields, which travel through equals, hashCode and both encoders.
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
import okio.ByteString

class GameDetail(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.hiiu.api.game.GameInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val game: GameInfo2? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.hiiu.api.game.GameIcon#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val icon: LobbyImages? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.hiiu.api.game.TagInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val tag: GameImageInfo? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.beltevik.lib.hiiu.api.game.CategoryInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val category: CategoryInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GameDetail, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, and no copy function is defined here, so a changed instance has to be built
   * through the constructor.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameDetail) return false
    // Unknown bytes are compared first, and nested fields are compared through their own equals.
    if (unknownFields != other.unknownFields) return false
    if (game != other.game) return false
    if (icon != other.icon) return false
    if (tag != other.tag) return false
    if (category != other.category) return false
    return true
  }

  /**
   * Cached in the base class's field, where 0 means not yet computed; each null field adds 0
   * before the next multiply by 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (game?.hashCode() ?: 0)
      result = result * 37 + (icon?.hashCode() ?: 0)
      result = result * 37 + (tag?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with all four fields null prints only the prefix
   * and postfix. Nested messages print through their own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (game != null) result += StringDecoder.stripNoiseChars("gam\$e=") + game
    if (icon != null) result += StringDecoder.stripNoiseChars("ico\$n=") + icon
    if (tag != null) result += StringDecoder.stripNoiseChars("tag\$=") + tag
    if (category != null) result += StringDecoder.stripNoiseChars("cat\$ego%ry=") + category
    return result.joinToString(prefix =
        StringDecoder.stripNoiseChars("Gam\$eBi%zIn&fo{"), separator = StringDecoder.stripNoiseChars(", "),
        postfix = StringDecoder.stripNoiseChars("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GameDetail> = object : ProtoAdapter<GameDetail>(
      FieldEncoding.LENGTH_DELIMITED, 
      GameDetail::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Biz/Inf0o"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")
    ) {
      // A null field adds nothing. A present field adds a key byte, a varint length and the nested
      // size, all computed by the nested adapter. Example: a 3-byte nested message under tag 1
      // costs 1 + 1 + 3 = 5 bytes.
      public override fun encodedSize(value: GameDetail): Int {
        var size = value.unknownFields.size
        if (value.game != null) size += GameInfo2.ADAPTER.encodedSizeWithTag(1, value.game)
        if (value.icon != null) size += LobbyImages.ADAPTER.encodedSizeWithTag(2, value.icon)
        if (value.tag != null) size += GameImageInfo.ADAPTER.encodedSizeWithTag(3, value.tag)
        if (value.category != null) size +=
            CategoryInfo.ADAPTER.encodedSizeWithTag(4, value.category)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GameDetail): Unit {
        if (value.game != null) GameInfo2.ADAPTER.encodeWithTag(writer, 1, value.game)
        if (value.icon != null) LobbyImages.ADAPTER.encodeWithTag(writer, 2, value.icon)
        if (value.tag != null) GameImageInfo.ADAPTER.encodeWithTag(writer, 3, value.tag)
        if (value.category != null) CategoryInfo.ADAPTER.encodeWithTag(writer, 4, value.category)
        // Unknown bytes go last, after every present known field.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so tags run 4 down to 1 here to match the
      // forward layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: GameDetail): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.category != null) CategoryInfo.ADAPTER.encodeWithTag(writer, 4, value.category)
        if (value.tag != null) GameImageInfo.ADAPTER.encodeWithTag(writer, 3, value.tag)
        if (value.icon != null) LobbyImages.ADAPTER.encodeWithTag(writer, 2, value.icon)
        if (value.game != null) GameInfo2.ADAPTER.encodeWithTag(writer, 1, value.game)
      }

      public override fun decode(reader: ProtoReader): GameDetail {
        var game: GameInfo2? = null
        var icon: LobbyImages? = null
        var tag: GameImageInfo? = null
        var category: CategoryInfo? = null
        // Each nested decode replaces any earlier value under the same tag instead of merging with
        // it. Unmatched tags are saved and returned as the unknownFields bytes.
        val unknownFields = reader.forEachTag { fieldTag ->
          when (fieldTag) {
            1 -> game = GameInfo2.ADAPTER.decode(reader)
            2 -> icon = LobbyImages.ADAPTER.decode(reader)
            3 -> tag = GameImageInfo.ADAPTER.decode(reader)
            4 -> category = CategoryInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(fieldTag)
          }
        }
        return GameDetail(
          game = game,
          icon = icon,
          tag = tag,
          category = category,
          unknownFields = unknownFields
        )
      }

      // Recurses into each present nested message through its adapter's redact and drops unknown
      // bytes at this level; null fields stay null.
      public override fun redact(`value`: GameDetail): GameDetail = GameDetail(
        game = value.game?.let(GameInfo2.ADAPTER::redact),
        icon = value.icon?.let(LobbyImages.ADAPTER::redact),
        tag = value.tag?.let(GameImageInfo.ADAPTER::redact),
        category = value.category?.let(CategoryInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Java serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }

}
