/*
 * Defines a proto3 request with a call-type enum, a scene enum and a target uid string, plus the
 * adapter that sizes, writes, reads and redacts it. Instances are made only through constructors
 * or copy, because newBuilder always throws. The adapter leaves out each field that still holds
 * its default, so encodedSize and both encode methods share the same three checks and must change
 * together. Decoding keeps unrecognized tags and unknown enum numbers as unknown bytes, and encode
 * writes them back after the known fields.
 */
package app.fakecall.wire

import app.fakecall.wire.TriggerScene as CodecResult

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class TriggerFakeCallRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.fakecall.TriggerFakeCallType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "triggerFakeCallType",
  )
  public val triggerFakeCallType: CallBizInfo =
      CallBizInfo.TRIGGER_FAKE_CALL_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.fakecall.TriggerFakeCallScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val scene: CodecResult = CodecResult.TRIGGER_FAKE_CALL_SECNE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "targetUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val targetUid: String = AppUtils.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TriggerFakeCallRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constructor with the defaults mask, the form app.room2.ResourceFetcher builds the request
   * by (mask 8: the unknown fields left empty).
   */
  constructor(triggerFakeCallType: CallBizInfo, scene: CodecResult, targetUid: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
    this(triggerFakeCallType, scene, targetUid)

  /**
   * Any call throws an AssertionError, so a changed instance has to be built with the constructor
   * or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown bytes take part in equality, so a decoded request that carried an extra tag differs
   * from one built directly with the same three fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TriggerFakeCallRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (triggerFakeCallType != other.triggerFakeCallType) return false
    if (scene != other.scene) return false
    if (targetUid != other.targetUid) return false
    return true
  }

  /**
   * The hash is cached in the base class slot, where 0 means not yet computed, so a hash that
   * really is 0 is recomputed on every call; with parts u, a, b, c it is ((u * 37 + a) * 37 + b) *
   * 37 + c, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + triggerFakeCallType.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + targetUid.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints every field, defaults included, but not the unknown bytes; the separator, prefix and
   * postfix each pass through AppUtils.stripNoiseChars.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += AppUtils.stripNoiseChars("tri\$gge%r_f&ake'_ca(ll_)typ*e=") + triggerFakeCallType
    result += AppUtils.stripNoiseChars("sce\$ne=") + scene
    result += AppUtils.stripNoiseChars("tar\$get%_ui&d=") + targetUid
    return result.joinToString(separator = AppUtils.stripNoiseChars(", "), prefix = AppUtils.stripNoiseChars("Tri\$gge%rFa&keC'all(Req){"), postfix = AppUtils.stripNoiseChars("}"))
  }

  /**
   * Only the unknown bytes can be swapped; the three fields carry over unchanged.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): TriggerFakeCallRequest =
      TriggerFakeCallRequest(triggerFakeCallType, scene, targetUid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TriggerFakeCallRequest> = object :
        ProtoAdapter<TriggerFakeCallRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TriggerFakeCallRequest::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+fak,eca-ll..Tri/gge0rFa1keC2all3Req"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api\$/fa%kec&all'.pr(oto")
    ) {
      // Must count exactly what encode writes. For example, only targetUid set to a five-byte
      // ASCII string, with no unknown bytes, gives 1 tag byte + 1 length byte + 5 = 7.
      override fun encodedSize(`value`: TriggerFakeCallRequest): Int {
        var size = value.unknownFields.size
        if (value.triggerFakeCallType != CallBizInfo.TRIGGER_FAKE_CALL_TYPE_NONE)
            size += CallBizInfo.ADAPTER.encodedSizeWithTag(1, value.triggerFakeCallType)
        if (value.scene != CodecResult.TRIGGER_FAKE_CALL_SECNE_NONE)
            size += CodecResult.ADAPTER.encodedSizeWithTag(2, value.scene)
        if (value.targetUid != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.targetUid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TriggerFakeCallRequest) {
        if (value.triggerFakeCallType != CallBizInfo.TRIGGER_FAKE_CALL_TYPE_NONE)
            CallBizInfo.ADAPTER.encodeWithTag(writer, 1, value.triggerFakeCallType)
        if (value.scene != CodecResult.TRIGGER_FAKE_CALL_SECNE_NONE)
            CodecResult.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.targetUid != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.targetUid)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run backwards; writing the unknown
      // bytes first leaves them last, which gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TriggerFakeCallRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.targetUid != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.targetUid)
        if (value.scene != CodecResult.TRIGGER_FAKE_CALL_SECNE_NONE)
            CodecResult.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.triggerFakeCallType != CallBizInfo.TRIGGER_FAKE_CALL_TYPE_NONE)
            CallBizInfo.ADAPTER.encodeWithTag(writer, 1, value.triggerFakeCallType)
      }

      override fun decode(reader: ProtoReader): TriggerFakeCallRequest {
        var triggerFakeCallType: CallBizInfo = CallBizInfo.TRIGGER_FAKE_CALL_TYPE_NONE
        var scene: CodecResult = CodecResult.TRIGGER_FAKE_CALL_SECNE_NONE
        var targetUid: String = AppUtils.stripNoiseChars("")
        // Reads every tag up to the end of the message and returns the unknown bytes it gathered;
        // when a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching constant becomes an unknown varint under tag 1 instead of
            // failing, and the field keeps its earlier value.
            1 -> try {
              triggerFakeCallType = CallBizInfo.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              scene = CodecResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> targetUid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TriggerFakeCallRequest(
          triggerFakeCallType = triggerFakeCallType,
          scene = scene,
          targetUid = targetUid,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; no field is marked redacted, so call type, scene and
      // targetUid all survive.
      override fun redact(`value`: TriggerFakeCallRequest): TriggerFakeCallRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
