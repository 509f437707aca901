/*
 * Models a protobuf message holding three int64 amounts, a packed repeated int64 list at tag 4 and
 * a boolean at tag 5, plus unknown fields kept from decoding. The companion ADAPTER handles all
 * conversion. encodedSize and the two encode methods leave out scalars at their defaults and an
 * empty list. decode gathers tag 4 values into a list that is created only once a value is seen.
 * equals and hashCode take every field and unknownFields into account, while copy and redact
 * produce new instances because every property is read-only.
 */
package app.freecard3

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
 * Arguments follow tag order 1 to 5 with unknownFields last, and copy passes them positionally in
 * that same order.
 */
class FreeCardInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "availableAmount",
    schemaIndex = 0
  )
  val available_amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "consumedAmount",
    schemaIndex = 1
  )
  val consumed_amount: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "expiredAmount",
    schemaIndex = 2
  )
  val expired_amount: Long = 0L,
  not_allow_anchor: List<Long> = listOf(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "allowUseFreeCard",
    schemaIndex = 4
  )
  val allow_use_free_card: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FreeCardInfo, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    jsonName = "notAllowAnchor",
    schemaIndex = 3
  )
  /**
   * Holds the read-only copy returned by Wire's immutableCopyOf, so later changes to the caller's
   * list do not reach this message.
   */
  public val not_allow_anchor: List<Long> =
      immutableCopyOf(AppUtils.stripNoiseChars("not${'$'}_al%low&_an'cho(r"), not_allow_anchor)

  /**
   * Always throws; build instances with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError(AppUtils.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Compares every field plus unknownFields, so two messages that differ only in unknown bytes are
   * not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FreeCardInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (available_amount != other.available_amount) return false
    if (consumed_amount != other.consumed_amount) return false
    if (expired_amount != other.expired_amount) return false
    if (not_allow_anchor != other.not_allow_anchor) return false
    if (allow_use_free_card != other.allow_use_free_card) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode with 0 as the not-computed marker, so a real hash of 0
    // is simply recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + available_amount.hashCode()
      result = result * 37 + consumed_amount.hashCode()
      result = result * 37 + expired_amount.hashCode()
      // The list hash depends on element order, so the same anchors in another order hash
      // differently. This matches equals, which compares the lists in order.
      result = result * 37 + not_allow_anchor.hashCode()
      result = result * 37 + allow_use_free_card.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += AppUtils.stripNoiseChars("ava${'$'}ila%ble&_am'oun(t=") + available_amount
    result += AppUtils.stripNoiseChars("con${'$'}sum%ed_&amo'unt(=") + consumed_amount
    result += AppUtils.stripNoiseChars("exp${'$'}ire%d_a&mou'nt=") + expired_amount
    // Only the list is left out when empty; the scalar fields always appear, even at zero or
    // false.
    if (not_allow_anchor.isNotEmpty()) result += AppUtils.stripNoiseChars("not${'$'}_al%low&_an'cho(r=") + not_allow_anchor
    result += AppUtils.stripNoiseChars("all${'$'}ow_%use&_fr'ee_(car)d=") + allow_use_free_card
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Fre${'$'}eCa%rdI&nfo'{"), separator = ", ", postfix = AppUtils.stripNoiseChars("}"))
  }

  public fun copy(
    available_amount: Long = this.available_amount,
    consumed_amount: Long = this.consumed_amount,
    expired_amount: Long = this.expired_amount,
    not_allow_anchor: List<Long> = this.not_allow_anchor,
    allow_use_free_card: Boolean = this.allow_use_free_card,
    unknownFields: ByteString = this.unknownFields,
  ): FreeCardInfo = FreeCardInfo(available_amount, consumed_amount, expired_amount, not_allow_anchor,
      allow_use_free_card, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FreeCardInfo> = object : ProtoAdapter<FreeCardInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      FreeCardInfo::class, 
      AppUtils.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+hii,u.F-ree.Car/dIn0fo"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api${'$'}/ca%ll_&fre'e_c(ard).pr*oto")
    ) {
      public override fun encodedSize(`value`: FreeCardInfo): Int {
        var size = value.unknownFields.size
        if (value.available_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.available_amount)
        if (value.consumed_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.consumed_amount)
        if (value.expired_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.expired_amount)
        // No emptiness check is needed, because the packed adapter gives 0 for an empty list.
        // Example: [1, 300] takes one tag byte, one length byte and 1 + 2 varint bytes, 5 in all.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(4, value.not_allow_anchor)
        // Example: true adds 2 bytes, one tag byte and one value byte.
        if (value.allow_use_free_card != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(5, value.allow_use_free_card)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FreeCardInfo) {
        if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.available_amount)
        if (value.consumed_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.consumed_amount)
        if (value.expired_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.expired_amount)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.not_allow_anchor)
        if (value.allow_use_free_card != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.allow_use_free_card)
        // Unknown fields go last, after the declared fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: FreeCardInfo) {
        // The reverse writer fills its buffer from the end, so this order, unknownFields first and
        // tag 1 last, yields the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.allow_use_free_card != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.allow_use_free_card)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.not_allow_anchor)
        if (value.expired_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.expired_amount)
        if (value.consumed_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.consumed_amount)
        if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.available_amount)
      }

      public override fun decode(reader: ProtoReader): FreeCardInfo {
        var available_amount: Long = 0L
        var consumed_amount: Long = 0L
        var expired_amount: Long = 0L
        var allow_use_free_card: Boolean = false
        // Stays null until the first tag 4 value arrives, so a message without the field gets an
        // empty listOf() below rather than an allocated ArrayList.
        var not_allow_anchor: MutableList<Long>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Repeated scalar tags overwrite earlier ones, so the last value read wins.
            1 -> available_amount = ProtoAdapter.INT64.decode(reader)
            2 -> consumed_amount = ProtoAdapter.INT64.decode(reader)
            3 -> expired_amount = ProtoAdapter.INT64.decode(reader)
            // ProtoReader hands packed values to this branch one element at a time, so both packed
            // and unpacked encodings of tag 4 append here. Several tag 4 records are joined into
            // one list.
            4 -> {
              if (not_allow_anchor == null) {
                // Pre-size from the bytes left in the field; each element takes at least one byte.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                not_allow_anchor = ArrayList(initialCapacity)
              }
              not_allow_anchor!!.add(ProtoAdapter.INT64.decode(reader))
            }
            5 -> allow_use_free_card = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FreeCardInfo(
          available_amount = available_amount,
          consumed_amount = consumed_amount,
          expired_amount = expired_amount,
          not_allow_anchor = not_allow_anchor ?: listOf(),
          allow_use_free_card = allow_use_free_card,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields; the amounts, the anchor list and the flag stay as they were.
      public override fun redact(`value`: FreeCardInfo): FreeCardInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
