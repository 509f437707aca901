/*
 * Carries one optional GameLobbyList (tag 1) and one optional Page (tag 2) as an immutable Wire
 * proto3 message, keeping unknown field bytes for re-encoding. Its ADAPTER sizes, writes, reads
 * and redacts the two fields. A null field is skipped on write and stays null when its tag is
 * absent on read. No builder exists, and lobbyList exposes the list under a second name.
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
import com.beltevik.lib.scommon.Page
import okio.ByteString

class LobbyListResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.hiiu.api.game.GameLobbyList#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val list: GameLobbyList? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val page: Page? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LobbyListResponse, Nothing>(ADAPTER, unknownFields) {
  /** [list] under the name the game category page reads. */
  val lobbyList: GameLobbyList?
    get() = list

  /**
   * Always throws AssertionError. Because this class has no copy method, new values come only from
   * the constructor or the adapter.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LobbyListResponse) return false
    // Unread bytes count toward equality, so messages with equal list and page can still differ.
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (page != other.page) return false
    return true
  }

  /**
   * With both fields null, the cached result is unknownFields.hashCode() multiplied by 37 twice,
   * that is by 1369. A result of 0 is not cached and is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (list?.hashCode() ?: 0)
      result = result * 37 + (page?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An instance with both fields null prints only the prefix and postfix with nothing between
   * them.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (list != null)result += StringDecoder.AppUtils.stripNoiseChars("lis\$t=") + list
    if (page != null)result += StringDecoder.AppUtils.stripNoiseChars("pag\$e=") + page
    return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Gam\$eLi%stB&yGr'oup(Rsp)" +
        "{"), separator = StringDecoder.AppUtils.stripNoiseChars(", "), postfix = StringDecoder.AppUtils.stripNoiseChars(
        "}"))
  }

  companion object {
    /**
     * The constructor arguments are, in order: field encoding, message class, type URL, proto3
     * syntax, no identity value, and the source proto path.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LobbyListResponse> = object :
        ProtoAdapter<LobbyListResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      LobbyListResponse::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Lis/tBy0Gro1upR" +
          "2sp"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api\$/ga%me.&pro'to")
    ) {
      // Mirrors encode. An absent field adds nothing, while a present one adds a one-byte key, a
      // varint length and its encoded payload.
      override fun encodedSize(`value`: LobbyListResponse): Int {
        var size = value.unknownFields.size
        if (value.list != null)size += GameLobbyList.ADAPTER.encodedSizeWithTag(1, value.list)
        if (value.page != null)size += Page.ADAPTER.encodedSizeWithTag(2, value.page)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LobbyListResponse) {
        if (value.list != null)GameLobbyList.ADAPTER.encodeWithTag(writer, 1, value.list)
        if (value.page != null)Page.ADAPTER.encodeWithTag(writer, 2, value.page)
        // Unknown bytes go last, after the known tags, so they survive a round trip.
        writer.writeBytes(value.unknownFields)
      }

      // Steps run in reverse order (unknown bytes, then tag 2, then tag 1) because
      // ReverseProtoWriter builds output from the end, which yields the same bytes as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LobbyListResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.page != null)Page.ADAPTER.encodeWithTag(writer, 2, value.page)
        if (value.list != null)GameLobbyList.ADAPTER.encodeWithTag(writer, 1, value.list)
      }

      override fun decode(reader: ProtoReader): LobbyListResponse {
        var list: GameLobbyList? = null
        var page: Page? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 or tag 2 appears more than once, the last occurrence replaces the earlier
            // one.
            1 -> list = GameLobbyList.ADAPTER.decode(reader)
            2 -> page = Page.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LobbyListResponse(
          list = list,
          page = page,
          unknownFields = unknownFields
        )
      }

      // Builds a new instance directly, since this class has no copy method. Both fields are
      // redacted by their own adapters and unknown bytes are dropped.
      override fun redact(`value`: LobbyListResponse): LobbyListResponse = LobbyListResponse(
        list = value.list?.let(GameLobbyList.ADAPTER::redact),
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
