/*
 * Models a protobuf message holding two repeated fields, gifts under tag 1 and decorations under
 * tag 2, as an immutable Wire message. The companion ADAPTER sizes, writes, reads and redacts it.
 * On reading, each tag-1 or tag-2 entry is appended to its list and any other tag is kept as
 * unknown-field bytes, which are written back after the known fields. equals and hashCode cover
 * both lists and those unknown bytes, and newBuilder is unusable, so instances come only from the
 * constructor or the adapter.
 */
package app.activation2

import app.gift3.Gift2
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
import decoration.Decoration
import okio.ByteString

// String literals are stored encoded and passed through StringDecoder at runtime.
class GiftBundle(
  gift_list: List<Gift2> = emptyList(),
  decoration_list: List<Decoration> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftBundle, Nothing>(ADAPTER, unknownFields) {
  // The wire fields under the camel-case names the room mapper (catalog.RoomMapper) reads them by.
  val giftList: List<Gift2>
      get() = gift_list
  val decorationList: List<Decoration>
      get() = decoration_list


  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.hiiu.api.gift.Gift#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "giftList",
    schemaIndex = 0
  )
  /**
   * The list passed in is copied to an immutable one, so later changes to the caller's list, such
   * as the mutable lists built in decode, never reach this message.
   */
  val gift_list: List<Gift2> =
      immutableCopyOf(StringDecoder.stripNoiseChars("""gif${'$'}t_l%ist"""), gift_list)

  @field:WireField(
      tag = 2,
      adapter = "com.beltevik.lib.hiiu.api.decoration.Decoration#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "decorationList",
      schemaIndex = 1
  )
  val decoration_list: List<Decoration> =
      immutableCopyOf(StringDecoder.stripNoiseChars("""dec${'$'}ora%tio&n_l'ist"""), decoration_list)

  /**
   * Throws on every call, so any code that needs a changed bundle must call the constructor with
   * new lists.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(
        StringDecoder.stripNoiseChars("""Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"""))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftBundle) return false
    // Unknown fields take part in equality, so two bundles with the same lists but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (gift_list != other.gift_list) return false
    if (decoration_list != other.decoration_list) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, where 0 means not yet computed. A result that is
    // itself 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + gift_list.hashCode()
      result = result * 37 + decoration_list.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-empty lists are printed, so a bundle with both lists empty prints just the prefix
    // and suffix with nothing between them.
    if (gift_list.isNotEmpty()) result += StringDecoder.stripNoiseChars("""gif${'$'}t_l%ist&=""") + gift_list
    if (decoration_list.isNotEmpty()) result += StringDecoder.stripNoiseChars("""dec${'$'}ora%tio&n_l'ist(=""") + decoration_list
    return result.joinToString(
        StringDecoder.stripNoiseChars(", "),
        StringDecoder.stripNoiseChars("""Gif${'$'}tba%g{"""),
        StringDecoder.stripNoiseChars("}")
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftBundle> = object : ProtoAdapter<GiftBundle>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftBundle::class,
      StringDecoder.stripNoiseChars("""typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+act,iva-tio.n_g/ift0bag1.Gi2ftb3ag"""),
      Syntax.PROTO_3,
      null,
      StringDecoder.stripNoiseChars("""api${'$'}/ac%tiv&ati'on_(gif)tba*g.p+rot,o""")
    ) {
      override fun encodedSize(value: GiftBundle): Int {
        var size = value.unknownFields.size
        // The repeated size is the sum over the elements, so an empty list adds 0 bytes and its
        // tag is never written.
        size += Gift2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.gift_list)
        size += Decoration.ADAPTER.asRepeated().encodedSizeWithTag(2, value.decoration_list)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GiftBundle) {
        Gift2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.gift_list)
        Decoration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.decoration_list)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from back to front, so the steps run in the opposite
      // order to the forward encode to give the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: GiftBundle) {
        writer.writeBytes(value.unknownFields)
        Decoration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.decoration_list)
        Gift2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.gift_list)
      }

      override fun decode(reader: ProtoReader): GiftBundle {
        val gift_list = mutableListOf<Gift2>()
        val decoration_list = mutableListOf<Decoration>()
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. Each tag-1 or tag-2 entry adds one
          // element in the order it arrives.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> gift_list.add(Gift2.ADAPTER.decode(reader))
            2 -> decoration_list.add(Decoration.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields with the token from beginMessage returns the bytes
        // gathered by readUnknownField.
        return GiftBundle(
            gift_list = gift_list,
            decoration_list = decoration_list,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each element is redacted through its own adapter, and the unknown bytes are dropped.
      override fun redact(value: GiftBundle): GiftBundle = GiftBundle(
          gift_list = value.gift_list.redactElements(Gift2.ADAPTER),
          decoration_list = value.decoration_list.redactElements(Decoration.ADAPTER),
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
