/*
 * Wraps a repeated list of ActivityRedirectItem (the import alias of app.activity.ActivityItem) as
 * a proto3 Wire message with no builder. The constructor argument is passed through
 * immutableCopyOf before it is exposed as items. The ADAPTER writes each element as its own tag-1
 * record. decode appends one element per tag-1 record in wire order, and any other tag is kept as
 * unknown bytes.
 */
package app.activity

import app.activity.ActivityItem as ActivityRedirectItem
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
import text.StringDecoder
import unnamed.ListFieldAppender

class ListRedirectResponse(
  items: List<ActivityRedirectItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListRedirectResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.activity.ActivityRedirectItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  public val items: List<ActivityRedirectItem> = immutableCopyOf(StringDecoder.stripNoiseChars("ite\$ms"), items)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListRedirectResponse) return false
    // List equality is ordered, so the same items in a different order are not equal.
    return unknownFields == other.unknownFields && items == other.items
  }

  override fun hashCode(): Int {
    // Cached in Message's field after the first call, with 0 meaning not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds no entry, so an empty response prints only the prefix and postfix;
    // unknownFields is never shown.
    if (items.isNotEmpty()) ListFieldAppender.appendListToList(StringBuilder().append(StringDecoder.stripNoiseChars("ite\$ms=")), items, result)
    return result.joinToString(separator = StringDecoder.stripNoiseChars(", "), prefix = StringDecoder.stripNoiseChars("Lis\$tAc%tiv&ity'Red(ire)ctR*sp{"), postfix = StringDecoder.stripNoiseChars("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListRedirectResponse> = object : ProtoAdapter<ListRedirectResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListRedirectResponse::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+act,ivi-ty..Lis/tAc0tiv1ity2Red3ire4ctR5sp"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/ac%tiv&ity'.pr(oto")
    ) {
      override fun encodedSize(value: ListRedirectResponse): Int {
        var size = value.unknownFields.size
        // Each element is sized as a separate tag-1 record through the item adapter; an empty list
        // adds 0.
        size += ActivityRedirectItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListRedirectResponse) {
        // Elements go out in list order, which decode restores by appending.
        ActivityRedirectItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ListRedirectResponse) {
        // Unknown bytes first, because the reverse writer fills from the end and they must land
        // after the items.
        writer.writeBytes(value.unknownFields)
        ActivityRedirectItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ListRedirectResponse {
        // A tag-1 record adds one element each time it appears, so records interleaved with other
        // tags still keep their relative order.
        val items = mutableListOf<ActivityRedirectItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ActivityRedirectItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListRedirectResponse(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each element goes through the item adapter's redact, and the message's own unknown bytes
      // are dropped.
      override fun redact(value: ListRedirectResponse): ListRedirectResponse = ListRedirectResponse(
        items = value.items.redactElements(ActivityRedirectItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
