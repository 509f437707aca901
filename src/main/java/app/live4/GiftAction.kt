/*
 * Wire protobuf message for a gift action, carrying five scalar fields, a map from string keys to
 * long ids, and the bytes of any tags this code does not recognise. The companion ADAPTER sizes,
 * encodes and decodes it under proto3 rules: empty strings and a zero id are left off the wire,
 * and decode restores them as defaults, so a round trip gives an equal value. Builders are
 * unsupported, so derived values come from copy. equals and hashCode cover every field plus
 * unknownFields, and hashCode is cached on the Message base.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import strings.AppUtils

/**
 * unknownFields holds the raw bytes of tags the decoder does not know, and both encoders write
 * them back out, so unknown data passes through unchanged.
 */
class GiftAction(
  action: String = AppUtils.stripNoiseChars(""),
  gift_id: Long = 0,
  gift_name: String = AppUtils.stripNoiseChars(""),
  gift_icon: String = AppUtils.stripNoiseChars(""),
  gift_group: String = AppUtils.stripNoiseChars(""),
  line_gift_id_map: Map<String, Long> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftAction, Nothing>(
    ADAPTER,
    unknownFields,
  ) {
  /**
   * The defaults form the gift-action seat check (app.liveroom.SeatCheckCoroutine, Java) builds
   * an action by: mask bit n set = parameter n (action 0, gift_id 1, the rest after) takes its
   * default; the rest always do here.
   */
  constructor(action: String, gift_id: Long, mask: Int) : this(
    if (mask and 1 != 0) AppUtils.stripNoiseChars("") else action,
    if (mask and 2 != 0) 0 else gift_id,
  )

  /**
   * OMIT_IDENTITY marks the default value as "absent"; the adapter below applies this by hand with
   * its != "" and != 0L checks, and both must stay in step.
   */
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val action: String = action

  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label =
      WireField.Label.OMIT_IDENTITY, jsonName = "giftId", schemaIndex = 1)
  val gift_id: Long = gift_id

  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY, jsonName = "giftName", schemaIndex = 2)
  val gift_name: String = gift_name

  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY, jsonName = "giftIcon", schemaIndex = 3)
  val gift_icon: String = gift_icon

  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY, jsonName = "giftGroup", schemaIndex = 4)
  val gift_group: String = gift_group

  @field:WireField(tag = 6, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "lineGiftIdMap", schemaIndex = 5)
  /**
   * The map is stored through Wire's immutableCopyOf rather than held as passed; its first
   * argument is a name string run through AppUtils.stripNoiseChars.
   */
  val line_gift_id_map: Map<String, Long> =
      immutableCopyOf(AppUtils.stripNoiseChars("lin\$e_g%ift&_id'_ma(p"), line_gift_id_map)

  /**
   * The other version's accessors, as the live room's gift-action view model reads them; each hands
   * on to the field its Action.DataAction slot takes (giftId, giftGroup, imgUrl, name, action).
   */
  fun idsByKey(): Map<String, Long> = line_gift_id_map

  fun id(): Long = gift_id

  /**
   * name() hands back gift_group and preview() hands back gift_name, so callers of these two get
   * those fields.
   */
  fun name(): String = gift_group

  fun icon(): String = gift_icon

  fun preview(): String = gift_name

  fun effect(): String = action

  /**
   * Always throws, so no Message.Builder path exists; use copy to change fields.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * unknownFields is compared too, so two messages with the same known fields but different
   * retained unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftAction) return false
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    if (gift_id != other.gift_id) return false
    if (gift_name != other.gift_name) return false
    if (gift_icon != other.gift_icon) return false
    if (gift_group != other.gift_group) return false
    if (line_gift_id_map != other.line_gift_id_map) return false
    return true
  }

  /**
   * A cached value of 0 means "not yet computed"; fields are folded in as result * 37 + field. If
   * the sum itself comes out 0, it is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + gift_id.hashCode()
      result = result * 37 + gift_name.hashCode()
      result = result * 37 + gift_icon.hashCode()
      result = result * 37 + gift_group.hashCode()
      result = result * 37 + line_gift_id_map.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Every scalar is printed even at its default, strings go through Wire's sanitize, and the map
   * entry appears only when the map is non-empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${AppUtils.stripNoiseChars("act\$ion%=")}${sanitize(action)}"""
    result += """${AppUtils.stripNoiseChars("gif\$t_i%d=")}$gift_id"""
    result += """${AppUtils.stripNoiseChars("gif\$t_n%ame&=")}${sanitize(gift_name)}"""
    result += """${AppUtils.stripNoiseChars("gif\$t_i%con&=")}${sanitize(gift_icon)}"""
    result += """${AppUtils.stripNoiseChars("gif\$t_g%rou&p=")}${sanitize(gift_group)}"""
    if (line_gift_id_map.isNotEmpty()) result += """${AppUtils.stripNoiseChars("lin\$e_g%ift&_id'_ma(p=")}$line_gift_id_map"""
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Gif\$tAc%tio&n{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
  }

  /**
   * Any argument left out keeps the current value; the result goes through the primary
   * constructor, so the map is passed through immutableCopyOf again.
   */
  fun copy(
    action: String = this.action,
    gift_id: Long = this.gift_id,
    gift_name: String = this.gift_name,
    gift_icon: String = this.gift_icon,
    gift_group: String = this.gift_group,
    line_gift_id_map: Map<String, Long> = this.line_gift_id_map,
    unknownFields: ByteString = this.unknownFields,
  ): GiftAction = GiftAction(action, gift_id, gift_name, gift_icon, gift_group, line_gift_id_map,
      unknownFields)

  companion object {
    // @JvmField exposes this as a static field for Java callers; the adapter is length-delimited
    // and proto3, so it can also be embedded in other messages.
    @JvmField
    val ADAPTER: ProtoAdapter<GiftAction> = object : ProtoAdapter<GiftAction>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftAction::class,
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-ift.Act/ion"),
      Syntax.PROTO_3,
      null,
      AppUtils.stripNoiseChars("api$/li%ve.&pro'to")
    ) {
      // Built on first use; each map entry is written as its own tag-6 record holding a string key
      // and an int64 value.
      private val mapAdapter: ProtoAdapter<Map<String, Long>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT64) }

      // Must count exactly the bytes encode writes, under the same skip conditions. Example:
      // gift_id 5 costs 2 bytes (one key byte, one varint byte), while a negative gift_id takes
      // 11, because int64 negatives are 10-byte varints.
      override fun encodedSize(value: GiftAction): Int {
        var size = value.unknownFields.size
        if (value.action != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.action)
        if (value.gift_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.gift_id)
        if (value.gift_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.gift_name)
        if (value.gift_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.gift_icon)
        if (value.gift_group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.gift_group)
        // An empty map adds no records and so no bytes, which is why this line needs no guard.
        size += mapAdapter.encodedSizeWithTag(6, value.line_gift_id_map)
        return size
      }

      // Fields go out in ascending tag order, and the retained unknown bytes go last.
      override fun encode(writer: ProtoWriter, value: GiftAction) {
        if (value.action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action)
        if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.gift_id)
        if (value.gift_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_name)
        if (value.gift_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gift_icon)
        if (value.gift_group != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gift_group)
        mapAdapter.encodeWithTag(writer, 6, value.line_gift_id_map)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so steps run in mirror order
      // (unknown bytes first, then tags 6 down to 1) to give the same layout as the forward
      // encoder. A new field must be added to both encoders in mirrored positions.
      override fun encode(writer: ReverseProtoWriter, value: GiftAction) {
        writer.writeBytes(value.unknownFields)
        mapAdapter.encodeWithTag(writer, 6, value.line_gift_id_map)
        if (value.gift_group != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gift_group)
        if (value.gift_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gift_icon)
        if (value.gift_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_name)
        if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.gift_id)
        if (value.action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action)
      }

      // Locals start at the defaults, so absent tags yield defaults. A repeated scalar tag
      // overwrites, so the last value wins. forEachTag returns the bytes collected by
      // readUnknownField.
      override fun decode(reader: ProtoReader): GiftAction {
        var action: String = AppUtils.stripNoiseChars("")
        var giftId: Long = 0L
        var giftName: String = AppUtils.stripNoiseChars("")
        var giftIcon: String = AppUtils.stripNoiseChars("")
        var giftGroup: String = AppUtils.stripNoiseChars("")
        val lineGiftIdMap = mutableMapOf<String, Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action = ProtoAdapter.STRING.decode(reader)
            2 -> giftId = ProtoAdapter.INT64.decode(reader)
            3 -> giftName = ProtoAdapter.STRING.decode(reader)
            4 -> giftIcon = ProtoAdapter.STRING.decode(reader)
            5 -> giftGroup = ProtoAdapter.STRING.decode(reader)
            // Each tag-6 record carries one entry, and putAll merges them; a key that appears
            // twice keeps its later value.
            6 -> lineGiftIdMap.putAll(mapAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftAction(
          action = action,
          gift_id = giftId,
          gift_name = giftName,
          gift_icon = giftIcon,
          gift_group = giftGroup,
          line_gift_id_map = lineGiftIdMap,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; no field here is marked redacted, so every value is kept.
      override fun redact(value: GiftAction): GiftAction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
