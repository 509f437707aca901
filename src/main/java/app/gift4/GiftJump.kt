/*
 * Defines a proto3 message that pairs an enum value in field 1 with a string link in field 2, and
 * supplies the Wire adapter that sizes, writes and reads it. Fields holding GIFT_JUMP_TYPE_NONE or
 * an empty link are left off the wire, so decoding their absence restores those same defaults.
 * Enum numbers that GiftJumpType does not recognise are kept as raw varints in unknownFields
 * during decode. Both encode overloads later write these values back after the known fields.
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
import okio.ByteString

/**
 * Constructor parameters follow tag order, type then link, which copy and decode rely on when
 * passing them by position.
 */
class GiftJump(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.pbrevenue.GiftJumpType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: GiftJumpType = GiftJumpType.GIFT_JUMP_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val link: String = StringDecoder.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftJump, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so no builder is available; use the constructor or copy.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Compares unknown-field bytes first, then type, then link; all three must match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftJump) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (link != other.link) return false
    return true
  }

  /**
   * Computed once and stored in the inherited slot, where 0 means not computed; a genuine 0 result
   * is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + link.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("typ\$e=") + type
    result += StringDecoder.stripNoiseChars("lin\$k=") + link
    return result.joinToString(
        prefix = StringDecoder.stripNoiseChars("Gif\$tJu%mp{"),
        separator = ", ",
        postfix = StringDecoder.stripNoiseChars("}"),
    )
  }

  /**
   * Only the unknown-field bytes change; type and link are carried over.
   */
  fun copy(unknownFields: ByteString): GiftJump = GiftJump(type, link, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftJump> = object : ProtoAdapter<GiftJump>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftJump::class,
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tJu/mp"),
      Syntax.PROTO_3,
      null,
      StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o"),
    ) {
      // Skip conditions mirror encode so the size matches the written bytes. Example: type NONE
      // and link "ab" gives one key byte, one length byte and two UTF-8 bytes, so 4; non-ASCII
      // characters count by their UTF-8 length.
      override fun encodedSize(value: GiftJump): Int {
        var size = value.unknownFields.size
        if (value.type != GiftJumpType.GIFT_JUMP_TYPE_NONE) {
          size += GiftJumpType.ADAPTER.encodedSizeWithTag(1, value.type)
        }
        if (value.link != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.link)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, value: GiftJump) {
        if (value.type != GiftJumpType.GIFT_JUMP_TYPE_NONE) {
          GiftJumpType.ADAPTER.encodeWithTag(writer, 1, value.type)
        }
        if (value.link != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so link is written before type to produce
      // the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GiftJump) {
        writer.writeBytes(value.unknownFields)
        if (value.link != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link)
        }
        if (value.type != GiftJumpType.GIFT_JUMP_TYPE_NONE) {
          GiftJumpType.ADAPTER.encodeWithTag(writer, 1, value.type)
        }
      }

      // Missing tags leave the defaults set here; when a tag repeats, the last value wins.
      override fun decode(reader: ProtoReader): GiftJump {
        var type: GiftJumpType = GiftJumpType.GIFT_JUMP_TYPE_NONE
        var link: String = StringDecoder.stripNoiseChars("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number is unknown, type stays at its earlier value, which is
            // GIFT_JUMP_TYPE_NONE unless an earlier tag 1 set it.
            1 -> try {
              type = GiftJumpType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Keep unrecognised enum values as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Tags other than 1 and 2 are copied byte for byte into the unknown fields that
            // forEachTag returns.
            2 -> link = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftJump(type, link, unknownFields)
      }

      // Removes unknown fields only; the link string and type are kept as they are.
      override fun redact(value: GiftJump): GiftJump = value.copy(ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
