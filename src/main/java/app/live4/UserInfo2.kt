/*
 * Represents a proto3 record of two 64-bit integers and a string, serialized by the companion Wire
 * ProtoAdapter in tag order 1, 2, 3. The constructor and copy take the fields in a different
 * order: uid, cost, then avatar_url. Positional callers must follow that order rather than the tag
 * numbers. Zero and empty values are omitted when encoding and restored as defaults when decoding.
 * hashCode caches its result in Message's field.
 */
package app.live4

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import app.text.StringDecoder.stripNoiseChars
import okio.ByteString

public class UserInfo2(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val uid: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val cost: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "avatarUrl",
    schemaIndex = 1,
  )
  val avatar_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserInfo2, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError(stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserInfo2) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (cost != other.cost) return false
    if (avatar_url != other.avatar_url) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are mixed in tag order (uid, avatar_url, cost), so changing the order changes every
      // hash value.
      result = result * 37 + uid.hashCode()
      result = result * 37 + avatar_url.hashCode()
      result = result * 37 + cost.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are always listed, including zero and empty ones; only the string passes
    // through sanitize.
    result += stripNoiseChars("uid${'$'}=") + uid
    result += stripNoiseChars("ava${'$'}tar%_ur&l=") + sanitize(avatar_url)
    result += stripNoiseChars("cos${'$'}t=") + cost
    return result.joinToString(prefix = stripNoiseChars("Sup${
        '$'}erW%inJ&oin'Use(r{"), separator = ", ", postfix = stripNoiseChars("}"))
  }

  public fun copy(
    uid: Long = this.uid,
    cost: Long = this.cost,
    avatar_url: String = this.avatar_url,
    unknownFields: ByteString = this.unknownFields,
  ): UserInfo2 = UserInfo2(uid, cost, avatar_url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserInfo2> = object : ProtoAdapter<UserInfo2>(
      FieldEncoding.LENGTH_DELIMITED,
      UserInfo2::class,
      stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+liv,e.S-upe.rWi/nJo0inU1ser"),
      Syntax.PROTO_3,
      null,
      stripNoiseChars("api${'$'}/li%ve.&pro'to")
    ) {
      public override fun encodedSize(`value`: UserInfo2): Int {
        var size = value.unknownFields.size
        // INT64 uses varint encoding, so the size depends on the value. A uid of 1 takes 1 key
        // byte plus 1 data byte, while a negative uid takes 1 plus 10.
        if (value.uid != 0L) size += INT64.encodedSizeWithTag(1, value.uid)
        if (value.avatar_url != "") size += STRING.encodedSizeWithTag(2, value.avatar_url)
        if (value.cost != 0L) size += INT64.encodedSizeWithTag(3, value.cost)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UserInfo2) {
        // Fields are written only when non-default and in ascending tag order, with unknown fields
        // appended after them.
        if (value.uid != 0L) INT64.encodeWithTag(writer, 1, value.uid)
        if (value.avatar_url != "") STRING.encodeWithTag(writer, 2, value.avatar_url)
        if (value.cost != 0L) INT64.encodeWithTag(writer, 3, value.cost)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: UserInfo2) {
        // The reverse writer prepends, so writing unknown fields and then tags 3, 2, 1 yields the
        // same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.cost != 0L) INT64.encodeWithTag(writer, 3, value.cost)
        if (value.avatar_url != "") STRING.encodeWithTag(writer, 2, value.avatar_url)
        if (value.uid != 0L) INT64.encodeWithTag(writer, 1, value.uid)
      }

      public override fun decode(reader: ProtoReader): UserInfo2 {
        var uid: Long = 0L
        var avatarUrl: String = ""
        var cost: Long = 0L
        // A field seen twice keeps its last value, and any tag other than 1 to 3 is kept in
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = INT64.decode(reader)
            2 -> avatarUrl = STRING.decode(reader)
            3 -> cost = INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments map each local to its field, which guards against the constructor's
        // cost-before-avatar_url order.
        return UserInfo2(
          uid = uid,
          cost = cost,
          avatar_url = avatarUrl,
          unknownFields = unknownFields,
        )
      }

      // Only unknown fields are removed; uid, cost and avatar_url are kept as they are.
      public override fun redact(`value`: UserInfo2): UserInfo2 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
