/*
 * Pairs an optional user (UserInfo2) with an optional LiveInfo as one proto3 entry, and exposes it
 * to callers through the FollowEntry interface. Its ProtoAdapter hands each nested field to that
 * type's own ADAPTER, so sizing, encoding, decoding and redaction recurse into the nested
 * messages. A null field is left out of the bytes, and unrecognized tags ride along in
 * unknownFields.
 */
package app.fakecall.rpc

import app.account6.UserInfo2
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

class PageItem(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.mcommon.SimpleUserInfo#ADAPTER",
    jsonName = "userInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val user_info: UserInfo2? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.follow.LiveInfo#ADAPTER",
    jsonName = "liveInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val live_info: LiveInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PageItem, Nothing>(ADAPTER, unknownFields), FollowEntry {
  /** user_info, under the name the follow list loader reads an entry's user by. */
  override fun getUser(): UserInfo2? = user_info

  /** GUESS: this version's follow entry carries no audit scene (its message holds only the user and live info). */
  override fun getAuditScene(): AuditScene? = null

  /**
   * Always throws AssertionError, so entries must be created through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PageItem) return false
    if (unknownFields != other.unknownFields) return false
    if (user_info != other.user_info) return false
    if (live_info != other.live_info) return false
    return true
  }

  /**
   * Uses the same lazy caching as LiveInfo, and a null field contributes 0. Example: with
   * unknownFields hash 1, user_info hash 2 and a null live_info, the result is (1 * 37 + 2) * 37 +
   * 0 = 1443.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user_info?.hashCode() ?: 0)
      result = result * 37 + (live_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an entry with neither field set prints just the prefix and
   * postfix.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_info != null) result += StringDecoder.decode("use\$r_i%nfo&=") + user_info
    if (live_info != null) result += StringDecoder.decode("liv\$e_i%nfo&=") + live_info
    return result.joinToString(prefix = StringDecoder.decode("Fol\$low%Pag&eIt'em{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PageItem> = object : ProtoAdapter<PageItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      PageItem::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+fol,low-.Fo.llo/wPa0geI1tem"), 
      Syntax.PROTO_3, 
      null, StringDecoder.decode("api\$/fo%llo&w.p'rot(o")
    ) {
      // encodedSizeWithTag returns 0 for a null value, so an absent field adds nothing, matching
      // encode, which writes nothing for it.
      override fun encodedSize(value: PageItem): Int {
        var size = value.unknownFields.size
        size += UserInfo2.ADAPTER.encodedSizeWithTag(1, value.user_info)
        size += LiveInfo.ADAPTER.encodedSizeWithTag(2, value.live_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PageItem) {
        UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user_info)
        LiveInfo.ADAPTER.encodeWithTag(writer, 2, value.live_info)
        writer.writeBytes(value.unknownFields)
      }

      // Writes unknownFields first and then the tags in descending order, 2 before 1, because the
      // reverse writer lays bytes out back to front and the result must match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PageItem) {
        writer.writeBytes(value.unknownFields)
        LiveInfo.ADAPTER.encodeWithTag(writer, 2, value.live_info)
        UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user_info)
      }

      override fun decode(reader: ProtoReader): PageItem {
        var user_info: UserInfo2? = null
        var live_info: LiveInfo? = null
        // Each nested field is decoded by its own adapter from a length-delimited body; a later
        // occurrence of the same tag replaces the earlier value instead of merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_info = UserInfo2.ADAPTER.decode(reader)
            2 -> live_info = LiveInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PageItem(
          user_info = user_info,
          live_info = live_info,
          unknownFields = unknownFields
        )
      }

      // Unlike LiveInfo's copy-based redact, this rebuilds the entry so that each present nested
      // message is redacted by its own adapter; a null field stays null.
      override fun redact(value: PageItem): PageItem = PageItem(
        user_info = value.user_info?.let(UserInfo2.ADAPTER::redact),
        live_info = value.live_info?.let(LiveInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
