/*
 * Models the reply to a rebate claim: a boolean, a reason string and an optional nested
 * RebateInfo, along with the Wire adapter that converts it to and from proto3 bytes. The adapter
 * leaves out false, a reason equal to the empty literal, and a null RebateInfo. Decode starts from
 * the same defaults the constructor uses, so omitted fields read back as those defaults. The
 * nested message is sized, written, read and redacted through RebateInfo.ADAPTER, so that
 * adapter's rules apply inside field 3. The hash is cached in the inherited hashCode field after
 * the first call.
 */
package app.call6

import app.text.StringDecoder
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

class ClaimRebateResp(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "canReceiveRebate",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val can_receive_rebate: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "notReceiveRebateReason",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val not_receive_rebate_reason: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 3,
        adapter = "com.beltevik.lib.api.hiiu.CallRebateInfo#ADAPTER",
        jsonName = "rebateInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val rebate_info: RebateInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClaimRebateResp, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw
    /**
     * Always throws AssertionError, so copy is the way to get a changed instance.
     */
    AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClaimRebateResp) return false
        if (unknownFields != other.unknownFields) return false
        if (can_receive_rebate != other.can_receive_rebate) return false
        if (not_receive_rebate_reason != other.not_receive_rebate_reason) return false
        // rebate_info is compared with its own equals, and the retained unknown bytes also count.
        // A reply that carries extra unknown fields is therefore not equal to one without them.
        if (rebate_info != other.rebate_info) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A value of 0 marks the hash as not yet computed. Each step multiplies the running value
        // by 37 and adds the next field's hash, and a null rebate_info adds 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + can_receive_rebate.hashCode()
            result = result * 37 + not_receive_rebate_reason.hashCode()
            result = result * 37 + (rebate_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = ArrayList<String>().apply {
        add(StringDecoder.decode("can\$_re%cei&ve_'reb(ate)=") + can_receive_rebate)
        add(StringDecoder.decode("not\$_re%cei&ve_'reb(ate)_re*aso+n=") + sanitize(not_receive_rebate_reason))
        // A null rebate_info is left out of the text entirely, while the flag and the reason
        // always appear.
        if (rebate_info != null) add(StringDecoder.decode("reb\$ate%_in&fo=") + rebate_info)
    }.joinToString(prefix = StringDecoder.decode("Cla\$imR%eba&teR'sp{"), postfix = StringDecoder.decode("}"), separator = StringDecoder.decode(", "))

    /**
     * Each argument defaults to the current value, and passing rebate_info = null clears the
     * nested message.
     */
    fun copy(
        can_receive_rebate: Boolean = this.can_receive_rebate,
        not_receive_rebate_reason: String = this.not_receive_rebate_reason,
        rebate_info: RebateInfo? = this.rebate_info,
        unknownFields: ByteString = this.unknownFields,
    ): ClaimRebateResp = ClaimRebateResp(
        can_receive_rebate = can_receive_rebate,
        not_receive_rebate_reason = not_receive_rebate_reason,
        rebate_info = rebate_info,
        unknownFields = unknownFields,
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClaimRebateResp> = object :
            ProtoAdapter<ClaimRebateResp>(
                FieldEncoding.LENGTH_DELIMITED, 
                ClaimRebateResp::class, 
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.C-lai.mRe/bat0eRs1p"), 
                Syntax.PROTO_3, 
                null, 
                StringDecoder.decode("api\$/ca%ll_&reb'ate(.pr)oto")
            ) {
            override fun encodedSize(value: ClaimRebateResp): Int {
                var size = value.unknownFields.size
                // A true flag costs 2 bytes, one tag byte for field 1 and one value byte.
                if (value.can_receive_rebate != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_receive_rebate)
                // The reason is counted only when it differs from the empty literal. For example,
                // "no" costs 1 tag byte + 1 length byte + 2 bytes = 4.
                if (value.not_receive_rebate_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.not_receive_rebate_reason)
                // The nested message adds its tag byte, a length prefix and its own size as
                // reported by RebateInfo.ADAPTER.
                if (value.rebate_info != null) size += RebateInfo.ADAPTER.encodedSizeWithTag(3, value.rebate_info)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ClaimRebateResp) {
                if (value.can_receive_rebate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_receive_rebate)
                if (value.not_receive_rebate_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.not_receive_rebate_reason)
                if (value.rebate_info != null) RebateInfo.ADAPTER.encodeWithTag(writer, 3, value.rebate_info)
                // The forward writer puts the unknown bytes after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ClaimRebateResp) {
                // The reverse writer fills its buffer from the end. It writes the unknown bytes
                // first and then fields 3, 2 and 1, which produces the same layout as the forward
                // encode.
                writer.writeBytes(value.unknownFields)
                if (value.rebate_info != null) RebateInfo.ADAPTER.encodeWithTag(writer, 3, value.rebate_info)
                if (value.not_receive_rebate_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.not_receive_rebate_reason)
                if (value.can_receive_rebate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_receive_rebate)
            }

            override fun decode(reader: ProtoReader): ClaimRebateResp {
                var tmp_canReceiveRebate = false
                var tmp_notReceiveRebateReason = StringDecoder.decode("")
                var tmp_rebateInfo: RebateInfo? = null
                val tmp_token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag repeats, the last value read wins. A tag-3 message that appears
                        // twice is also replaced by the later one, not merged with it.
                        1 -> tmp_canReceiveRebate = ProtoAdapter.BOOL.decode(reader)
                        2 -> tmp_notReceiveRebateReason = ProtoAdapter.STRING.decode(reader)
                        3 -> tmp_rebateInfo = RebateInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown fields gathered by readUnknownField are handed over when the message is
                // closed with the token from beginMessage.
                return ClaimRebateResp(
                    can_receive_rebate = tmp_canReceiveRebate,
                    not_receive_rebate_reason = tmp_notReceiveRebateReason,
                    rebate_info = tmp_rebateInfo,
                    unknownFields = reader.endMessageAndGetUnknownFields(tmp_token)
                )
            }

            override fun redact(value: ClaimRebateResp): ClaimRebateResp {
                val tmp_canReceiveRebate = value.can_receive_rebate
                val tmp_notReceiveRebateReason = value.not_receive_rebate_reason
                // The nested message is redacted through its own adapter. The flag and the reason
                // are kept as they are, and the unknown bytes are dropped.
                val tmp_rebateInfo = if (value.rebate_info != null) RebateInfo.ADAPTER.redact(value.rebate_info) else null
                val unknownFields = ByteString.EMPTY
                return value.copy(
                    can_receive_rebate = tmp_canReceiveRebate,
                    not_receive_rebate_reason = tmp_notReceiveRebateReason,
                    rebate_info = tmp_rebateInfo,
                    unknownFields = unknownFields
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
