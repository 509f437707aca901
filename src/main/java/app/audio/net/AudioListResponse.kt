/*
 * Models a proto3 response with two repeated fields: template configs under tag 1 and template
 * records under tag 2. It also supplies the Wire adapter that sizes, writes, reads and redacts the
 * response. Decoding appends each tag-1 or tag-2 element to its own growing list and keeps every
 * other tag as unknown-field bytes, and the constructor then stores read-only copies of both
 * lists. The forward writer emits tag 1, then tag 2, then the unknown bytes, while the reverse
 * writer emits them backwards so the finished bytes land in that same order. Equality and hashing
 * cover both lists and the unknown bytes.
 */
package app.audio.net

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

/**
 * Wire message holding a list of audio template configs and a list of template records.
 */
class AudioListResponse(
  configList: List<AudioProfile> = emptyList(),
  record: List<AudioTemplateItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudioListResponse, Nothing>(ADAPTER, unknownFields) {
  /** [record] under the name the audio template list fetch (app.pay.provider.ListFetchContinuation) reads it by. */
  val items: List<AudioTemplateItem>
    get() = record

  /** [configList] under the name the audio template list fetch reads it by (used when there are no records). */
  val profiles: List<AudioProfile>
    get() = configList

  @WireField(
    tag = 1,
    adapter = "com.beltevik.lib.hiiu.api.imtemplate.AudioTemplateConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "configList",
    schemaIndex = 0,
  )
  /**
   * Elements keep the order in which they were passed or decoded, and the list is held as a
   * read-only copy.
   */
  val configList: List<AudioProfile> = immutableCopyOf(StringDecoder.decode("con\$fig%_li&st"), configList)

  @WireField(
    tag = 2,
    adapter = "com.beltevik.lib.hiiu.api.imtemplate.AudioTemplateRecord#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val record: List<AudioTemplateItem> = immutableCopyOf(StringDecoder.decode("rec\$ord"), record)

  /**
   * No builder exists for this message, so every call throws AssertionError; new instances have to
   * come from the constructor or from ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = 
      throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown bytes take part in the comparison, so two responses with equal lists but different
   * unrecognised fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AudioListResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (configList != other.configList) return false
    if (record != other.record) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class, with 0 meaning not yet computed. With
   * unknown-bytes hash u and list hashes c and r, the result is (u*37+c)*37+r.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + configList.hashCode()
      result = result * 37 + record.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out of the text, so a response with neither list prints only the prefix
   * directly followed by the postfix.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (configList.isNotEmpty()) result += StringDecoder.decode("con\$fig%_li&st=") + configList
    if (record.isNotEmpty()) result += StringDecoder.decode("rec\$ord%=") + record
    return result.joinToString(
      prefix = StringDecoder.decode("Get\$Aud%ioT&emp'lat(eCo)nfi*gRs+p{"),
      separator = StringDecoder.decode(", "),
      postfix = StringDecoder.decode("}")
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AudioListResponse> = object : ProtoAdapter<AudioListResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AudioListResponse::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+imt,emp-lat.e.G/etA0udi1oTe2mpl3ate4Con5fig6Rsp"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/im%_te&mpl'ate(.pr)oto")
    ) {
      // For each list, the repeated adapter counts a tag and a length prefix per element and adds
      // nothing when the list is empty; the raw unknown bytes are then added unchanged.
      override fun encodedSize(value: AudioListResponse): Int {
        var size = value.unknownFields.size
        size += AudioProfile.ADAPTER.asRepeated().encodedSizeWithTag(1, value.configList)
        size += AudioTemplateItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.record)
        return size
      }

      // The fields go out in ascending tag order, with the preserved unknown bytes appended after
      // them.
      override fun encode(writer: ProtoWriter, value: AudioListResponse) {
        AudioProfile.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configList)
        AudioTemplateItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.record)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode and yield the same layout: tag 1, tag 2, unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: AudioListResponse) {
        writer.writeBytes(value.unknownFields)
        AudioTemplateItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.record)
        AudioProfile.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configList)
      }

      // Tags may arrive in any order or interleaved, and each occurrence appends one element. Two
      // tag-1 entries around one tag-2 entry give two configs and one record. Any other tag is
      // skipped and its bytes are returned by forEachTag.
      override fun decode(reader: ProtoReader): AudioListResponse {
        val configList = mutableListOf<AudioProfile>()
        val record = mutableListOf<AudioTemplateItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> configList.add(AudioProfile.ADAPTER.decode(reader))
            2 -> record.add(AudioTemplateItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AudioListResponse(
          configList = configList,
          record = record,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through its own adapter, and all unknown bytes are dropped.
      override fun redact(value: AudioListResponse): AudioListResponse = AudioListResponse(
        configList = value.configList.redactElements(AudioProfile.ADAPTER),
        record = value.record.redactElements(AudioTemplateItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
