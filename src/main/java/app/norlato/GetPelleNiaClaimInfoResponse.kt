/*
 * Defines a proto3 response message holding two 64-bit counts and a string, plus the Wire adapter
 * that sizes, encodes, decodes and redacts it. A field at its default value (0 or the empty
 * string) is left off the wire and comes back as that default on decode. Tags the adapter does not
 * recognise survive in unknownFields and are written out again. The forward and reverse writers
 * emit the same byte order. Instances are immutable: copy builds changed ones, and hashCode caches
 * its result in the base message.
 */
package app.norlato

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
 * Each property's WireField annotation gives its tag, adapter and JSON name. OMIT_IDENTITY marks a
 * proto3 field that is skipped while it holds its default.
 */
public class GetPelleNiaClaimInfoResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "claimedGemsAmount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val claimed_gems_amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "unclaimedGemsAmount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val unclaimed_gems_amount: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "defaultCardType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val default_card_type: String = StringDecoder.AppUtils.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPelleNiaClaimInfoResponse, Nothing>(ADAPTER, unknownFields) {
  /** Fields under the camel-case names the callers read them by. */
  val claimedGemsAmount: Long
      get() = claimed_gems_amount

  val unclaimedGemsAmount: Long
      get() = unclaimed_gems_amount

  val defaultCardType: String
      get() = default_card_type

  /**
   * Always throws AssertionError; use the constructor or copy to make instances instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Compares the unknown bytes first, then each field. Two messages that differ only in unknown
   * fields are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPelleNiaClaimInfoResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (claimed_gems_amount != other.claimed_gems_amount) return false
    if (unclaimed_gems_amount != other.unclaimed_gems_amount) return false
    if (default_card_type != other.default_card_type) return false
    return true
  }

  /**
   * The cached value 0 means "not yet computed". The hash starts from the unknown bytes, and for
   * each field in tag order it is multiplied by 37 and that field's hash is added. The result is
   * stored in super.hashCode so later calls return it directly.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + claimed_gems_amount.hashCode()
      result = result * 37 + unclaimed_gems_amount.hashCode()
      result = result * 37 + default_card_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The string field goes through Wire's sanitize before the three entries are joined with commas
   * between the prefix and postfix.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.AppUtils.stripNoiseChars("cla${'$'}ime%d_g&ems'_am(oun)t=") + claimed_gems_amount
    result += StringDecoder.AppUtils.stripNoiseChars("unc${'$'}lai%med&_ge'ms_(amo)unt*=") + unclaimed_gems_amount
    result += StringDecoder.AppUtils.stripNoiseChars("def${'$'}aul%t_c&ard'_ty(pe=") + sanitize(default_card_type)
    return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Get${'$'}Mon%thl&yCa'rdC(lai)mIn*foR+sp{"), separator = ", ", postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
  }

  /**
   * Every parameter defaults to the current value, so callers name only what changes; redact
   * relies on this.
   */
  public fun copy(
    claimed_gems_amount: Long = this.claimed_gems_amount,
    unclaimed_gems_amount: Long = this.unclaimed_gems_amount,
    default_card_type: String = this.default_card_type,
    unknownFields: ByteString = this.unknownFields,
  ): GetPelleNiaClaimInfoResponse = GetPelleNiaClaimInfoResponse(claimed_gems_amount,
      unclaimed_gems_amount, default_card_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetPelleNiaClaimInfoResponse> = object :
        ProtoAdapter<GetPelleNiaClaimInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPelleNiaClaimInfoResponse::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+vip,.Ge-tMo.nth/lyC0ard1Cla2imI3nfo4Rsp"),
      Syntax.PROTO_3,
      null,
      StringDecoder.AppUtils.stripNoiseChars("api${'$'}/vi%p.p&rot'o")
    ) {
      // The size is the unknown byte count plus the tagged size of each non-default field. With
      // only claimed_gems_amount = 1 this gives one key byte plus one varint byte, so 2. A
      // negative count takes a ten-byte varint, so 11 bytes with its key.
      public override fun encodedSize(`value`: GetPelleNiaClaimInfoResponse): Int {
        var size = value.unknownFields.size
        if (value.claimed_gems_amount != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.claimed_gems_amount)
        if (value.unclaimed_gems_amount != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.unclaimed_gems_amount)
        if (value.default_card_type != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.default_card_type)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: GetPelleNiaClaimInfoResponse):
          Unit {
        if (value.claimed_gems_amount != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.claimed_gems_amount)
        if (value.unclaimed_gems_amount != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.unclaimed_gems_amount)
        if (value.default_card_type != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.default_card_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the back. Writing the unknown bytes first and
      // then tags 3, 2, 1 yields the same final order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: GetPelleNiaClaimInfoResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.default_card_type != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.default_card_type)
        if (value.unclaimed_gems_amount != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.unclaimed_gems_amount)
        if (value.claimed_gems_amount != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.claimed_gems_amount)
      }

      // The locals start at the proto3 defaults, so absent fields stay at their defaults. If a tag
      // repeats, the later value overwrites the earlier one. Unrecognised tags are buffered and
      // handed back through endMessageAndGetUnknownFields.
      public override fun decode(reader: ProtoReader): GetPelleNiaClaimInfoResponse {
        var claimed_gems_amount: Long = 0L
        var unclaimed_gems_amount: Long = 0L
        var default_card_type: String = StringDecoder.AppUtils.stripNoiseChars("")
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when(tag) {
            1 -> claimed_gems_amount = ProtoAdapter.INT64.decode(reader)
            2 -> unclaimed_gems_amount = ProtoAdapter.INT64.decode(reader)
            3 -> default_card_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPelleNiaClaimInfoResponse(
          claimed_gems_amount = claimed_gems_amount,
          unclaimed_gems_amount = unclaimed_gems_amount,
          default_card_type = default_card_type,
          unknownFields = reader.endMessageAndGetUnknownFields(token),
        )
      }

      // Keeps all three fields and clears only the unknown bytes, because no field here is marked
      // for redaction.
      public override fun redact(`value`: GetPelleNiaClaimInfoResponse):
          GetPelleNiaClaimInfoResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
