/*
 * Holds a lobby payload as an immutable Wire proto3 message. The payload has an optional
 * recommended GameLobbyList, repeated custom GameLobbyList items, a blue diamond flag, repeated
 * FunctionEntrance items, an optional FloatingEntrance, and the bytes of any unknown fields. The
 * companion ADAPTER sizes, writes, reads and redacts the message. Decode gathers fields into
 * locals and then calls the constructor, which copies both lists into immutable ones. Read-only
 * aliases expose the same data under other names. Changed values come from copy, since newBuilder
 * always throws.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Parameters without val (customs, function_entrance_list) only feed the immutable list properties
 * declared in the body, while the others become properties directly. OMIT_IDENTITY means a null
 * message or a false flag is left off the wire entirely.
 */
class GameLobbyHome(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.hiiu.api.game.GameLobbyList#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val reco: GameLobbyList? = null,
  customs: List<GameLobbyList> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "showBlueDiamond",
    schemaIndex = 2,
  )
  val show_blue_diamond: Boolean = false,
  function_entrance_list: List<FunctionEntrance> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.beltevik.lib.hiiu.api.game.FloatingGameFunctionEntrance#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "floatingEntrance",
    schemaIndex = 4,
  )
  val floating_entrance: FloatingEntrance? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameLobbyHome, Nothing>(ADAPTER, unknownFields) {
  /** The lobby under the names the game tab reads: the recommended group, the custom groups, the
   * blue diamond flag, the banners (function entrances) and the floating entrance. */
  val showDiamond: Boolean get() = show_blue_diamond

  /**
   * Alias that returns the same reference as reco, so it is null whenever tag 1 was absent on
   * decode.
   */
  val category: GameLobbyList? get() = reco

  val categories: List<GameLobbyList> get() = customs

  val banners: List<FunctionEntrance> get() = function_entrance_list

  val activityEntrance: FloatingEntrance? get() = floating_entrance

  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.hiiu.api.game.GameLobbyList#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Stored as an immutable copy, so later changes to the list passed in (such as decode's mutable
   * list) cannot alter the message. The first argument only labels the list in immutableCopyOf's
   * error message.
   */
  val customs: List<GameLobbyList> = immutableCopyOf(StringDecoder.AppUtils.stripNoiseChars("cus\$tom%s"),
      customs)

  @field:WireField(
    tag = 4,
    adapter = "com.beltevik.lib.hiiu.api.game.GameFunctionEntrance#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "functionEntranceList",
    schemaIndex = 3,
  )
  /**
   * Follows the same copy rule as customs. An empty list means tag 4 produces no bytes at all.
   */
  val function_entrance_list: List<FunctionEntrance> =
      immutableCopyOf(StringDecoder.AppUtils.stripNoiseChars("fun\$cti%on_&ent'ran(ce_)lis*t"),
      function_entrance_list)

  /**
   * Always throws AssertionError, so no builder exists. Derive changed messages through copy or
   * the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameLobbyHome) return false
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unread bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (reco != other.reco) return false
    if (customs != other.customs) return false
    if (show_blue_diamond != other.show_blue_diamond) return false
    if (function_entrance_list != other.function_entrance_list) return false
    if (floating_entrance != other.floating_entrance) return false
    return true
  }

  /**
   * The result is cached in Message's hashCode field. A sum that happens to be 0 is never cached
   * and is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reco?.hashCode() ?: 0)
      result = result * 37 + customs.hashCode()
      // Boolean.hashCode adds 1231 for true and 1237 for false, so the flag always changes the
      // sum.
      result = result * 37 + show_blue_diamond.hashCode()
      result = result * 37 + function_entrance_list.hashCode()
      result = result * 37 + (floating_entrance?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set or non-empty fields are listed, except show_blue_diamond, which always appears. A
   * message with every field at its default prints only that flag between the prefix and postfix.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (reco != null)result += StringDecoder.AppUtils.stripNoiseChars("rec\$o=") + reco
    if (customs.isNotEmpty())result += StringDecoder.AppUtils.stripNoiseChars("cus\$tom%s=") + customs
    result += StringDecoder.AppUtils.stripNoiseChars("sho\$w_b%lue&_di'amo(nd=") + show_blue_diamond
    if (function_entrance_list.isNotEmpty())result +=
        StringDecoder.AppUtils.stripNoiseChars("fun\$cti%on_&ent'ran(ce_)lis*t=") + function_entrance_list
    if (floating_entrance != null)result += StringDecoder.AppUtils.stripNoiseChars("flo\$ati%ng_&ent" +
        "'ran(ce=") + floating_entrance
    return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Gam\$eLo%bby&Rsp'{"), 
        separator = StringDecoder.AppUtils.stripNoiseChars(", "), postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
  }

  /**
   * Lists passed here are copied again by the constructor. unknownFields carries over unless it is
   * replaced.
   */
  fun copy(
    reco: GameLobbyList? = this.reco,
    customs: List<GameLobbyList> = this.customs,
    show_blue_diamond: Boolean = this.show_blue_diamond,
    function_entrance_list: List<FunctionEntrance> = this.function_entrance_list,
    floating_entrance: FloatingEntrance? = this.floating_entrance,
    unknownFields: ByteString = this.unknownFields,
  ): GameLobbyHome = GameLobbyHome(reco, customs, show_blue_diamond, function_entrance_list,
      floating_entrance, unknownFields)

  companion object {
    // The constructor arguments are, in order: field encoding, message class, type URL, proto3
    // syntax, no identity value, and the source proto path.
    @JvmField
    public val ADAPTER: ProtoAdapter<GameLobbyHome> = object :
        ProtoAdapter<GameLobbyHome>(
      FieldEncoding.LENGTH_DELIMITED, 
      GameLobbyHome::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Lob/byR0sp"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api\$/ga%me.&pro'to")
    ) {
      // Must match exactly what encode writes: unknown bytes plus every present field with its
      // key. For example, show_blue_diamond true adds 2 bytes, one for key 24 (tag 3 shifted left
      // 3, varint type) and one for the value. False or empty lists add 0.
      override fun encodedSize(`value`: GameLobbyHome): Int {
        var size = value.unknownFields.size
        if (value.reco != null)size +=
            GameLobbyList.ADAPTER.encodedSizeWithTag(1, value.reco)
        size += GameLobbyList.ADAPTER.asRepeated().encodedSizeWithTag(2, value.customs)
        if (value.show_blue_diamond != false)size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.show_blue_diamond)
        size += FunctionEntrance.ADAPTER.asRepeated().encodedSizeWithTag(4, value.function_entrance_list)
        if (value.floating_entrance != null)size += FloatingEntrance.ADAPTER.encodedSizeWithTag(5,
            value.floating_entrance)
        return size
      }

      // Fields are written in tag order with unknown bytes last, so a decode followed by an encode
      // keeps data this class does not read.
      override fun encode(writer: ProtoWriter, `value`: GameLobbyHome) {
        if (value.reco != null)GameLobbyList.ADAPTER.encodeWithTag(writer, 1,
            value.reco)
        GameLobbyList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.customs)
        if (value.show_blue_diamond != false)ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.show_blue_diamond)
        FunctionEntrance.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.function_entrance_list)
        if (value.floating_entrance != null)FloatingEntrance.ADAPTER.encodeWithTag(writer, 5,
            value.floating_entrance)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end. The steps therefore run backwards
      // (unknown bytes first, then tag 5 down to tag 1) to produce the same byte order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GameLobbyHome) {
        writer.writeBytes(value.unknownFields)
        if (value.floating_entrance != null)FloatingEntrance.ADAPTER.encodeWithTag(writer, 5,
            value.floating_entrance)
        FunctionEntrance.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.function_entrance_list)
        if (value.show_blue_diamond != false)ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.show_blue_diamond)
        GameLobbyList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.customs)
        if (value.reco != null)GameLobbyList.ADAPTER.encodeWithTag(writer, 1,
            value.reco)
      }

      // forEachTag reads tags until the message ends and returns the bytes of every tag handed to
      // readUnknownField.
      override fun decode(reader: ProtoReader): GameLobbyHome {
        var reco: GameLobbyList? = null
        val customs = mutableListOf<GameLobbyList>()
        var show_blue_diamond: Boolean = false
        val function_entrance_list = mutableListOf<FunctionEntrance>()
        var floating_entrance: FloatingEntrance? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value rather than merging with it, and tag 5
            // behaves the same way.
            1 -> reco = GameLobbyList.ADAPTER.decode(reader)
            // Repeated tags append in arrival order, so the list keeps the wire order.
            2 -> customs.add(GameLobbyList.ADAPTER.decode(reader))
            3 -> show_blue_diamond = ProtoAdapter.BOOL.decode(reader)
            4 -> function_entrance_list.add(FunctionEntrance.ADAPTER.decode(reader))
            5 -> floating_entrance = FloatingEntrance.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above are handed over here, and the constructor turns them into
        // immutable copies.
        return GameLobbyHome(
          reco = reco,
          customs = customs,
          show_blue_diamond = show_blue_diamond,
          function_entrance_list = function_entrance_list,
          floating_entrance = floating_entrance,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown bytes are dropped.
      // show_blue_diamond is kept unchanged.
      override fun redact(`value`: GameLobbyHome): GameLobbyHome = value.copy(
        reco = value.reco?.let(GameLobbyList.ADAPTER::redact),
        customs = value.customs.redactElements(GameLobbyList.ADAPTER),
        function_entrance_list = value.function_entrance_list.redactElements(FunctionEntrance.ADAPTER),
        floating_entrance = value.floating_entrance?.let(FloatingEntrance.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
