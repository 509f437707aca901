/*
 * Holds a protobuf response that carries one map from string keys to int status values, and
 * converts it to and from wire bytes with Wire. Instances are immutable: the constructor stores a
 * read-only map, copy() builds a new instance, and newBuilder always throws. The nested adapter
 * does all serialization. encodedSize, both encode overloads and decode must agree on field tag 1
 * and on carrying unrecognized bytes through unknownFields.
 */
package app.anchor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import text.StringDecoder
import okio.ByteString

class BatchGetAnchorStatusResponse(
  anchor_status_map: Map<String, Int> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetAnchorStatusResponse, Nothing>(ADAPTER, unknownFields) {
  // The wire fields under the camel-case names the user status sync (app.gift.action.UserStatusSyncJob) reads them by.
  val statusMap: Map<String, Int>
      get() = anchor_status_map

  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "anchorStatusMap",
    schemaIndex = 0,
  )
  /**
   * Wire's immutableCopyOf gives the message its own read-only map, so later changes to the
   * caller's map do not reach this field.
   */
  val anchor_status_map: Map<String, Int> =
      immutableCopyOf(StringDecoder.stripNoiseChars("anc\$hor%_st&atu's_m(ap"), anchor_status_map)

  /**
   * No builder is offered; any call fails with an AssertionError.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGetAnchorStatusResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (anchor_status_map != other.anchor_status_map) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, and 0 means not yet computed, so a
   * message whose hash really is 0 is recomputed on each call. For example, an unknown-bytes hash
   * u and a map hash m give u * 37 + m.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + anchor_status_map.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map leaves the field out, so an empty response prints only the prefix and postfix.
    if (anchor_status_map.isNotEmpty()) result +=
        StringDecoder.stripNoiseChars("anc\$hor%_st&atu's_m(ap=") + anchor_status_map
    return result.joinToString(prefix =
          StringDecoder.stripNoiseChars("Bat\$chG%etA&nch'orS(tat)usR*sp{"), separator =
          StringDecoder.stripNoiseChars(", "), postfix =
          StringDecoder.stripNoiseChars("}"))
  }

  fun copy(
    anchor_status_map: Map<String, Int> = this.anchor_status_map,
    unknownFields: ByteString = this.unknownFields
  ): BatchGetAnchorStatusResponse = BatchGetAnchorStatusResponse(anchor_status_map, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatchGetAnchorStatusResponse> = AnchorStatusAdapter()

    private const val serialVersionUID: Long = 0L
  }

  private class AnchorStatusAdapter : ProtoAdapter<BatchGetAnchorStatusResponse>(
    FieldEncoding.LENGTH_DELIMITED, 
    BatchGetAnchorStatusResponse::class, 
    StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Ba.tch/Get0Anc1hor2Sta3tus4Rsp"),
    Syntax.PROTO_3,
    null,
    StringDecoder.stripNoiseChars("api\$/an%cho&r.p'rot(o")
  ) {
    /**
     * The map adapter is built on first use; PUBLICATION lets racing threads each build one, but
     * all callers then see a single published instance.
     */
    private val mapAdapter: ProtoAdapter<Map<String, Int>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        newMapAdapter(STRING, INT32) }

    /**
     * This must count exactly the bytes that encode writes: the tag-1 map entries plus the
     * retained unknown bytes.
     */
    override fun encodedSize(value: BatchGetAnchorStatusResponse): Int {
      var size = value.unknownFields.size
      size += mapAdapter.encodedSizeWithTag(1, value.anchor_status_map)
      return size
    }

    override fun encode(writer: ProtoWriter, value: BatchGetAnchorStatusResponse) {
      mapAdapter.encodeWithTag(writer, 1, value.anchor_status_map)
      writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the forward
     * encode and give the same byte layout.
     */
    override fun encode(writer: ReverseProtoWriter, value: BatchGetAnchorStatusResponse) {
      writer.writeBytes(value.unknownFields)
      mapAdapter.encodeWithTag(writer, 1, value.anchor_status_map)
    }

    override fun decode(reader: ProtoReader): BatchGetAnchorStatusResponse {
      val anchor_status_map = mutableMapOf<String, Int>()
      // Each map entry arrives as its own tag-1 record, so entries are merged with putAll and a
      // repeated key keeps the value read last. Any other tag is kept in unknownFields for
      // re-encoding.
      val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> anchor_status_map.putAll(mapAdapter.decode(reader))
          else -> reader.readUnknownField(tag)
        }
      }
      return BatchGetAnchorStatusResponse(
        anchor_status_map = anchor_status_map,
        unknownFields = unknownFields
      )
    }

    /**
     * Only the unknown bytes are dropped; the map is kept as is.
     */
    override fun redact(value: BatchGetAnchorStatusResponse): BatchGetAnchorStatusResponse =
        value.copy(
      
      unknownFields = ByteString.EMPTY
    )
  }
}
