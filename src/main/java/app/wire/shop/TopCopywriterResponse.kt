/*
 * Defines a Wire proto3 message with one repeated field, texts (tag 1, TopCopywriter elements),
 * plus preserved unknown fields. Its ADAPTER sizes, encodes and decodes texts through
 * TopCopywriter.ADAPTER.asRepeated(), which writes each element as its own tag-1 entry.
 * AppConfigRepository decodes response bodies into this type and substitutes an empty instance
 * when the body is missing.
 */
package app.wire.shop

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class TopCopywriterResponse(
  texts: List<TopCopywriter> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TopCopywriterResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.hiiu.api.im.TopCopywriter#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stores an immutable copy, so later changes to the caller's list do not alter the message.
   */
  public val texts: List<TopCopywriter> = immutableCopyOf(StringDecoder.decode("tex\$ts"), texts)

  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TopCopywriterResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (texts != other.texts) return false
    return true
  }

  /**
   * Caches the hash in super.hashCode and treats 0 as not yet computed, so a hash that really is 0
   * is recomputed on every call. For example, an unknownFields hash of 2 and a texts hash of 5
   * give 2 * 37 + 5 = 79.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + texts.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty texts list is left out, so a default instance prints with nothing between the
    // braces.
    if (texts.isNotEmpty()) result += StringDecoder.decode("tex\$ts=") + texts
    return result.joinToString(
      prefix = StringDecoder.decode("Get\$Top%Cop&ywr'ite(rRs)p{"),
      separator = StringDecoder.decode(", "),
      postfix = StringDecoder.decode("}"),
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TopCopywriterResponse> = object :
        ProtoAdapter<TopCopywriterResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TopCopywriterResponse::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+im.,Get-Top.Cop/ywr0ite1rRs2p"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/im%.pr&oto")
    ) {
      public override fun encodedSize(`value`: TopCopywriterResponse): Int {
        var size = value.unknownFields.size
        // This counts a tag and length prefix for each element, and nothing at all for an empty
        // list.
        size += TopCopywriter.ADAPTER.asRepeated().encodedSizeWithTag(1, value.texts)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TopCopywriterResponse) {
        TopCopywriter.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.texts)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end, so writing unknownFields first places
      // them after texts, the same order the forward encode produces.
      public override fun encode(writer: ReverseProtoWriter, `value`: TopCopywriterResponse) {
        writer.writeBytes(value.unknownFields)
        TopCopywriter.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.texts)
      }

      public override fun decode(reader: ProtoReader): TopCopywriterResponse {
        val texts = mutableListOf<TopCopywriter>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry appends one element in wire order. Any other tag is kept as unknown
            // bytes rather than dropped.
            1 -> texts.add(TopCopywriter.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TopCopywriterResponse(
          texts = texts,
          unknownFields = unknownFields
        )
      }

      // Redacts each element with TopCopywriter.ADAPTER and drops unknownFields, so unknown data
      // never appears in the redacted copy.
      public override fun redact(`value`: TopCopywriterResponse): TopCopywriterResponse =
          TopCopywriterResponse(
        texts = value.texts.redactElements(TopCopywriter.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
