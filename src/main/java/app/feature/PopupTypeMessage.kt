/*
 * Holds one proto3 enum field, popup_type, as an immutable Wire message, and supplies the
 * ProtoAdapter that sizes, writes, reads and redacts it. The field is written only while it
 * differs from POPUP_TYPE_NONE, so a default instance encodes to nothing but its retained unknown
 * fields. Decoding starts from that default and fills it in tag by tag. Unknown tags and
 * unrecognised enum numbers are kept in unknownFields, so re-encoding does not lose them.
 */
package app.feature

import app.popup.PopupType
import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class PopupTypeMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.popup.PopupType#ADAPTER",
    jsonName = "popupType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val popup_type: PopupType = PopupType.POPUP_TYPE_NONE,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PopupTypeMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, whatever the state, so new instances must come from the constructor or from
   * copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.decode("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PopupTypeMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (popup_type != other.popup_type) return false
    return true
  }

  /**
   * Computed once and cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash works out to 0 is recomputed on every call. The value is the unknownFields
   * hash times 37 plus the popup_type hash.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + popup_type.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result +=
        AppUtils.decode("pop${'$'}up_%typ&e=") + popup_type
    return result.joinToString(separator = AppUtils.decode(", "),
        prefix = AppUtils.decode("Pop${'$'}upO%ptR&eq{"), postfix = AppUtils.decode("}"))
  }

  /**
   * Only unknownFields can be replaced, while popup_type carries over unchanged; redact relies on
   * this to strip unknown data.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): PopupTypeMessage =
      PopupTypeMessage(popup_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PopupTypeMessage> = object : ProtoAdapter<PopupTypeMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      PopupTypeMessage::class,
      AppUtils.decode("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.P/opu0pOp1tRe2q"),
      PROTO_3,
      null,
      AppUtils.decode("api${'$'}/cl%ien&t.p'rot(o")
    ) {
      // Must agree byte for byte with both encode methods. For example, a non-NONE popup_type
      // whose enum number lies in 1..127 adds 2 bytes (one key byte for tag 1 and one varint byte)
      // to the length of unknownFields.
      public override fun encodedSize(value: PopupTypeMessage): Int {
        var size = value.unknownFields.size
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) size +=
            PopupType.ADAPTER.encodedSizeWithTag(1, value.popup_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PopupTypeMessage): Unit {
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) PopupType.ADAPTER.encodeWithTag(writer, 1, value.popup_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknownFields first and the
      // field after gives the same field-then-unknowns order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: PopupTypeMessage): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) PopupType.ADAPTER.encodeWithTag(writer, 1, value.popup_type)
      }

      public override fun decode(reader: ProtoReader): PopupTypeMessage {
        var popup_type: PopupType = PopupType.POPUP_TYPE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no PopupType constant leaves popup_type as it was and is
            // recorded as a varint unknown field under tag 1, so it survives a decode and encode
            // round trip; a repeated tag 1 overwrites the earlier value.
            1 -> try {
              popup_type = PopupType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return PopupTypeMessage(
          popup_type = popup_type,
          unknownFields = unknownFields
        )
      }

      // Clears unknown fields only and keeps popup_type as it is.
      public override fun redact(value: PopupTypeMessage): PopupTypeMessage =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
