/*
 * An immutable protobuf message for the Wire library, holding two string URLs and a list of gift
 * id strings. The companion ADAPTER handles all binary work: encodedSize and encode write it out,
 * and decode reads it back into a new instance. Tags the decoder does not know are kept in
 * unknownFields, so re-encoding a decoded message writes them back out. equals, hashCode and copy
 * treat those unknown bytes as part of the value, and redact drops only them.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * @param banner_img_url
 * 广告图片链接
 * @param gift_ids
 * 礼物id列表
 */
class BannerResource(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "bannerImgUrl"
  )
  val banner_img_url: String,
  gift_ids: List<String>,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "bannerUpgradeUrl"
  )
  val banner_upgrade_url: String,
  unknownFields: ByteString
) : Message<BannerResource, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 3 is annotated on the class property rather than the constructor parameter, because the
   * parameter is only input and the stored list is the copy built below; REPEATED means the field
   * appears once per element on the wire.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2,
      label = WireField.Label.REPEATED,
      jsonName = "giftIds"
  )
  /**
   * Wire's immutableCopyOf stores a read-only copy, so later changes to the caller's list (such as
   * the decoder's mutable list) cannot change this message.
   */
  val gift_ids: List<String> = immutableCopyOf(AppUtils.decode("gif\$t_i%ds"), gift_ids)

  /**
   * Builds an instance with no gift ids and no unknown fields; both URLs take whatever
   * AppUtils.decode returns for its argument.
   */
  constructor() : this(banner_img_url = AppUtils.decode(""), gift_ids = emptyList(), banner_upgrade_url = AppUtils.decode(""),
      unknownFields = ByteString.EMPTY)

  /**
   * Two messages are equal only when their unknown bytes and all three fields match; the list
   * comparison is by element and order, so ["a","b"] differs from ["b","a"].
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BannerResource) return false
    if (unknownFields != other.unknownFields) return false
    if (banner_img_url != other.banner_img_url) return false
    if (banner_upgrade_url != other.banner_upgrade_url) return false
    if (gift_ids != other.gift_ids) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed; if the combined
   * value itself comes out as 0, it is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + banner_img_url.hashCode()
      result = result * 37 + banner_upgrade_url.hashCode()
      result = result * 37 + gift_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Always throws, so callers must use copy or the constructors to derive new instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * The two URLs always appear, while gift_ids is listed only when non-empty; every value passes
   * through Wire's sanitize before joining.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += AppUtils.decode("ban\$ner%_im&g_u'rl=") + sanitize(banner_img_url)
    result += AppUtils.decode("ban\$ner%_up&gra'de_(url)=") + sanitize(banner_upgrade_url)
    if (gift_ids.isNotEmpty()) result += AppUtils.decode("gif\$t_i%ds=") + sanitize(gift_ids)
    return result.joinToString(prefix = AppUtils.decode("Sup\$erL%uck&yGi'ftB(ann)erR*eso+urc,e{"), separator = AppUtils.decode(", "), postfix = AppUtils.decode("}"))
  }

  /**
   * Arguments are passed by position in constructor order (image URL, gift ids, upgrade URL),
   * which differs from tag order, so reordering parameters here or in the constructor must be done
   * together.
   */
  fun copy(
    banner_img_url: String = this.banner_img_url,
    gift_ids: List<String> = this.gift_ids,
    banner_upgrade_url: String = this.banner_upgrade_url,
    unknownFields: ByteString = this.unknownFields
  ): BannerResource = BannerResource(banner_img_url, gift_ids, banner_upgrade_url, unknownFields)

  companion object {
    // Proto3 adapter for length-delimited encoding; its size, forward-encode, reverse-encode and
    // decode methods must agree on the same tags 1 to 3.
    @JvmField
    val ADAPTER: ProtoAdapter<BannerResource> = object :
        ProtoAdapter<BannerResource>(
      FieldEncoding.LENGTH_DELIMITED, 
      BannerResource::class, 
      AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+res,our-ce..Sup/erL0uck1yGi2ftB3ann4erR5eso6urc7e"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.decode("api\$/re%sou&rce'.pr(oto")
    ) {
      // Omitted strings add nothing. For example, an image URL "abc" adds 1 key byte, 1 length
      // byte and 3 data bytes, which is 5. gift_ids ["7","42"] adds 3 plus 4, which is 7, and an
      // empty list adds 0.
      override fun encodedSize(value: BannerResource): Int {
        var size = value.unknownFields.size
        if (value.banner_img_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.banner_img_url)
        if (value.banner_upgrade_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.banner_upgrade_url)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.gift_ids)
        return size
      }

      // Writes fields in tag order and then the preserved unknown bytes, matching what encodedSize
      // counted.
      override fun encode(writer: ProtoWriter, value: BannerResource) {
        if (value.banner_img_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.banner_img_url)
        if (value.banner_upgrade_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.banner_upgrade_url)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.gift_ids)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so steps run in the opposite order to give the same byte
      // layout as the forward encoder: unknown bytes are written first and end up last.
      override fun encode(writer: ReverseProtoWriter, value: BannerResource) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.gift_ids)
        if (value.banner_upgrade_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.banner_upgrade_url)
        if (value.banner_img_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.banner_img_url)
      }

      // Each URL starts from the AppUtils.decode default and keeps the last occurrence if its tag
      // repeats; each tag 3 occurrence is appended, and forEachTag returns the unrecognised fields
      // as bytes.
      override fun decode(reader: ProtoReader): BannerResource {
        var bannerImgUrl: String = AppUtils.decode("")
        var bannerUpgradeUrl: String = AppUtils.decode("")
        val giftIds = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bannerImgUrl = ProtoAdapter.STRING.decode(reader)
            2 -> bannerUpgradeUrl = ProtoAdapter.STRING.decode(reader)
            3 -> giftIds.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BannerResource(
          banner_img_url = bannerImgUrl,
          banner_upgrade_url = bannerUpgradeUrl,
          gift_ids = giftIds,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; the URLs and gift ids are kept because no field is marked as
      // redacted.
      override fun redact(value: BannerResource): BannerResource = value.copy(
        unknownFields = ByteString.EMPTY)
    }

    // Fixes the serial form version for Java serialization of these messages.
    private const val serialVersionUID: Long = 0L
  }
}
