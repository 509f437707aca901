/*
 * Holds a proto3 request made of one string id and a repeated list of GiftAction messages, read
 * and written by the companion Wire ProtoAdapter. Encoding goes through encodedSize and either
 * encode overload. Decoding goes through decode, which rebuilds the message with the primary
 * constructor. Since newBuilder throws, copy is the only way to derive a changed instance. The
 * hash is computed lazily and cached in Message's hashCode field, which relies on every property
 * staying unchanged after construction.
 */
package app.live4

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import app.text.StringDecoder.stripNoiseChars
import okio.ByteString

public class GiftActionRequest2(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 0,
  )
  val live_id: String = "",
  list: List<GiftAction> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftActionRequest2, Nothing>(ADAPTER, unknownFields) {
  /**
   * The defaults form the gift-action seat check (app.liveroom.SeatCheckCoroutine, Java) builds
   * its request by, its mask first: bit n set = parameter n (live_id 0, list 1, unknown fields 2)
   * takes its default.
   */
  constructor(mask: Int, live_id: String, list: List<GiftAction>) : this(
    if (mask and 1 != 0) "" else live_id,
    if (mask and 2 != 0) emptyList() else list,
  )

  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.live.GiftAction#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The list is stored through immutableCopyOf rather than as passed, and equals, hashCode,
   * toString and the adapter all read this property, not the constructor parameter.
   */
  val list: List<GiftAction> = immutableCopyOf(stripNoiseChars("lis${'$'}t"), list)

  override fun newBuilder(): Nothing = throw
      AssertionError(stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftActionRequest2) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    if (list != other.list) return false
    return true
  }

  public override fun hashCode(): Int {
    // Zero marks the cache as empty, so a message whose computed hash is 0 recomputes it on each
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      result = result * 37 + list.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += stripNoiseChars("liv${'$'}e_i%d=") + sanitize(live_id)
    // An empty list is left out of the text, while live_id is always shown, even when empty.
    if (list.isNotEmpty()) result += stripNoiseChars("lis${'$'}t=") + list
    return result.joinToString(prefix = stripNoiseChars("Upd${'$'}ate%Gif&tAc'tio(nRe)q{"), separator = stripNoiseChars(", "), postfix = stripNoiseChars("}"))
  }

  public fun copy(
    live_id: String = this.live_id,
    list: List<GiftAction> = this.list,
    unknownFields: ByteString = this.unknownFields,
  ): GiftActionRequest2 = GiftActionRequest2(live_id, list, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftActionRequest2> = object : ProtoAdapter<GiftActionRequest2>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftActionRequest2::class,
      stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+liv,e.U-pda.teG/ift0Act1ion2Req"),
      Syntax.PROTO_3,
      null,
      stripNoiseChars("api${'$'}/li%ve.&pro'to")
    ) {
      public override fun encodedSize(`value`: GiftActionRequest2): Int {
        var size = value.unknownFields.size
        // Proto3 omits the default, so an empty live_id adds nothing. Otherwise it adds the key
        // byte, a length byte and the UTF-8 bytes: "ab" counts 1 + 1 + 2 = 4.
        if (value.live_id != "") size += STRING.encodedSizeWithTag(1, value.live_id)
        // Each element is sized as its own tag-2 entry; an empty list adds 0.
        size += GiftAction.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GiftActionRequest2) {
        if (value.live_id != "") STRING.encodeWithTag(writer, 1, value.live_id)
        GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GiftActionRequest2) {
        // The reverse writer fills its buffer back to front, so these steps run opposite to the
        // forward encode to produce the same bytes: live_id, then the list, then unknown fields.
        writer.writeBytes(value.unknownFields)
        GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
        if (value.live_id != "") STRING.encodeWithTag(writer, 1, value.live_id)
      }

      public override fun decode(reader: ProtoReader): GiftActionRequest2 {
        var liveId: String = ""
        val list = mutableListOf<GiftAction>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins; tag 2 appends, keeping entries
            // in the order they arrived.
            1 -> liveId = STRING.decode(reader)
            2 -> list.add(GiftAction.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftActionRequest2(
          live_id = liveId,
          list = list,
          unknownFields = unknownFields,
        )
      }

      // Elements are redacted by GiftAction's adapter and unknown fields are dropped; live_id is
      // kept as is.
      public override fun redact(`value`: GiftActionRequest2): GiftActionRequest2 = value.copy(
        list = value.list.redactElements(GiftAction.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
