/*
 * Carries two proto3 flags that say whether a subsidy task entrance and a daily withdraw entrance
 * are shown, and converts them to and from wire bytes through the companion ADAPTER. Both default
 * to false, and false is never written, so a message with both flags off encodes to just its
 * unknown fields and decodes back to both false. Unrecognised tags are kept as unknownFields and
 * written again after the known fields. PremiumEntranceClient decodes response bodies with this
 * ADAPTER and uses a default instance when a body is absent.
 */
package app.room3

import app.text.StringDecoder.stripNoiseChars
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Immutable; with OMIT_IDENTITY on both flags, only a true value is ever sent.
 */
class PremiumEntrance(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showSubsidyTaskEntrance",
        schemaIndex = 0
    )
    val show_subsidy_task_entrance: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showDailyWithdrawEntrance",
        schemaIndex = 1
    )
    val show_daily_withdraw_entrance: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PremiumEntrance, Nothing>(ADAPTER, unknownFields) {
    /** [show_subsidy_task_entrance] under the name the me page reads it by. */
    fun showTaskEntrance(): Boolean = show_subsidy_task_entrance

    /** [show_daily_withdraw_entrance]: the redeem and cash-out entries of the me page show. */
    fun isRedeemVisible(): Boolean = show_daily_withdraw_entrance


    /**
     * Equality covers both flags and the retained unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PremiumEntrance) return false
        return unknownFields == other.unknownFields && show_subsidy_task_entrance == other.show_subsidy_task_entrance && show_daily_withdraw_entrance == other.show_daily_withdraw_entrance
    }

    /**
     * Cached in the base class after the first call, with zero meaning not yet computed. Example:
     * h starts as unknownFields.hashCode(), becomes h*37 plus the first flag's hash, then that
     * times 37 plus the second flag's hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + show_subsidy_task_entrance.hashCode()
            result = result * 37 + show_daily_withdraw_entrance.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws, because this message offers no builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError(stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun toString(): String {
        val result = mutableListOf<String>()
        result.add(stripNoiseChars("sho\$w_s%ubs&idy'_ta(sk_)ent*ran+ce=") + show_subsidy_task_entrance)
        result.add(stripNoiseChars("sho\$w_d%ail&y_w'ith(dra)w_e*ntr+anc,e=") + show_daily_withdraw_entrance)
        // Only the two flags appear in the text; unknown bytes are omitted.
        return result.joinToString(prefix = stripNoiseChars("Sho\$wEn%tra&nce'Rsp({"), separator = ", ", postfix = stripNoiseChars("}"))
    }

    // Same field values with the given unknown fields
    fun copy(unknownFields: ByteString): PremiumEntrance = PremiumEntrance(show_subsidy_task_entrance, show_daily_withdraw_entrance, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PremiumEntrance> = object : ProtoAdapter<PremiumEntrance>(
            FieldEncoding.LENGTH_DELIMITED,
            PremiumEntrance::class,
            stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.p-rem.ium/.en0tra1nce2.Sh3owE4ntr5anc6eRs7p"),
            Syntax.PROTO_3,
            null,
            stripNoiseChars("api\$/pr%emi&um_'ent(ran)ce.*pro+to")
        ) {
            // Counts each true flag with its tag plus the unknown bytes; this must equal the
            // length encode writes.
            override fun encodedSize(`value`: PremiumEntrance): Int {
                var size = value.unknownFields.size
                if (value.show_subsidy_task_entrance != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_subsidy_task_entrance)
                if (value.show_daily_withdraw_entrance != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.show_daily_withdraw_entrance)
                return size
            }

            // Forward order: tag 1, tag 2, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: PremiumEntrance) {
                if (value.show_subsidy_task_entrance != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_subsidy_task_entrance)
                if (value.show_daily_withdraw_entrance != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show_daily_withdraw_entrance)
                writer.writeBytes(value.unknownFields)
            }

            // Reversed because ReverseProtoWriter fills from the end, which yields the same byte
            // order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: PremiumEntrance) {
                writer.writeBytes(value.unknownFields)
                if (value.show_daily_withdraw_entrance != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show_daily_withdraw_entrance)
                if (value.show_subsidy_task_entrance != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_subsidy_task_entrance)
            }

            override fun decode(reader: ProtoReader): PremiumEntrance {
                // Starting at false makes an absent tag decode the same as an explicit false.
                var showSubsidyTaskEntrance = false
                var showDailyWithdrawEntrance = false
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // A tag that repeats overwrites the earlier value, so the last one read
                        // wins.
                        1 -> showSubsidyTaskEntrance = ProtoAdapter.BOOL.decode(reader)
                        2 -> showDailyWithdrawEntrance = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PremiumEntrance(
                    show_subsidy_task_entrance = showSubsidyTaskEntrance,
                    show_daily_withdraw_entrance = showDailyWithdrawEntrance,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction keeps both flags and discards only the unknown bytes.
            override fun redact(`value`: PremiumEntrance): PremiumEntrance = value.copy(unknownFields = ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }
}
