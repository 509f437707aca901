/*
 * Carries a single enum field, scene, as a proto3 Wire message with no builder. Its ADAPTER writes
 * scene under tag 1 only when it differs from ACTIVITY_REDIRECT_SCENE_NONE. On reading, it falls
 * back for numbers the enum has no constant for. All other tags are kept as unknown bytes, which
 * are written again after the field.
 */
package app.activity

import activity.ListParams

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

class ListRedirectRequest(
  @WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.activity.ActivityRedirectScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val scene: ListParams = ListParams.ACTIVITY_REDIRECT_SCENE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListRedirectRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
     */
    constructor(scene: ListParams, mask: Int) : this(scene, ByteString.EMPTY)

  /**
   * Keeps scene and replaces only the unknown bytes; redact uses it.
   */
  public fun copy(unknownFields: ByteString): ListRedirectRequest =
      ListRedirectRequest(scene, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListRedirectRequest) return false
    // Unknown bytes count, so equal scenes with different preserved tags compare unequal.
    return unknownFields == other.unknownFields && scene == other.scene
  }

  override fun hashCode(): Int {
    // Computed once and cached in Message's field, with 0 standing for not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scene.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Always throws; build values through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With a single entry the separator never shows; scene appears through its own toString, and
    // unknownFields is left out.
    result += StringDecoder.stripNoiseChars("sce\$ne=") + scene
    return result.joinToString(separator = StringDecoder.stripNoiseChars(", "), prefix = StringDecoder.stripNoiseChars("Lis\$tAc%tiv&ity'Red(ire)ctR*eq{"), postfix = StringDecoder.stripNoiseChars("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListRedirectRequest> = object : ProtoAdapter<ListRedirectRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListRedirectRequest::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+act,ivi-ty..Lis/tAc0tiv1ity2Red3ire4ctR5eq"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/ac%tiv&ity'.pr(oto")
    ) {
      override fun encodedSize(value: ListRedirectRequest): Int {
        var size = value.unknownFields.size
        // Skipping the default means a request with scene NONE encodes to its unknown bytes alone,
        // which can be zero bytes; encode must make the same choice.
        if (value.scene != ListParams.ACTIVITY_REDIRECT_SCENE_NONE) size += ListParams.ADAPTER.encodedSizeWithTag(1, value.scene)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListRedirectRequest) {
        if (value.scene != ListParams.ACTIVITY_REDIRECT_SCENE_NONE) ListParams.ADAPTER.encodeWithTag(writer, 1, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, which the end-first writer needs to produce the same
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: ListRedirectRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.scene != ListParams.ACTIVITY_REDIRECT_SCENE_NONE) ListParams.ADAPTER.encodeWithTag(writer, 1, value.scene)
      }

      override fun decode(reader: ProtoReader): ListRedirectRequest {
        var scene: ListParams = ListParams.ACTIVITY_REDIRECT_SCENE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unmatched number doesn't fail the decode: the catch stores it as a tag-1 varint
            // in unknownFields and scene keeps its earlier value. For example, wire value 99 with
            // no constant leaves scene at NONE, yet 99 is written out again on re-encode.
            1 -> try {
              scene = ListParams.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ListRedirectRequest(
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes go; scene stays.
      override fun redact(value: ListRedirectRequest): ListRedirectRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
