/*
 * Holds a proto3 message of ten fields (four longs, three floats, a flag, a mode enum and a
 * string), plus the bytes of any fields the reader did not recognise. The companion ADAPTER sizes,
 * writes and reads the wire form, leaving out every field that holds its zero, false or NONE value
 * and carrying unrecognised tags through in unknownFields. Camel-case getters expose the
 * snake-case fields to other code. copy builds changed instances, and redact relies on it;
 * newBuilder cannot be used.
 */
package app.gift3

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
 * Immutable value type whose equality, hash and text form cover every field plus unknownFields.
 * Each WireField tag here must match the tag the adapter writes and reads, or JSON and
 * reflection-based tooling will disagree with the binary form.
 */
class ExtraGiftSpecieInfo2(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentLevel",
    schemaIndex = 0,
  )
  val current_level: Long,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentSpecieRate",
    schemaIndex = 1,
  )
  val current_specie_rate: Float,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "specieToUpgrade",
    schemaIndex = 2,
  )
  val specie_to_upgrade: Long,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentProgress",
    schemaIndex = 3,
  )
  val current_progress: Long,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isTopLevel",
    schemaIndex = 4,
  )
  val is_top_level: Boolean,
  @field:WireField(
    tag = 6,
    adapter = "com.beltevik.lib.hiiu.api.gift.ExtraGiftSpecieMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val mode: ExtraGiftSpecieMode,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val deeplink: String,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "nextSpecieRate",
    schemaIndex = 7,
  )
  val next_specie_rate: Float,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "topSpecieRate",
    schemaIndex = 8,
  )
  val top_specie_rate: Float,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "extraGiftSpecie",
    schemaIndex = 9,
  )
  val extra_gift_specie: Long,
  unknownFields: ByteString
) : Message<ExtraGiftSpecieInfo2, Nothing>(ADAPTER, unknownFields) {
  // The wire fields under the camel-case names the tab mapper (catalog.TabMapper) reads them by.
  val currentLevel: Long
      get() = current_level
  val currentProgress: Long
      get() = current_progress
  val extraGiftSpecie: Long
      get() = extra_gift_specie

  // No-argument form that builds the all-default message: every number zero, the flag false, mode
  // at its NONE constant and no unknown bytes. Apart from deeplink, none of these fields is
  // written by encode.
  constructor() : this(0L, 0f, 0L, 0L, false, ExtraGiftSpecieMode.EXTRA_GIFT_SPECIE_MODE_NONE,
      StringDecoder.stripNoiseChars(""), 0f, 0f, 0L, ByteString.EMPTY)

  /** Fields under the camel-case names the callers read them by. */
  val isTopLevel: Boolean
      get() = is_top_level

  /** The progress toward the next level, as the settle page's progress bar takes it. */
  val progressPercentage: Long
      get() = current_progress

  val currentSpecieRate: Float
      get() = current_specie_rate

  val specieToUpgrade: Long
      get() = specie_to_upgrade

  val nextSpecieRate: Float
      get() = next_specie_rate

  val topSpecieRate: Float
      get() = top_specie_rate

  // Always throws, so nothing can get a builder for this type; use copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  // Compares field by field after the identity and type checks, so a distinct instance with equal
  // values counts as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtraGiftSpecieInfo2) return false
    // Unknown bytes take part in equality, so two messages with the same declared fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    return current_level == other.current_level
        && current_specie_rate == other.current_specie_rate
        && specie_to_upgrade == other.specie_to_upgrade
        && current_progress == other.current_progress
        && is_top_level == other.is_top_level
        && mode == other.mode
        && deeplink == other.deeplink
        && next_specie_rate == other.next_specie_rate
        && top_specie_rate == other.top_specie_rate
        && extra_gift_specie == other.extra_gift_specie
  }

  // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". If
  // the mix itself comes out as 0, it is recomputed on every call, which is still correct because
  // the fields never change.
  override fun hashCode(): Int {
    // Each step multiplies by 37 before adding the next field's hash, so field order matters. For
    // example, with a running value of 1 and a next hash of 2, the result is 1*37+2 = 39.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + current_level.hashCode()
      result = result * 37 + current_specie_rate.hashCode()
      result = result * 37 + specie_to_upgrade.hashCode()
      result = result * 37 + current_progress.hashCode()
      result = result * 37 + is_top_level.hashCode()
      result = result * 37 + mode.hashCode()
      result = result * 37 + deeplink.hashCode()
      result = result * 37 + next_specie_rate.hashCode()
      result = result * 37 + top_specie_rate.hashCode()
      result = result * 37 + extra_gift_specie.hashCode()
      hashCode = result
    }
    return result
  }

  // Builds one "name=value" entry per field, always in tag order, and joins them inside the
  // type-name prefix and closing brace.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("cur\$ren%t_l&eve'l=") + current_level
    result += StringDecoder.stripNoiseChars("cur\$ren%t_s&pec'ie_(rat)e=") + current_specie_rate
    result += StringDecoder.stripNoiseChars("spe\$cie%_to&_up'gra(de=") + specie_to_upgrade
    result += StringDecoder.stripNoiseChars("cur\$ren%t_p&rog'res(s=") + current_progress
    result += StringDecoder.stripNoiseChars("is_\$top%_le&vel'=") + is_top_level
    result += StringDecoder.stripNoiseChars("mod\$e=") + mode
    // Only deeplink goes through Wire's sanitize before it is appended; the other values are
    // appended as they are.
    result += StringDecoder.stripNoiseChars("dee\$pli%nk=") + sanitize(deeplink)
    result += StringDecoder.stripNoiseChars("nex\$t_s%pec&ie_'rat(e=") + next_specie_rate
    result += StringDecoder.stripNoiseChars("top\$_sp%eci&e_r'ate(=") + top_specie_rate
    result += StringDecoder.stripNoiseChars("ext\$ra_%gif&t_s'pec(ie=") + extra_gift_specie
    return result.joinToString(
        prefix = StringDecoder.stripNoiseChars("Ext\$raG%ift&Spe'cie(Inf)o{"),
        separator = ", ",
        postfix = StringDecoder.stripNoiseChars("}")
    )
  }

  // Every parameter defaults to the current value, so callers name only what changes.
  // unknownFields is carried over unless passed explicitly, which is how redact clears it.
  fun copy(
    current_level: Long = this.current_level,
    current_specie_rate: Float = this.current_specie_rate,
    specie_to_upgrade: Long = this.specie_to_upgrade,
    current_progress: Long = this.current_progress,
    is_top_level: Boolean = this.is_top_level,
    mode: ExtraGiftSpecieMode = this.mode,
    deeplink: String = this.deeplink,
    next_specie_rate: Float = this.next_specie_rate,
    top_specie_rate: Float = this.top_specie_rate,
    extra_gift_specie: Long = this.extra_gift_specie,
    unknownFields: ByteString = this.unknownFields
  ): ExtraGiftSpecieInfo2 = ExtraGiftSpecieInfo2(
    current_level,
    current_specie_rate,
    specie_to_upgrade,
    current_progress,
    is_top_level,
    mode,
    deeplink,
    next_specie_rate,
    top_specie_rate,
    extra_gift_specie,
    unknownFields
  )

  companion object {
    // Fixed serial version for Java serialization of this message.
    private const val serialVersionUID: Long = 0L

    // Single shared adapter that the Message superclass receives in the constructor. It is
    // declared LENGTH_DELIMITED because an embedded message is framed by its length, and PROTO_3
    // so that identity values are omitted on output.
    @JvmField
    val ADAPTER: ProtoAdapter<ExtraGiftSpecieInfo2> = object :
        ProtoAdapter<ExtraGiftSpecieInfo2>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtraGiftSpecieInfo2::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gif,t.E-xtr.aGi/ftS0pec1ieI2nfo"), 
      Syntax.PROTO_3, 
      null,
      StringDecoder.stripNoiseChars("api\$/gi%ft.&pro'to")
    ) {
      // Must skip exactly the fields that encode skips, or a length prefix written from this size
      // will not match the bytes. For example, current_level = 5 adds 2 bytes (a one-byte tag and
      // a one-byte varint), while a nonzero float adds 5 (the tag plus 4 fixed bytes). A negative
      // INT64 always takes a 10-byte varint.
      override fun encodedSize(value: ExtraGiftSpecieInfo2): Int {
        var size = value.unknownFields.size
        if (value.current_level != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.current_level)
        // Boxed equals treats -0f as different from 0f, so a negative zero is still sized and
        // written. NaN is also written, since it is never equal to 0f.
        if (!value.current_specie_rate.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2,
            value.current_specie_rate)
        if (value.specie_to_upgrade != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.specie_to_upgrade)
        if (value.current_progress != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.current_progress)
        if (value.is_top_level != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.is_top_level)
        if (value.mode != ExtraGiftSpecieMode.EXTRA_GIFT_SPECIE_MODE_NONE) size +=
            ExtraGiftSpecieMode.ADAPTER.encodedSizeWithTag(6, value.mode)
        if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.deeplink)
        if (!value.next_specie_rate.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(8,
            value.next_specie_rate)
        if (!value.top_specie_rate.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(9,
            value.top_specie_rate)
        if (value.extra_gift_specie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10,
            value.extra_gift_specie)
        return size
      }

      // Writes the present fields in ascending tag order, then appends the unknown bytes after
      // them, so re-encoding a decoded message keeps the unrecognised data.
      override fun encode(writer: ProtoWriter, value: ExtraGiftSpecieInfo2): Unit {
        if (value.current_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.current_level)
        if (!value.current_specie_rate.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
            value.current_specie_rate)
        if (value.specie_to_upgrade != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.specie_to_upgrade)
        if (value.current_progress != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.current_progress)
        if (value.is_top_level != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.is_top_level)
        if (value.mode != ExtraGiftSpecieMode.EXTRA_GIFT_SPECIE_MODE_NONE) ExtraGiftSpecieMode.ADAPTER.encodeWithTag(writer, 6,
            value.mode)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.deeplink)
        if (!value.next_specie_rate.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 8,
            value.next_specie_rate)
        if (!value.top_specie_rate.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 9,
            value.top_specie_rate)
        if (value.extra_gift_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10,
            value.extra_gift_specie)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so the steps run in the opposite
      // order: unknown bytes first, then tags 10 down to 1. The resulting bytes match the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: ExtraGiftSpecieInfo2): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.extra_gift_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10,
            value.extra_gift_specie)
        if (!value.top_specie_rate.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 9,
            value.top_specie_rate)
        if (!value.next_specie_rate.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 8,
            value.next_specie_rate)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.deeplink)
        if (value.mode != ExtraGiftSpecieMode.EXTRA_GIFT_SPECIE_MODE_NONE) ExtraGiftSpecieMode.ADAPTER.encodeWithTag(writer, 6,
            value.mode)
        if (value.is_top_level != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.is_top_level)
        if (value.current_progress != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.current_progress)
        if (value.specie_to_upgrade != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.specie_to_upgrade)
        if (!value.current_specie_rate.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
            value.current_specie_rate)
        if (value.current_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.current_level)
      }

      // Every local starts at its identity value, so a field missing from the input decodes to
      // zero, false or NONE. If a tag appears more than once, the last value read wins.
      override fun decode(reader: ProtoReader): ExtraGiftSpecieInfo2 {
        var current_level: Long = 0L
        var current_specie_rate: Float = 0f
        var specie_to_upgrade: Long = 0L
        var current_progress: Long = 0L
        var is_top_level: Boolean = false
        var mode: ExtraGiftSpecieMode = ExtraGiftSpecieMode.EXTRA_GIFT_SPECIE_MODE_NONE
        var deeplink: String = StringDecoder.stripNoiseChars("")
        var next_specie_rate: Float = 0f
        var top_specie_rate: Float = 0f
        var extra_gift_specie: Long = 0L
        // forEachTag calls the block once per field in the input and returns the bytes that were
        // saved with addUnknownField or readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> current_level = ProtoAdapter.INT64.decode(reader)
            2 -> current_specie_rate = ProtoAdapter.FLOAT.decode(reader)
            3 -> specie_to_upgrade = ProtoAdapter.INT64.decode(reader)
            4 -> current_progress = ProtoAdapter.INT64.decode(reader)
            5 -> is_top_level = ProtoAdapter.BOOL.decode(reader)
            // An enum number this build does not know is kept as a raw varint unknown field, so it
            // survives re-encoding. mode keeps its earlier value, which is NONE unless an earlier
            // tag 6 set it.
            6 -> try {
              mode = ExtraGiftSpecieMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> deeplink = ProtoAdapter.STRING.decode(reader)
            8 -> next_specie_rate = ProtoAdapter.FLOAT.decode(reader)
            9 -> top_specie_rate = ProtoAdapter.FLOAT.decode(reader)
            10 -> extra_gift_specie = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Every field is passed by name, so reordering the constructor parameters cannot swap
        // values here.
        return ExtraGiftSpecieInfo2(
          current_level = current_level,
          current_specie_rate = current_specie_rate,
          specie_to_upgrade = specie_to_upgrade,
          current_progress = current_progress,
          is_top_level = is_top_level,
          mode = mode,
          deeplink = deeplink,
          next_specie_rate = next_specie_rate,
          top_specie_rate = top_specie_rate,
          extra_gift_specie = extra_gift_specie,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown bytes; every declared field, deeplink included, is copied through
      // unchanged, because no field is marked as redacted.
      override fun redact(value: ExtraGiftSpecieInfo2): ExtraGiftSpecieInfo2 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
