/*
 * Bundles three optional nested resource messages, at tags 1 to 3, into one proto3 response and
 * converts it to and from protobuf bytes through the Wire runtime. A field is null when its tag
 * never arrived. The companion ADAPTER hands each nested field to that type's own ADAPTER for
 * decoding, sizing, encoding and redaction. Unknown tags are kept as raw bytes and written back
 * after the known fields, and equals and hashCode include them.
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
import okio.ByteString
import text.StringDecoder

class ListResourceRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.resource.GiftResource#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val gift: GiftResource? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.resource.PrivateRoomResource#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "privateRoom",
    schemaIndex = 1,
  )
  val private_room: PrivateRoomResource? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.api.resource.GameResource#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val game: GameResource? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListResourceRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * The three resources under the names the main page's resource loader (app.main2.ResourceLoader)
   * reads them by: its anchor resource is the gift resource, its room resource the private room's.
   */
  val anchorResource: GiftResource? get() = gift

  val roomResource: PrivateRoomResource? get() = private_room

  val gameResource: GameResource? get() = game

  /**
   * Nested messages are compared through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListResourceRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (gift != other.gift) return false
    if (private_room != other.private_room) return false
    if (game != other.game) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode on a null reference returns 0, so an absent field still takes a multiply
      // step. With all three fields null, the result is u*50653, where u is the hash of
      // unknownFields.
      result = result * 37 + gift.hashCode()
      result = result * 37 + private_room.hashCode()
      result = result * 37 + game.hashCode()
      hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing =
    throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Only present fields are listed, each through its nested toString. With no field set, only the
   * prefix and postfix remain.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (gift != null) result += (StringDecoder.decode("gif\$t=") + gift)
    if (private_room != null) result += (StringDecoder.decode("pri\$vat%e_r&oom'=") + private_room)
    if (game != null) result += (StringDecoder.decode("gam\$e=") + game)
    return result.joinToString(
      separator = StringDecoder.decode(", "),
      prefix = StringDecoder.decode("Lis\$tRe%sou&rce'Rsp({"),
      postfix = StringDecoder.decode("}")
    )
  }

  companion object {
    private const val serialVersionUID = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ListResourceRsp> = object : ProtoAdapter<ListResourceRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      ListResourceRsp::class,
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+res,our-ce..Lis/tRe0sou1rce2Rsp"),
      Syntax.PROTO_3,
      null,
      StringDecoder.decode("api\$/re%sou&rce'.pr(oto")
    ) {
      // A later occurrence of the same tag replaces the earlier nested message rather than merging
      // into it. Each nested decode reads only that field's length-delimited bytes.
      override fun decode(reader: ProtoReader): ListResourceRsp {
        var gift: GiftResource? = null
        var private_room: PrivateRoomResource? = null
        var game: GameResource? = null
        val token = reader.beginMessage()
        while (true) {
          when (val nextTag = reader.nextTag()) {
            -1 -> break
            1 -> gift = GiftResource.ADAPTER.decode(reader)
            2 -> private_room = PrivateRoomResource.ADAPTER.decode(reader)
            3 -> game = GameResource.ADAPTER.decode(reader)
            else -> reader.readUnknownField(nextTag)
          }
        }
        return ListResourceRsp(
          gift = gift,
          private_room = private_room,
          game = game,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing. A present game
      // whose own encoding is 7 bytes adds 1 tag byte, 1 length byte and 7, 9 in all.
      override fun encodedSize(value: ListResourceRsp): Int =
        GiftResource.ADAPTER.encodedSizeWithTag(1, value.gift) +
          PrivateRoomResource.ADAPTER.encodedSizeWithTag(
            2,
            value.private_room
          ) +
          GameResource.ADAPTER.encodedSizeWithTag(
            3,
            value.game
          ) +
          value.unknownFields.size

      // encodeWithTag writes nothing for a null value, which matches encodedSize. Fields are
      // written in tag order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ListResourceRsp) {
        GiftResource.ADAPTER.encodeWithTag(writer, 1, value.gift)
        PrivateRoomResource.ADAPTER.encodeWithTag(writer, 2, value.private_room)
        GameResource.ADAPTER.encodeWithTag(writer, 3, value.game)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed because ReverseProtoWriter builds from the end, so the finished
      // bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ListResourceRsp) {
        writer.writeBytes(value.unknownFields)
        GameResource.ADAPTER.encodeWithTag(writer, 3, value.game)
        PrivateRoomResource.ADAPTER.encodeWithTag(writer, 2, value.private_room)
        GiftResource.ADAPTER.encodeWithTag(writer, 1, value.gift)
      }

      // Each present nested message is redacted through its own adapter, a null field stays null,
      // and unknown bytes are dropped.
      override fun redact(value: ListResourceRsp): ListResourceRsp =
        ListResourceRsp(
          gift = value.gift?.let { GiftResource.ADAPTER.redact(it) },
          private_room = value.private_room?.let { PrivateRoomResource.ADAPTER.redact(it) },
          game = value.game?.let { GameResource.ADAPTER.redact(it) },
          unknownFields = ByteString.EMPTY
        )
    }
  }

}
