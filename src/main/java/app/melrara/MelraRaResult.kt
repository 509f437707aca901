/*
 * Defines a proto3 message with two optional UserInfo2 entries, topSendUser under tag 1 and
 * topReceiveUser under tag 2, along with its Wire adapter. An entry that is null is skipped when
 * sizing, encoding and printing, and decode leaves it null when its tag is absent. Bytes under
 * unrecognised tags are kept and written after the known fields. MelraRaInfo nests this message
 * under its tag 5 and redacts it through this adapter.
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

public class MelraRaResult(
  @field:WireField(
      tag = 1,
      adapter = "com.beltevik.lib.api.moment.MelraRaUserInfo#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "topSendUser",
      schemaIndex = 0,
  )
  public val topSendUser: UserInfo2? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.beltevik.lib.api.moment.MelraRaUserInfo#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "topReceiveUser",
      schemaIndex = 1,
  )
  public val topReceiveUser: UserInfo2? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MelraRaResult, Nothing>(ADAPTER, unknownFields) {

  /**
   * This always throws AssertionError, so instances are only ever made through the constructor.
   */
  final override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * unknownFields is compared first, then both user entries; a null entry equals only another
   * null.
   */
  final override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MelraRaResult) return false
    if (unknownFields != other.unknownFields) return false
    if (topSendUser != other.topSendUser) return false
    if (topReceiveUser != other.topReceiveUser) return false
    return true
  }

  final override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed. Nulls add 0 after the
    // multiply by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (topSendUser?.hashCode() ?: 0)
      result = result * 37 + (topReceiveUser?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null entries are listed, so a message with both entries null prints as just the
   * prefix and postfix.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (topSendUser != null) result += StringDecoder.decode("top\$_se%nd_&use'r=") + topSendUser
    if (topReceiveUser != null) result += StringDecoder.decode("top\$_re%cei&ve_'use(r=") + topReceiveUser
    return result.joinToString(prefix = StringDecoder.decode("Pic\$kMe%Res&ult'{"),
        separator = StringDecoder.decode(", "),
        postfix = StringDecoder.decode("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MelraRaResult> = object : ProtoAdapter<MelraRaResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      MelraRaResult::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+pic,kme-.Pi.ckM/eRe0sul1t"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/pi%ckm&e.p'rot(o")
    ) {
      // This counts the same fields that encode writes, plus the unknown bytes, so the length
      // written for a nested message matches its content.
      override fun encodedSize(`value`: MelraRaResult): Int {
        var size = value.unknownFields.size
        if (value.topSendUser != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1, value.topSendUser)
        if (value.topReceiveUser != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(2, value.topReceiveUser)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MelraRaResult) {
        if (value.topSendUser != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.topSendUser)
        if (value.topReceiveUser != null) UserInfo2.ADAPTER.encodeWithTag(writer, 2, value.topReceiveUser)
        writer.writeBytes(value.unknownFields)
      }

      // Steps run in reverse tag order with unknown bytes first, because the reverse writer builds
      // output back to front.
      override fun encode(writer: ReverseProtoWriter, `value`: MelraRaResult) {
        writer.writeBytes(value.unknownFields)
        if (value.topReceiveUser != null) UserInfo2.ADAPTER.encodeWithTag(writer, 2, value.topReceiveUser)
        if (value.topSendUser != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.topSendUser)
      }

      override fun decode(reader: ProtoReader): MelraRaResult {
        var topSendUser: UserInfo2? = null
        var topReceiveUser: UserInfo2? = null
        // If a tag repeats, the later entry replaces the earlier one. Any other tag goes into the
        // returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> topSendUser = UserInfo2.ADAPTER.decode(reader)
            2 -> topReceiveUser = UserInfo2.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MelraRaResult(
          topSendUser = topSendUser,
          topReceiveUser = topReceiveUser,
          unknownFields = unknownFields
        )
      }

      // Each present user entry is redacted through UserInfo2's adapter, a null entry stays null,
      // and unknown bytes are discarded.
      override fun redact(`value`: MelraRaResult): MelraRaResult = MelraRaResult(
        topSendUser = value.topSendUser?.let(UserInfo2.ADAPTER::redact),
        topReceiveUser = value.topReceiveUser?.let(UserInfo2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
