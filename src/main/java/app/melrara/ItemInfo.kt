/*
 * Holds one item record of three proto3 scalars (an int32 id, a string URL and an int64 time) as
 * an immutable Wire message, and supplies the ADAPTER that turns it into protobuf bytes and back.
 * New values come from the constructor or copy, never from a builder. ADAPTER's decode feeds the
 * constructor, and encode and encodedSize read the fields back out. Fields at their default (0 or
 * empty string) count as absent and are not written. Tags the decoder does not know are kept in
 * unknownFields, so they survive a re-encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameters follow schemaIndex order rather than tag order, so ctime (tag 3) comes
 * before item_url (tag 2). copy relies on this positional order when it calls the constructor.
 */
class ItemInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val id: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val ctime: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "itemUrl",
    schemaIndex = 1
  )
  val item_url: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ItemInfo, Nothing>(ADAPTER, unknownFields) {
  /** [item_url] under the camel-case name the moment's preview builder (ContentDataKt, Java) reads it by. */
  val itemUrl: String
    get() = item_url

  /**
   * Always throws. This message has no Kotlin builder, so use copy to get a changed value.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * unknownFields are compared too. Two records with equal fields but different retained unknown
   * tags are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ItemInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (item_url != other.item_url) return false
    if (ctime != other.ctime) return false
    return true
  }

  /**
   * Caches the hash in the Message base's hashCode slot, where 0 means not yet computed. A value
   * whose hash really comes out as 0 is recomputed on every call. Example: with unknownFields hash
   * u and id 2, the second step gives u*37+2, and item_url and ctime are then mixed in the same
   * way.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id
      result = result * 37 + item_url.hashCode()
      result = result * 37 + ctime.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("id=") + id
    // Only the string field passes through sanitize; the numeric fields are appended as they are.
    result += StringDecoder.decode("ite\$m_u%rl=") + sanitize(item_url)
    result += StringDecoder.decode("cti\$me=") + ctime
    return result.joinToString(
      prefix = StringDecoder.decode("Mom\$ent%Rec&ord'Con(ten)tIn*fo{"),
      separator = ", ",
      postfix = StringDecoder.decode("}")
    )
  }

  /**
   * Returns a new instance. Any omitted argument keeps the current value, including unknownFields.
   */
  fun copy(
    id: Int = this.id,
    ctime: Long = this.ctime,
    item_url: String = this.item_url,
    unknownFields: ByteString = this.unknownFields
  ): ItemInfo = ItemInfo(id, ctime, item_url, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ItemInfo> = object : ProtoAdapter<ItemInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ItemInfo::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mom,ent-.Mo.men/tRe0cor1dCo2nte3ntI4nfo"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/mo%men&t.p'rot(o")
    ) {
      // Must equal the number of bytes encode writes: the unknownFields length plus each
      // non-default field with its tag. Example: id 5 alone, with no unknown fields, gives 2 bytes
      // (one tag byte and one varint byte).
      override fun encodedSize(value: ItemInfo): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.item_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_url)
        if (value.ctime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.ctime)
        return size
      }

      // Writes the fields in tag order 1, 2, 3 and appends unknownFields last.
      override fun encode(writer: ProtoWriter, value: ItemInfo) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.item_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_url)
        if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ctime)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from back to front. The steps therefore run in the
      // opposite order to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ItemInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ctime)
        if (value.item_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_url)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      // Each field starts at its proto3 default, so a tag missing from the input leaves 0 or the
      // empty string. A repeated tag overwrites the earlier value, and tags not listed are
      // collected into the unknownFields that forEachTag returns.
      override fun decode(reader: ProtoReader): ItemInfo {
        var id: Int = 0
        var item_url: String = StringDecoder.decode("")
        var ctime: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> item_url = ProtoAdapter.STRING.decode(reader)
            3 -> ctime = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ItemInfo(
          id = id,
          ctime = ctime,
          item_url = item_url,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields; id, URL and time are kept unchanged.
      override fun redact(value: ItemInfo): ItemInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
