package app.call6

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class InitiateCallRequest(
  callee_uid: Long = 0L,
  scene: PrivateRoomCallScene =
      PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE,
  call_from: String = AppUtils.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InitiateCallRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * 呼叫對象
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "calleeUid",
    schemaIndex = 0,
  )
  /**
   * A value of 0 is treated as unset and is never written, so a callee id of 0 cannot be sent.
   */
  public val callee_uid: Long = callee_uid

  /**
   * 發起場景
   */
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * PRIVATE_ROOM_CALL_SCENE_NONE acts as the unset value and is left off the wire.
   */
  public val scene: PrivateRoomCallScene = scene

  /**
   * 發起方來源
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "callFrom",
    schemaIndex = 2,
  )
  /**
   * The empty string is the unset value. Any non-empty text is written as tag 3.
   */
  public val call_from: String = call_from

  /**
   * Always throws, so this message has no builder. Use copy with named arguments to change fields.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InitiateCallRequest) return false
    // Unknown bytes are compared too, so an unrecognised scene number kept there makes two
    // otherwise equal requests differ.
    if (unknownFields != other.unknownFields) return false
    if (callee_uid != other.callee_uid) return false
    if (scene != other.scene) return false
    if (call_from != other.call_from) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the cache held by the Message base. Zero means not yet computed, and each field is
    // folded in with multiplier 37 in declaration order.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + callee_uid.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + call_from.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the size and encode paths, toString lists all three fields even when they hold
    // defaults.
    result +=
        "${AppUtils.stripNoiseChars("cal\$lee%_ui&d=")}$callee_uid"
    result += "${AppUtils.stripNoiseChars("sce\$ne=")}$scene"
    // call_from goes through Wire's sanitize before it is joined into the text.
    result += "${AppUtils.stripNoiseChars("cal\$l_f%rom&=")}${sanitize(call_from)}"
    return result.joinToString(prefix = "${AppUtils.stripNoiseChars("Ini\$tia%teR&eq{")}", separator = ", ", postfix = AppUtils.stripNoiseChars("}"))
  }

  public fun copy(
    callee_uid: Long = this.callee_uid,
    scene: PrivateRoomCallScene = this.scene,
    call_from: String = this.call_from,
    unknownFields: ByteString = this.unknownFields,
  ): InitiateCallRequest = InitiateCallRequest(callee_uid, scene, call_from, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InitiateCallRequest> =
        object : ProtoAdapter<InitiateCallRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      InitiateCallRequest::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.I-nit.iat/eRe0q"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api$/pr%iva&te_'roo(m.p)rot*o")
    ) {
      override fun encodedSize(`value`: InitiateCallRequest): Int {
        var size = value.unknownFields.size
        // Varint size example: callee_uid = 300 needs a 1-byte key plus a 2-byte varint, 3 bytes
        // in total. A negative id always takes a 10-byte varint, 11 bytes with the key.
        if (value.callee_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.callee_uid)
        if (value.scene != PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE) size += PrivateRoomCallScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        // Example: "abc" costs a 1-byte key, a 1-byte length and 3 UTF-8 bytes, 5 bytes in total.
        if (value.call_from != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.call_from)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InitiateCallRequest) {
        if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.callee_uid)
        if (value.scene != PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE) PrivateRoomCallScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.call_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.call_from)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: InitiateCallRequest) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer builds its output from the end, so it writes fields in descending tag
        // order after the unknown bytes. The result matches the forward writer's order: tags 1, 2,
        // 3, then unknown bytes.
        if (value.call_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.call_from)
        if (value.scene != PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE) PrivateRoomCallScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.callee_uid)
      }

      override fun decode(reader: ProtoReader): InitiateCallRequest {
        var callee_uid: Long = 0L
        var scene: PrivateRoomCallScene =
            PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE
        var call_from: String = AppUtils.stripNoiseChars("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> callee_uid = ProtoAdapter.INT64.decode(reader)
            // An enum number the adapter does not know raises EnumConstantNotFoundException. The
            // raw number is then stored as a VARINT unknown field so that re-encoding keeps it,
            // and scene keeps whatever it held before: the default, or an earlier known value.
            2 -> try {
              scene = PrivateRoomCallScene.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> call_from = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InitiateCallRequest(
          callee_uid = callee_uid,
          scene = scene,
          call_from = call_from,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. callee_uid, scene and call_from are returned
      // unchanged, which also discards any unrecognised scene numbers held in those bytes.
      override fun redact(`value`: InitiateCallRequest): InitiateCallRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
