/*
 * A protocol buffer message (proto3, Wire runtime) that carries one sender, a list of gift
 * receivers, a gift detail, an intimacy detail and member info. The companion ADAPTER writes these
 * under tags 1, 2, 3, 5 and 6; tag 4 has no field. When decoding, any tag it does not recognize is
 * kept as unknownFields, and encode writes those bytes back out. Instances cannot be changed after
 * creation and are built through the constructor, because newBuilder always throws. equals,
 * hashCode, encoding and redaction all cover the same five fields plus unknownFields.
 */
package app.call6

import app.account6.UserInfo3
import app.gift3.GiftReceiveDetail
import app.gift3.SendGift
import app.relation.MemberInfo
import app.relation.SimpleIntimacyDetail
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
 * The to_users constructor parameter is not itself a property. It only feeds the to_users property
 * declared in the class body.
 */
class BatchGiftNotify(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fromUser",
    schemaIndex = 0
  )
  public val from_user: UserInfo3? = null,
  to_users: List<GiftReceiveDetail> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.hiiu.api.gift.SendGiftDetail#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sendGiftDetail",
    schemaIndex = 2
  )
  public val send_gift_detail: SendGift? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.beltevik.lib.hiiu.api.relation.SimpleIntimacyDetail#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "intimacyDetail",
    schemaIndex = 3
  )
  public val intimacy_detail: SimpleIntimacyDetail? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.beltevik.lib.hiiu.api.relation.LiveMemberInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "memberInfo",
    schemaIndex = 4
  )
  public val member_info: MemberInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BatchGiftNotify, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.hiiu.api.gift.GiftReceiverDetail#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "toUsers",
    schemaIndex = 1
  )
  /**
   * The caller's list goes through immutableCopyOf, so later changes to the list passed in are not
   * visible through this message. The first argument is the field label that Wire uses in its
   * error messages.
   */
  public val to_users: List<GiftReceiveDetail> = immutableCopyOf(StringDecoder.decode("to_\$use%rs"), to_users)

  /**
   * This always throws AssertionError, and the return type Nothing says so to the compiler. To get
   * a modified instance, call the constructor.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * unknownFields is part of equality. Two messages with the same five fields but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGiftNotify) return false
    if (unknownFields != other.unknownFields) return false
    if (from_user != other.from_user) return false
    if (to_users != other.to_users) return false
    if (send_gift_detail != other.send_gift_detail) return false
    if (intimacy_detail != other.intimacy_detail) return false
    if (member_info != other.member_info) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means "not computed yet". If the combined value
   * happens to come out as 0, it is recomputed on every call. Each step multiplies by 37 and adds
   * the next field's hash, and a null field adds 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (from_user?.hashCode() ?: 0)
      result = result * 37 + to_users.hashCode()
      result = result * 37 + (send_gift_detail?.hashCode() ?: 0)
      result = result * 37 + (intimacy_detail?.hashCode() ?: 0)
      result = result * 37 + (member_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set appear: non-null message fields and a non-empty to_users. A message
   * with only from_user set prints the prefix, that one entry, and the postfix.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (from_user != null) result += """${StringDecoder.decode("fro\$m_u%ser&=")}$from_user"""
    if (to_users.isNotEmpty()) result += """${StringDecoder.decode("to_\$use%rs=")}$to_users"""
    if (send_gift_detail != null) result += """${StringDecoder.decode("sen\$d_g%ift&_de'tai(l=")}$send_gift_detail"""
    if (intimacy_detail != null) result += """${StringDecoder.decode("int\$ima%cy_&det'ail(=")}$intimacy_detail"""
    if (member_info != null) result += """${StringDecoder.decode("mem\$ber%_in&fo=")}$member_info"""
    return result.joinToString(prefix = StringDecoder.decode("Not\$ify%Bat&chG'ift(Mes)sag*e{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BatchGiftNotify> = object : ProtoAdapter<BatchGiftNotify>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatchGiftNotify::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyB/atc0hGi1ftM2ess3age"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/no%tif&y.p'rot(o")
    ) {
      // This must add up to exactly what encode writes. It starts from the size of the preserved
      // unknown bytes and then adds the tag plus payload size of each present field. An empty
      // to_users list adds nothing.
      public override fun encodedSize(`value`: BatchGiftNotify): Int {
        var size = value.unknownFields.size
        if (value.from_user != null) size += UserInfo3.ADAPTER.encodedSizeWithTag(1, value.from_user)
        size += GiftReceiveDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.to_users)
        if (value.send_gift_detail != null) size += SendGift.ADAPTER.encodedSizeWithTag(3, value.send_gift_detail)
        if (value.intimacy_detail != null) size += SimpleIntimacyDetail.ADAPTER.encodedSizeWithTag(5, value.intimacy_detail)
        if (value.member_info != null) size += MemberInfo.ADAPTER.encodedSizeWithTag(6, value.member_info)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // after all known fields.
      public override fun encode(writer: ProtoWriter, `value`: BatchGiftNotify): Unit {
        if (value.from_user != null) UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.from_user)
        GiftReceiveDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.to_users)
        if (value.send_gift_detail != null) SendGift.ADAPTER.encodeWithTag(writer, 3, value.send_gift_detail)
        if (value.intimacy_detail != null) SimpleIntimacyDetail.ADAPTER.encodeWithTag(writer, 5,
            value.intimacy_detail)
        if (value.member_info != null) MemberInfo.ADAPTER.encodeWithTag(writer, 6, value.member_info)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. So this method writes in the opposite
      // order, unknown bytes first and then tags 6 down to 1. The finished bytes come out in the
      // same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: BatchGiftNotify): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.member_info != null) MemberInfo.ADAPTER.encodeWithTag(writer, 6, value.member_info)
        if (value.intimacy_detail != null) SimpleIntimacyDetail.ADAPTER.encodeWithTag(writer, 5,
            value.intimacy_detail)
        if (value.send_gift_detail != null) SendGift.ADAPTER.encodeWithTag(writer, 3, value.send_gift_detail)
        GiftReceiveDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.to_users)
        if (value.from_user != null) UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.from_user)
      }

      // Each singular field stays null until its tag is read. If a tag repeats, the later value
      // overwrites the earlier one. Each occurrence of tag 2 appends one receiver. Tag 4 and every
      // other unlisted tag are read through readUnknownField and collected into the returned
      // unknownFields.
      public override fun decode(reader: ProtoReader): BatchGiftNotify {
        var fromUser: UserInfo3? = null
        val toUsers = mutableListOf<GiftReceiveDetail>()
        var sendGiftDetail: SendGift? = null
        var intimacyDetail: SimpleIntimacyDetail? = null
        var memberInfo: MemberInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> fromUser = UserInfo3.ADAPTER.decode(reader)
            2 -> toUsers.add(GiftReceiveDetail.ADAPTER.decode(reader))
            3 -> sendGiftDetail = SendGift.ADAPTER.decode(reader)
            5 -> intimacyDetail = SimpleIntimacyDetail.ADAPTER.decode(reader)
            6 -> memberInfo = MemberInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable toUsers list is handed to the constructor, which stores it through
        // immutableCopyOf.
        return BatchGiftNotify(
          from_user = fromUser,
          to_users = toUsers,
          send_gift_detail = sendGiftDetail,
          intimacy_detail = intimacyDetail,
          member_info = memberInfo,
          unknownFields = unknownFields
        )
      }

      // Each nested message is replaced by its own adapter's redacted form, and to_users is
      // redacted element by element. unknownFields is dropped entirely, because its contents
      // cannot be redacted field by field.
      public override fun redact(`value`: BatchGiftNotify): BatchGiftNotify =
          BatchGiftNotify(
        from_user = value.from_user?.let(UserInfo3.ADAPTER::redact),
        to_users = value.to_users.redactElements(GiftReceiveDetail.ADAPTER),
        send_gift_detail = value.send_gift_detail?.let(SendGift.ADAPTER::redact),
        intimacy_detail = value.intimacy_detail?.let(SimpleIntimacyDetail.ADAPTER::redact),
        member_info = value.member_info?.let(MemberInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version so that it does not depend on the class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
