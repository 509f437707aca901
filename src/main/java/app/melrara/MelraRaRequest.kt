/*
 * Carries a request of two proto3 fields, a string live_id and an action enum used through the
 * AuditScene alias, as an immutable Wire message with an ADAPTER that encodes and decodes it.
 * Fields at their default (empty string or PICK_ME_ACTION_NONE) are left out of the bytes. Unknown
 * tags are kept in unknownFields so they can be written back. Decoding also tolerates enum numbers
 * this enum does not define: instead of failing, it stores them in unknownFields and leaves action
 * at its default.
 */
package app.melrara

import app.melrara.MelraRaAction as AuditScene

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

class MelraRaRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 0
  )
  val live_id: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.moment.MelraRaAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val action: AuditScene = AuditScene.PICK_ME_ACTION_NONE,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MelraRaRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build new values with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * unknownFields take part in equality. A request holding an unrecognised action number therefore
   * differs from one without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MelraRaRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    if (action != other.action) return false
    return true
  }

  /**
   * Uses the same lazy cache as the Message base, where 0 means not yet computed. The enum's
   * identity-based hashCode is mixed in, so the result for an equal request can differ between JVM
   * runs.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      result = result * 37 + action.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("liv\$e_i%d=") + sanitize(live_id)
    result += StringDecoder.decode("act\$ion%=") + action
    return result.joinToString(
      prefix = StringDecoder.decode("Pic\$kMe%Act&ion'Req({"),
      separator = StringDecoder.decode(", "),
      postfix = StringDecoder.decode("}")
    )
  }

  /**
   * Returns a new instance; omitted arguments, including unknownFields, keep the current values.
   */
  fun copy(
    live_id: String = this.live_id,
    action: AuditScene = this.action,
    unknownFields: ByteString = this.unknownFields
  ): MelraRaRequest = MelraRaRequest(live_id, action, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MelraRaRequest> = object : ProtoAdapter<MelraRaRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      MelraRaRequest::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+pic,kme-.Pi.ckM/eAc0tio1nRe2q"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/pi%ckm&e.p'rot(o")
    ) {
      // The sum must match the bytes that encode writes. A request with both fields at their
      // defaults and no unknown fields has size 0 and encodes to nothing.
      override fun encodedSize(value: MelraRaRequest): Int {
        var size = value.unknownFields.size
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        if (value.action != AuditScene.PICK_ME_ACTION_NONE) size += AuditScene.ADAPTER.encodedSizeWithTag(2, value.action)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MelraRaRequest) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        if (value.action != AuditScene.PICK_ME_ACTION_NONE) AuditScene.ADAPTER.encodeWithTag(writer, 2, value.action)
        writer.writeBytes(value.unknownFields)
      }

      // Writes from back to front, so the order is reversed to give the same layout as the forward
      // encode: live_id, then action, then unknownFields.
      override fun encode(writer: ReverseProtoWriter, value: MelraRaRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.action != AuditScene.PICK_ME_ACTION_NONE) AuditScene.ADAPTER.encodeWithTag(writer, 2, value.action)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      // Starts from the defaults, so a missing tag leaves live_id empty or action at
      // PICK_ME_ACTION_NONE. A repeated tag keeps the last value read.
      override fun decode(reader: ProtoReader): MelraRaRequest {
        var live_id: String = StringDecoder.decode("")
        var action: AuditScene = AuditScene.PICK_ME_ACTION_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            // An action number with no matching constant raises EnumConstantNotFoundException. The
            // raw number is then kept as a varint unknown field, so encode writes it back, and
            // action stays PICK_ME_ACTION_NONE.
            2 -> try {
              action = AuditScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return MelraRaRequest(
          live_id = live_id,
          action = action,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; live_id and action are kept.
      override fun redact(value: MelraRaRequest): MelraRaRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
