/*
 * Holds one proto3 message with a single string field, tag 1, alongside the bytes of any fields it
 * does not recognise, and supplies the Wire adapter that sizes, writes, reads and redacts it. The
 * companion ADAPTER is passed to the Message base class, so serialising an instance runs through
 * encodedSize and one of the two encode methods. Parsing goes through decode, which builds a fresh
 * instance. Instances are immutable; equals and hashCode cover both the category and the unknown
 * bytes, while toString shows only the category.
 */
package app.game3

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

class CategoryInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val category: String = StringDecoder.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CategoryInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = ("Shouldn't be used in Kotlin"),
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin and always throws, so the constructor and copy are the only ways to get a
   * changed instance.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CategoryInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cached value kept by the Message base, and 0 means not yet computed, so
    // a message whose hash works out to exactly 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + category.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result +=
    StringDecoder.stripNoiseChars("cat\$ego%ry=") + sanitize(category)
    return result.joinToString(
        prefix = StringDecoder.stripNoiseChars("Cat\$ego%ryI&nfo'{"), separator = ", ",
        postfix = StringDecoder.stripNoiseChars("}"))
  }

  fun copy(unknownFields: ByteString = this.unknownFields): CategoryInfo = CategoryInfo(category, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CategoryInfo> = object : ProtoAdapter<CategoryInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CategoryInfo::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.C-ate.gor/yIn0fo"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")
    ) {
      override fun encodedSize(value: CategoryInfo): Int {
        var size = value.unknownFields.size
        // An empty category is skipped just as encode skips it; the size counted here must match
        // exactly what encode writes, so the two tests have to change together.
        if (value.category != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CategoryInfo) {
        if (value.category != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown bytes first places
      // them after the category in the output, the same order the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, value: CategoryInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.category != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category)
      }

      override fun decode(reader: ProtoReader): CategoryInfo {
        var category: String = StringDecoder.stripNoiseChars("")
        // forEachTag returns the bytes gathered by readUnknownField; a repeated tag 1 keeps the
        // last value read, and an absent tag leaves the initial value set above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> category = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CategoryInfo(
          category = category,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; category is kept because no field is marked for
      // redaction.
      override fun redact(value: CategoryInfo): CategoryInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
