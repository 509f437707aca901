/*
 * Wraps an optional EnterRoomGuideInfo as field 1 of a proto3 message, where null stands for
 * "absent" on the wire. The companion adapter handles this outer layer and hands the nested record
 * to EnterRoomGuideInfo.ADAPTER for sizing, encoding, decoding and redaction, so the two adapters
 * always run as a pair.
 */
package app.guide

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import app.text.StringDecoder

import okio.ByteString

/**
 * Unlike the string fields of the nested record, this message field has no zero value other than
 * null. Encoding therefore keys on null rather than on equality with a default.
 */
class EnterRoomGuideWrapper(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.guide.EnterRoomGuideInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enterRoomGuideInfo",
    schemaIndex = 0,
  )
  public val enter_room_guide_info: EnterRoomGuideInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EnterRoomGuideWrapper, Nothing>(ADAPTER, unknownFields) {
  /** [enter_room_guide_info] under the name the guide loader reads it by. */
  val user: EnterRoomGuideInfo? get() = enter_room_guide_info

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Nested records are compared with EnterRoomGuideInfo.equals, so their unknown bytes count as
   * well. Two wrappers that both hold null are equal when their own unknownFields match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnterRoomGuideWrapper) return false
    if (unknownFields != other.unknownFields) return false
    if (enter_room_guide_info != other.enter_room_guide_info) return false
    return true
  }

  /**
   * A null nested record adds 0 to the hash. The result is cached in the base class in the same
   * way as the nested record's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (enter_room_guide_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Leaves the field out entirely when it is null, giving just the prefix and closing brace.
   * Otherwise it prints the nested record's own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (enter_room_guide_info != null) result += StringDecoder.decode("ent\$er_%roo&m_g'uid(e_i)nfo*=") + enter_room_guide_info
    return result.joinToString(prefix =
        StringDecoder.decode("Gui\$deI%nfo&{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnterRoomGuideWrapper> = object :
        ProtoAdapter<EnterRoomGuideWrapper>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnterRoomGuideWrapper::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gui,de.-Gui.deI/nfo"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/gu%ide&.pr'oto")
    ) {
      override fun encodedSize(value: EnterRoomGuideWrapper): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag for a message field counts the tag key, the length prefix and the
        // nested encodedSize. A change to the nested record's size logic therefore changes this
        // result too.
        if (value.enter_room_guide_info != null) size += EnterRoomGuideInfo.ADAPTER.encodedSizeWithTag(1, value.enter_room_guide_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnterRoomGuideWrapper) {
        if (value.enter_room_guide_info != null) EnterRoomGuideInfo.ADAPTER.encodeWithTag(writer, 1, value.enter_room_guide_info)
        writer.writeBytes(value.unknownFields)
      }

      // As in the nested adapter, writing in reverse emits unknownFields first so they land after
      // field 1 in the final bytes.
      override fun encode(writer: ReverseProtoWriter, value: EnterRoomGuideWrapper) {
        writer.writeBytes(value.unknownFields)
        if (value.enter_room_guide_info != null) EnterRoomGuideInfo.ADAPTER.encodeWithTag(writer, 1, value.enter_room_guide_info)
      }

      // With no tag 1 in the input, the result holds null. A repeated tag 1 replaces the earlier
      // nested record instead of merging with it.
      override fun decode(reader: ProtoReader): EnterRoomGuideWrapper {
        var enter_room_guide_info: EnterRoomGuideInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enter_room_guide_info = EnterRoomGuideInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnterRoomGuideWrapper(
          enter_room_guide_info = enter_room_guide_info,
          unknownFields = unknownFields
        )
      }

      // Builds a new wrapper rather than copying. It redacts the nested record through its own
      // adapter and clears unknown bytes at both levels.
      override fun redact(value: EnterRoomGuideWrapper): EnterRoomGuideWrapper = EnterRoomGuideWrapper(
        enter_room_guide_info = value.enter_room_guide_info?.let(EnterRoomGuideInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version number used for the message's Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
