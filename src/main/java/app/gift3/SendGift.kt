/*
 * Defines a proto3 Wire message that carries a sender id, a list of recipient ids, an optional
 * Gift2, a count, an optional scene, and the raw bytes of any fields it does not recognise. The
 * companion ADAPTER turns instances into bytes and back. encodedSize and both encode overloads
 * must agree on which fields they write, and decode rebuilds an instance through the primary
 * constructor. Zero scalars are left out on write and read back as zero, so zero and absent cannot
 * be told apart.
 */
package app.gift3

import app.gift3.SendGiftInfo as CallHangupCallback

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * The constructor parameter to_uid has the same name as the property declared below it; that
 * property's initialiser reads the parameter.
 */
@Suppress("NAME_SHADOWING")
public class SendGift(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "fromUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val from_uid: Long,
  to_uid: List<Long>,
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.hiiu.api.gift.Gift#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val gift: Gift2?,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val count: Int,
  @field:WireField(
    tag = 5,
    adapter = "com.beltevik.lib.hiiu.api.gift.SendGiftSceneInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val scene: CallHangupCallback?,
  unknownFields: ByteString,
) : Message<SendGift, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "toUid",
    label = WireField.Label.PACKED,
    schemaIndex = 1,
  )
  /**
   * Stores an unmodifiable copy of the list, so later changes to the caller's list do not reach
   * this message.
   */
  val to_uid: List<Long> = immutableCopyOf(AppUtils.stripNoiseChars("to_\$uid"), to_uid)

  /**
   * Builds the default message: zero ids and count, an empty recipient list, no gift or scene, and
   * no unknown bytes.
   */
  constructor() :
    this(from_uid = 0L, to_uid = emptyList(), gift = null, count = 0, scene = null, ByteString.EMPTY)

  /**
   * Always throws; derive changed messages with copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown bytes count toward equality, so two messages with the same known fields but different
   * unknown fields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendGift) return false
    if (unknownFields != other.unknownFields) return false
    if (from_uid != other.from_uid) return false
    if (to_uid != other.to_uid) return false
    if (gift != other.gift) return false
    if (count != other.count) return false
    if (scene != other.scene) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A message
   * whose hash really is 0 is recomputed on every call. A null gift or scene adds 0 at its step.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + from_uid.hashCode()
      result = result * 37 + to_uid.hashCode()
      result = result * 37 + (gift?.hashCode() ?: 0)
      result = result * 37 + count.hashCode()
      result = result * 37 + (scene?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * from_uid and count are always listed, even when zero. The default instance therefore shows
   * only those two entries.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "${AppUtils.stripNoiseChars("fro\$m_u%id=")}$from_uid"
    if (to_uid.isNotEmpty()) result += "${AppUtils.stripNoiseChars("to_\$uid%=")}$to_uid"
    if (gift != null) result += "${AppUtils.stripNoiseChars("gif\$t=")}$gift"
    result += "${AppUtils.stripNoiseChars("cou\$nt=")}$count"
    if (scene != null) result += "${AppUtils.stripNoiseChars("sce\$ne=")}$scene"
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Sen\$dGi%ftD&eta'il{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
  }

  /**
   * Goes through the primary constructor, so the to_uid passed here is copied again.
   */
  public fun copy(
    from_uid: Long = this.from_uid,
    to_uid: List<Long> = this.to_uid,
    gift: Gift2? = this.gift,
    count: Int = this.count,
    scene: CallHangupCallback? = this.scene,
    unknownFields: ByteString = this.unknownFields,
  ): SendGift = SendGift(from_uid, to_uid, gift, count, scene, unknownFields)

  public companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendGift> = object : ProtoAdapter<SendGift>(
          FieldEncoding.LENGTH_DELIMITED, 
          SendGift::class, 
          AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gif,t.S-end.Gif/tDe0tai1l"), 
          Syntax.PROTO_3, 
          null, 
          AppUtils.stripNoiseChars("api\$/gi%ft.&pro'to")
        ) {
      // Each guard here must match encode. For example, a message with only from_uid = 5 needs one
      // key byte plus one varint byte, 2 bytes in all. to_uid has no guard, and the packed adapter
      // handles the empty case itself.
      override fun encodedSize(`value`: SendGift): Int {
        var size = value.unknownFields.size
        if (value.from_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.from_uid)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.to_uid)
        if (value.gift != null) size += Gift2.ADAPTER.encodedSizeWithTag(3, value.gift)
        if (value.count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.count)
        if (value.scene != null) size += CallHangupCallback.ADAPTER.encodedSizeWithTag(5, value.scene)
        return size
      }

      // Writes fields in ascending tag order and then appends the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: SendGift) {
        if (value.from_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.from_uid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.to_uid)
        if (value.gift != null) Gift2.ADAPTER.encodeWithTag(writer, 3, value.gift)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count)
        if (value.scene != null) CallHangupCallback.ADAPTER.encodeWithTag(writer, 5, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so this writes in the opposite order:
      // unknown bytes first and tag 1 last. The result is the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: SendGift) {
        writer.writeBytes(value.unknownFields)
        if (value.scene != null) CallHangupCallback.ADAPTER.encodeWithTag(writer, 5, value.scene)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count)
        if (value.gift != null) Gift2.ADAPTER.encodeWithTag(writer, 3, value.gift)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.to_uid)
        if (value.from_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.from_uid)
      }

      // Starts from the proto3 defaults. If a scalar tag appears more than once, the last value
      // read wins.
      override fun decode(reader: ProtoReader): SendGift {
        var fromUid: Long = 0L
        var toUid: MutableList<Long>? = null
        var gift: Gift2? = null
        var count: Int = 0
        var scene: CallHangupCallback? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> fromUid = ProtoAdapter.INT64.decode(reader)
            // The list is created on the first tag 2. Every later tag 2, packed or not, appends to
            // it.
            2 -> {
              if (toUid == null) {
                // Each packed INT64 takes at least one byte, so this bounds the element count
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                  .coerceAtMost(Int.MAX_VALUE.toLong())
                  .toInt()
                toUid = ArrayList(initialCapacity)
              }
              toUid!!.add(ProtoAdapter.INT64.decode(reader))
            }
            3 -> gift = Gift2.ADAPTER.decode(reader)
            4 -> count = ProtoAdapter.INT32.decode(reader)
            5 -> scene = CallHangupCallback.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If tag 2 never appeared, toUid is still null and becomes an empty list.
        return SendGift(
          from_uid = fromUid,
          to_uid = toUid ?: emptyList(),
          gift = gift,
          count = count,
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown bytes are dropped.
      // Scalar ids, count and to_uid are kept as they are.
      override fun redact(`value`: SendGift): SendGift = value.copy(
        gift = value.gift?.let(Gift2.ADAPTER::redact),
        scene = value.scene?.let(CallHangupCallback.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
