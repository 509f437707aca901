/*
 * An immutable proto3 message for the Wire library holding five string URLs: three sound URLs and
 * two animation URLs. The companion ADAPTER computes sizes, encodes with forward and reverse
 * writers, and decodes, all keyed on tags 1 to 5. A URL equal to the empty string is omitted when
 * writing and so is read back as the decoder's default. Unrecognised tags survive a decode and
 * re-encode round trip in unknownFields, which also take part in equals and hashCode.
 */
package app.resource3

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameter order matches tag order 1 to 5, and copy and the decoder depend on that
 * order or on names.
 */
class WinEffectResources(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "wonSoundUrl"
  )
  val won_sound_url: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "bigWonSoundUrl"
  )
  val big_won_sound_url: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "coinsEntrySoundUrl"
  )
  val coins_entry_sound_url: String,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "wonAnimationUrl"
  )
  val won_animation_url: String,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 4,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "bigWonAnimationUrl"
  )
  val big_won_animation_url: String,
  unknownFields: ByteString
) : Message<WinEffectResources, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builds an instance with no unknown fields, where each URL is whatever AppUtils.decode returns
   * for its argument.
   */
  constructor() : this(won_sound_url = AppUtils.decode(""), big_won_sound_url = AppUtils.decode(""), coins_entry_sound_url = AppUtils.decode(""), won_animation_url = AppUtils.decode(""), big_won_animation_url = AppUtils.decode(""), unknownFields = ByteString.EMPTY)

  /**
   * Equality checks the unknown bytes first and then all five URLs, so two messages with equal
   * URLs but different preserved unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WinEffectResources) return false
    if (unknownFields != other.unknownFields) return false
    if (won_sound_url != other.won_sound_url) return false
    if (big_won_sound_url != other.big_won_sound_url) return false
    if (coins_entry_sound_url != other.coins_entry_sound_url) return false
    if (won_animation_url != other.won_animation_url) return false
    if (big_won_animation_url != other.big_won_animation_url) return false
    return true
  }

  /**
   * Combines the parts as result * 37 + next, starting from the unknown bytes' hash; the result is
   * cached in the base class, and a combined value of 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + won_sound_url.hashCode()
      result = result * 37 + big_won_sound_url.hashCode()
      result = result * 37 + coins_entry_sound_url.hashCode()
      result = result * 37 + won_animation_url.hashCode()
      result = result * 37 + big_won_animation_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Always throws an AssertionError, so new variants must come from copy or the constructors.
   */
  override fun newBuilder(): Nothing = throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unlike the skipping in the adapter, all five URLs are listed here even when empty, each passed
   * through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += AppUtils.decode("won\$_so%und&_ur'l=") + sanitize(won_sound_url)
    result += AppUtils.decode("big\$_wo%n_s&oun'd_u(rl=") + sanitize(big_won_sound_url)
    result += AppUtils.decode("coi\$ns_%ent&ry_'sou(nd_)url*=") + sanitize(coins_entry_sound_url)
    result += AppUtils.decode("won\$_an%ima&tio'n_u(rl=") + sanitize(won_animation_url)
    result += AppUtils.decode("big\$_wo%n_a&nim'ati(on_)url*=") + sanitize(big_won_animation_url)
    return result.joinToString(prefix = AppUtils.decode("Sup\$erL%uck&yGi'ftS(oun)dRe*sou+rce,{"), separator = ", ", postfix = AppUtils.decode("}"))
  }

  /**
   * Positional call in tag order; any change to the constructor's parameter order must be mirrored
   * here.
   */
  fun copy(
    won_sound_url: String = this.won_sound_url,
    big_won_sound_url: String = this.big_won_sound_url,
    coins_entry_sound_url: String = this.coins_entry_sound_url,
    won_animation_url: String = this.won_animation_url,
    big_won_animation_url: String = this.big_won_animation_url,
    unknownFields: ByteString = this.unknownFields
  ): WinEffectResources = WinEffectResources(won_sound_url, big_won_sound_url, coins_entry_sound_url,
      won_animation_url, big_won_animation_url, unknownFields)

  companion object {
    // Every size, encode and decode method must use the same tag numbers, or round trips lose or
    // misplace fields.
    @JvmField
    val ADAPTER: ProtoAdapter<WinEffectResources> = object :
        ProtoAdapter<WinEffectResources>(
      FieldEncoding.LENGTH_DELIMITED, 
      WinEffectResources::class, 
      AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+res,our-ce..Sup/erL0uck1yGi2ftS3oun4dRe5sou6rce"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.decode("api\$/re%sou&rce'.pr(oto")
    ) {
      // Starts from the preserved unknown byte count and adds each non-empty URL with its one-byte
      // key and length prefix. For example, a 20-byte won_sound_url adds 1 + 1 + 20, which is 22.
      override fun encodedSize(value: WinEffectResources): Int {
        var size = value.unknownFields.size
        if (value.won_sound_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.won_sound_url)
        if (value.big_won_sound_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.big_won_sound_url)
        if (value.coins_entry_sound_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.coins_entry_sound_url)
        if (value.won_animation_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.won_animation_url)
        if (value.big_won_animation_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.big_won_animation_url)
        return size
      }

      // Writes tags 1 to 5 in ascending order, skipping empty URLs, then appends unknown bytes
      // last; the total must equal encodedSize.
      override fun encode(writer: ProtoWriter, value: WinEffectResources) {
        if (value.won_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.won_sound_url)
        if (value.big_won_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.big_won_sound_url)
        if (value.coins_entry_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.coins_entry_sound_url)
        if (value.won_animation_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.won_animation_url)
        if (value.big_won_animation_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.big_won_animation_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backwards, so unknown bytes go first and
      // tags 5 down to 1 follow, giving the same final layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: WinEffectResources) {
        writer.writeBytes(value.unknownFields)
        if (value.big_won_animation_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.big_won_animation_url)
        if (value.won_animation_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.won_animation_url)
        if (value.coins_entry_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.coins_entry_sound_url)
        if (value.big_won_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.big_won_sound_url)
        if (value.won_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.won_sound_url)
      }

      // Each local starts at its AppUtils.decode default, which is what a field absent from the
      // input keeps.
      override fun decode(reader: ProtoReader): WinEffectResources {
        var wonSoundUrl: String = AppUtils.decode("")
        var bigWonSoundUrl: String = AppUtils.decode("")
        var coinsEntrySoundUrl: String = AppUtils.decode("")
        var wonAnimationUrl: String = AppUtils.decode("")
        var bigWonAnimationUrl: String = AppUtils.decode("")
        // forEachTag reads every field, and a tag seen twice keeps its last value; unrecognised
        // tags are collected and returned as the unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> wonSoundUrl = ProtoAdapter.STRING.decode(reader)
            2 -> bigWonSoundUrl = ProtoAdapter.STRING.decode(reader)
            3 -> coinsEntrySoundUrl = ProtoAdapter.STRING.decode(reader)
            4 -> wonAnimationUrl = ProtoAdapter.STRING.decode(reader)
            5 -> bigWonAnimationUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep each decoded value bound to the right property regardless of
        // constructor order.
        return WinEffectResources(
          won_sound_url = wonSoundUrl,
          big_won_sound_url = bigWonSoundUrl,
          coins_entry_sound_url = coinsEntrySoundUrl,
          won_animation_url = wonAnimationUrl,
          big_won_animation_url = bigWonAnimationUrl,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; all five URLs remain because none is declared
      // redacted.
      override fun redact(value: WinEffectResources): WinEffectResources = value.copy(
        unknownFields = ByteString.EMPTY)
    }

    // Pins the Java serialization version of this message class.
    private const val serialVersionUID: Long = 0L
  }
}
