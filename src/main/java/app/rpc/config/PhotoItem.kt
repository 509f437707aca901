/*
 * PhotoItem is an immutable proto3 message with three scalar fields (uid, picture URL, follow
 * flag) and the unknown bytes kept from decoding. It also acts as a PhotoEntry, so the photo feed
 * reads its id, selection and label straight from those fields. All wire work goes through the
 * companion ADAPTER. Size and both encode paths skip any field that holds its default, and decode
 * fills locals tag by tag and keeps unrecognised tags as unknown fields. Builders are refused, so
 * a changed instance comes only from the constructor or copy.
 */
package app.rpc.config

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

class PhotoItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "avatarUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val avatar_url: String = StringDecoder.AppUtils.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isFollowing",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val is_following: Boolean = false,
) : Message<PhotoItem, Nothing>(ADAPTER, unknownFields), PhotoEntry {
  /** The entry's id as the photo feed reads it: the uid. */
  override fun getItemId(): Long = uid

  /** Whether the entry is selected as the photo feed reads it: followed. */
  override fun isSelected(): Boolean = is_following

  /** The entry's label as the photo feed reads it: the picture (avatar) URL. */
  override fun getLabel(): String = avatar_url

  /**
   * Every call throws AssertionError, so callers must build instances with the constructor or
   * copy.
   */
  override fun newBuilder() = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown fields take part in equality, so two items with equal uid, URL and flag still differ
   * if they carry different unrecognised bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PhotoItem) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (avatar_url != other.avatar_url) return false
    if (is_following != other.is_following) return false
    return true
  }

  /**
   * The hash is cached in Message's hashCode slot, with 0 meaning not yet computed; a value whose
   * hash really is 0 is simply recomputed, with the same result, on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in declaration order with multiplier 37; for unknown-field hash h and
      // uid 5 (Long 5 hashes to 5) this step gives h*37+5.
      result = result * 37 + uid.hashCode()
      result = result * 37 + avatar_url.hashCode()
      result = result * 37 + is_following.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All three fields are always printed, even at their defaults, unlike PhotoPage, which leaves
   * unset fields out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.AppUtils.stripNoiseChars("uid\$=") + uid
    result += StringDecoder.AppUtils.stripNoiseChars("ava\$tar%_ur&l=") + avatar_url
    result += StringDecoder.AppUtils.stripNoiseChars("is_\$fol%low&ing'=") + is_following
    return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Pho\$toW%all&Vid'eoP(ict)ure*Ite+m{"), separator = ", ", postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
  }

  /**
   * Only unknownFields can be replaced, and the other three fields are carried over unchanged;
   * redact relies on this.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): PhotoItem =
    PhotoItem(uid, avatar_url, unknownFields, is_following)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PhotoItem> = object : ProtoAdapter<PhotoItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      PhotoItem::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+pho,tow-all..Ph/oto0Wal1lVi2deo3Pic4tur5eIt6em"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api\$/ph%oto&wal'l.p(rot)o")
    ) {
      // Must agree byte for byte with encode. For example, uid 1 costs 2 bytes (one tag byte and
      // one varint byte), a negative uid costs 11 because INT64 encodes it as a 10-byte varint,
      // and an empty URL or false flag costs nothing.
      override fun encodedSize(value: PhotoItem): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.avatar_url)
        if (value.is_following != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_following)
        return size
      }

      // The forward writer emits fields in ascending tag order and then appends the preserved
      // unknown bytes, so re-encoding a decoded message keeps fields it does not recognise.
      override fun encode(writer: ProtoWriter, value: PhotoItem) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatar_url)
        if (value.is_following != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_following)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the reverse order
      // of the forward encode to produce the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, value: PhotoItem) {
        writer.writeBytes(value.unknownFields)
        if (value.is_following != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_following)
        if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatar_url)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      // Locals start at the proto3 defaults, so an absent tag leaves its default; if a tag
      // repeats, the last value read wins.
      override fun decode(reader: ProtoReader): PhotoItem {
        var uid: Long = 0L
        var avatarUrl: String = StringDecoder.AppUtils.stripNoiseChars("")
        var isFollowing: Boolean = false
        // forEachTag returns the bytes that readUnknownField captured for unrecognised tags, and
        // those bytes become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> avatarUrl = ProtoAdapter.STRING.decode(reader)
            3 -> isFollowing = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PhotoItem(
          uid = uid,
          avatar_url = avatarUrl,
          is_following = isFollowing,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown bytes; uid, URL and follow flag are kept as they are.
      override fun redact(value: PhotoItem): PhotoItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
