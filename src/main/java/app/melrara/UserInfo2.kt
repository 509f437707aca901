/*
 * Holds two int64 fields (uid, score) and two string fields (nickname, avatar_url) as a proto3
 * Wire message, with the companion ADAPTER doing sizing, writing, reading and redaction. Each
 * field is written only when it differs from its identity, 0 for the numbers and the empty literal
 * for the strings. Decode starts every field from the same defaults the constructor uses. Unknown
 * tags are kept in unknownFields through decode, copy and re-encode, count in equals and hashCode,
 * and are dropped only by redact.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The adapter reads and writes fields by tag number, so the order of parameters here fixes only
 * the constructor and copy argument order.
 */
class UserInfo2(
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
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val nickname: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val score: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
    jsonName = "avatarUrl",
  )
  public val avatar_url: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserInfo2, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; the HIDDEN deprecation hides it from Kotlin, leaving the constructor and copy
   * as the ways to build values.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown bytes are compared first, so messages with identical fields but different preserved
   * unknown tags are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserInfo2) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (nickname != other.nickname) return false
    if (score != other.score) return false
    if (avatar_url != other.avatar_url) return false
    return true
  }

  /**
   * Mixes the four fields in tag order after unknownFields, each step being result*37 plus the
   * field's hash; for example, uid 7 after a start of h gives h*37+7. The result is cached in the
   * inherited hashCode field, with 0 meaning not computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + nickname.hashCode()
      result = result * 37 + score.hashCode()
      result = result * 37 + avatar_url.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("uid\$=") + uid
    // The string fields pass through Wire's sanitize, so characters in them that would clash with
    // the list's separators or braces are escaped in the printed text.
    result += StringDecoder.decode("nic\$kna%me=") + sanitize(nickname)
    result += StringDecoder.decode("sco\$re=") + score
    result += StringDecoder.decode("ava\$tar%_ur&l=") + sanitize(avatar_url)
    return result.joinToString(prefix = StringDecoder.decode("Pic\$kMe%Use&rIn'fo{"), separator = ", ",
        postfix = StringDecoder.decode("}"))
  }

  public fun copy(
    uid: Long = this.uid,
    nickname: String = this.nickname,
    score: Long = this.score,
    avatar_url: String = this.avatar_url,
    unknownFields: ByteString = this.unknownFields,
  ): UserInfo2 = UserInfo2(uid, nickname, score, avatar_url, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<UserInfo2> = object : ProtoAdapter<UserInfo2>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserInfo2::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+pic,kme-.Pi.ckM/eUs0erI1nfo"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/pi%ckm&e.p'rot(o")
    ) {
      // A string costs its key byte, its length varint and its UTF-8 bytes, so nickname "abc" adds
      // 5. A uid of 1000 adds 3, because 1000 needs two 7-bit varint bytes.
      override fun encodedSize(`value`: UserInfo2): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
        if (value.score != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.score)
        if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url)
        return size
      }

      // Writes tags 1 to 4 in ascending order, then the unknown bytes, giving exactly encodedSize
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: UserInfo2) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        if (value.score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.score)
        if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url)
        writer.writeBytes(value.unknownFields)
      }

      // Visits fields from tag 4 down to 1 after the unknown bytes, because the reverse writer
      // prepends; the final byte order matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: UserInfo2) {
        writer.writeBytes(value.unknownFields)
        if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url)
        if (value.score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.score)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      // Strings arrive length-prefixed and are read as UTF-8 by STRING.decode. A tag seen twice
      // keeps its last value, and unlisted tags land in the returned unknownFields.
      override fun decode(reader: ProtoReader): UserInfo2 {
        var uid: Long = 0L
        var nickname: String = StringDecoder.decode("")
        var score: Long = 0L
        var avatar_url: String = StringDecoder.decode("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> nickname = ProtoAdapter.STRING.decode(reader)
            3 -> score = ProtoAdapter.INT64.decode(reader)
            4 -> avatar_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserInfo2(
          uid = uid,
          nickname = nickname,
          score = score,
          avatar_url = avatar_url,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so uid, nickname, score and avatar_url are all kept; only
      // unknownFields is cleared.
      override fun redact(`value`: UserInfo2): UserInfo2 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
