/*
 * Holds the reply to a rebate query as an immutable proto3 message with a flag, a tag string, a
 * scene enum and an optional nested RebateInfo, plus the Wire adapter that converts it to and from
 * bytes. Sizing and both encode paths write a field only when it differs from its default (false,
 * empty, the None scene, null), and decode starts from those defaults, so absent fields read back
 * as defaults. Unrecognized tags and unmapped scene numbers are kept in unknownFields and emitted
 * again when encoding. Three getters expose the flag, the nested info and the tag to callers.
 */
package app.call6

import app.camera.impl.Json2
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
 * query rebate rsp
 */
public class QueryRebateResponse(
  exist_rebate: Boolean = false,
  interest_tag: String = StringDecoder.stripNoiseChars(""),
  scene: RebateScene = RebateScene.RebateScneNone,
  rebate_info: RebateInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryRebateResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * exist rebate
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "existRebate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val exist_rebate: Boolean = exist_rebate

  /**
   * interest tag
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "interestTag",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val interest_tag: String = interest_tag

  /**
   * rebate scene
   */
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.api.hiiu.RebateScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val scene: RebateScene = scene

  /**
   * rebate info
   */
  @field:WireField(
    tag = 4,
    adapter = "com.beltevik.lib.api.hiiu.CallRebateInfo#ADAPTER",
    jsonName = "rebateInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  /**
   * This is the only field whose default is null, so the adapter tests it for null rather than
   * comparing it with a default value.
   */
  public val rebate_info: RebateInfo? = rebate_info

  /** The fields under the names the chat's crush-bonus banner reads them by. */
  public fun isAvailable(): Boolean = exist_rebate

  /**
   * Returns null whenever tag 4 was absent from the decoded bytes.
   */
  public fun getRebateInfo(): RebateInfo? = rebate_info

  /** The interest tag the banner's photo chooser opens with. */
  public fun getTarget(): String = interest_tag

  /**
   * No builder exists for this class and any call throws, so changed instances must come from
   * copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public fun copy(
    exist_rebate: Boolean = this.exist_rebate,
    interest_tag: String = this.interest_tag,
    scene: RebateScene = this.scene,
    rebate_info: RebateInfo? = this.rebate_info,
    unknownFields: ByteString = this.unknownFields,
  ): QueryRebateResponse = QueryRebateResponse(exist_rebate, interest_tag, scene, rebate_info,
      unknownFields)

  /**
   * Every field and the preserved unknown bytes must match; rebate_info compares through its own
   * equals, and two nulls are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryRebateResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (exist_rebate != other.exist_rebate) return false
    if (interest_tag != other.interest_tag) return false
    if (scene != other.scene) return false
    if (rebate_info != other.rebate_info) return false
    return true
  }

  /**
   * The hash is cached in the base class slot, with 0 meaning not yet computed; a null rebate_info
   * contributes 0 to the running total.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + exist_rebate.hashCode()
      result = result * 37 + interest_tag.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + (rebate_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("exi\$st_%reb&ate'=") + exist_rebate
    // Only interest_tag goes through Json2.rsplit before being appended; the stored field itself
    // is not changed.
    result += StringDecoder.stripNoiseChars("int\$ere%st_&tag'=") + Json2.rsplit(interest_tag)
    result += StringDecoder.stripNoiseChars("sce\$ne=") + scene
    // rebate_info is left out of the text entirely when null rather than printed as null.
    if (rebate_info != null) result +=
        StringDecoder.stripNoiseChars("reb\$ate%_in&fo=") + rebate_info
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Que\$ryR%eba&teR'sp{"),
        separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<QueryRebateResponse> = object :
        ProtoAdapter<QueryRebateResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueryRebateResponse::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.Q-uer.yRe/bat0eRs1p"), 
      Syntax.PROTO_3, 
      null,
      StringDecoder.stripNoiseChars("api\$/ca%ll_&reb'ate(.pr)oto")
    ) {
      // For example, exist_rebate true and interest_tag "abc" with everything else default and no
      // unknown bytes give 2 bytes for the flag (key plus value) and 5 for the string (key,
      // length, three bytes), 7 in all.
      override fun encodedSize(`value`: QueryRebateResponse): Int {
        var size = value.unknownFields.size
        if (value.exist_rebate != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(1, value.exist_rebate)
        if (value.interest_tag != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.interest_tag)
        if (value.scene != RebateScene.RebateScneNone) size +=
            RebateScene.ADAPTER.encodedSizeWithTag(3, value.scene)
        if (value.rebate_info != null) size += RebateInfo.ADAPTER.encodedSizeWithTag(4,
            value.rebate_info)
        return size
      }

      // Fields are written in ascending tag order, followed by the unknown bytes exactly as they
      // were read.
      override fun encode(writer: ProtoWriter, `value`: QueryRebateResponse) {
        if (value.exist_rebate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.exist_rebate)
        if (value.interest_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.interest_tag)
        if (value.scene != RebateScene.RebateScneNone) RebateScene.ADAPTER.encodeWithTag(writer, 3,
            value.scene)
        if (value.rebate_info != null) RebateInfo.ADAPTER.encodeWithTag(writer, 4,
            value.rebate_info)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so emitting unknown bytes first and
      // then tags 4 down to 1 produces the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: QueryRebateResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.rebate_info != null) RebateInfo.ADAPTER.encodeWithTag(writer, 4,
            value.rebate_info)
        if (value.scene != RebateScene.RebateScneNone) RebateScene.ADAPTER.encodeWithTag(writer, 3,
            value.scene)
        if (value.interest_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.interest_tag)
        if (value.exist_rebate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.exist_rebate)
      }

      // When a tag repeats, each later occurrence overwrites the earlier value; for tag 4 the
      // nested message is replaced, not merged.
      override fun decode(reader: ProtoReader): QueryRebateResponse {
        var exist_rebate: Boolean = false
        var interest_tag: String = StringDecoder.stripNoiseChars("")
        var scene: RebateScene = RebateScene.RebateScneNone
        var rebate_info: RebateInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> exist_rebate = ProtoAdapter.BOOL.decode(reader)
            2 -> interest_tag = ProtoAdapter.STRING.decode(reader)
            // A scene number with no matching constant is kept as a VARINT unknown field while
            // scene stays at its None default, so it survives a round trip.
            3 -> try {
              scene = RebateScene.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> rebate_info = RebateInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryRebateResponse(
          exist_rebate = exist_rebate,
          interest_tag = interest_tag,
          scene = scene,
          rebate_info = rebate_info,
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes and redacts the nested info through its own adapter when
      // present; the flag, tag and scene are kept as they are.
      override fun redact(`value`: QueryRebateResponse): QueryRebateResponse = value.copy(
        rebate_info = value.rebate_info?.let(RebateInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
