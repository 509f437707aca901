/*
 * Holds one optional MelraRaInfo as a proto3 Wire message and supplies the ProtoAdapter that
 * sizes, writes, reads and redacts it. Every adapter step hands the nested field, tag 1, to
 * MelraRaInfo.ADAPTER, so the nested type's own wire rules apply unchanged. Tags other than 1 met
 * while decoding are kept in unknownFields. They are carried through copy, counted in equals and
 * hashCode, written back after the known field, and dropped by redact.
 */
package app.melrara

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
 * A null info means the field is absent; it is then skipped by encodedSize, both encode paths and
 * toString.
 */
public class ActionResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.moment.MelraRaInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val info: MelraRaInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActionResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and the HIDDEN deprecation keeps Kotlin callers from reaching it; instances
   * come from the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActionResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (info != other.info) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a
   * result that itself works out to 0 is recomputed on every call; a null info adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null info is left out entirely, so an empty message prints only the prefix and postfix.
    if (info != null) result += StringDecoder.decode("inf\$o=") + info
    return result.joinToString(prefix = StringDecoder.decode("Pic\$kMe%Act&ion'Rsp({"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  public fun copy(
    info: MelraRaInfo? = this.info,
    unknownFields: ByteString = this.unknownFields,
  ): ActionResponse = ActionResponse(info, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ActionResponse> = object :
        ProtoAdapter<ActionResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ActionResponse::class,
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+pic,kme-.Pi.ckM/eAc0tio1nRs2p"),
      Syntax.PROTO_3,
      null,
      StringDecoder.decode("api\$/pi%ckm&e.p'rot(o")
    ) {
      // Starts from the raw length of the preserved unknown bytes, then adds the tag, length
      // prefix and nested body only when info is present, matching exactly what encode writes.
      override fun encodedSize(`value`: ActionResponse): Int {
        var size = value.unknownFields.size
        if (value.info != null) size += MelraRaInfo.ADAPTER.encodedSizeWithTag(1, value.info)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ActionResponse) {
        if (value.info != null) MelraRaInfo.ADAPTER.encodeWithTag(writer, 1, value.info)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards (unknown
      // bytes first, then info), giving the same byte order as the forward writer.
      override fun encode(writer: ReverseProtoWriter, `value`: ActionResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.info != null) MelraRaInfo.ADAPTER.encodeWithTag(writer, 1, value.info)
      }

      override fun decode(reader: ProtoReader): ActionResponse {
        var info: MelraRaInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier info rather than merging with it.
            1 -> info = MelraRaInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActionResponse(
          info = info,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested message through its own adapter and clears unknownFields, so no
      // unparsed bytes survive redaction.
      override fun redact(`value`: ActionResponse): ActionResponse = value.copy(
        info = value.info?.let(MelraRaInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
