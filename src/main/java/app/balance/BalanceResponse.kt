/*
 * Defines the protobuf message returned by the balance call, together with its Wire ProtoAdapter,
 * which BalanceRepository uses to decode response bodies. The message holds a repeated BalanceInfo
 * list under tag 1 and two proto3 strings under tags 2 and 3. Any unrecognised bytes are kept as
 * unknownFields so they survive a decode and re-encode. The adapter encodes forwards or in
 * reverse, computes sizes, decodes tag by tag and redacts, and equals, hashCode and toString cover
 * the same four values.
 */
package app.balance

import app.account6.BalanceInfo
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * The OMIT_IDENTITY strings are left off the wire when empty, which matches the empty-string
 * checks in the adapter below.
 */
class BalanceResponse(
        @field:WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                tag = 2,
                jsonName = "detailUrl",
                schemaIndex = 1
        )
        val detailUrl: String = AppUtils.stripNoiseChars(""),
        balances: List<BalanceInfo> = listOf(),
        @field:WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                tag = 3,
                jsonName = "contactUsUrl",
                schemaIndex = 2
        )
        val contactUsUrl: String = AppUtils.stripNoiseChars(""),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<BalanceResponse, Nothing>(ADAPTER, unknownFields) {

    @WireField(
            adapter = "com.beltevik.lib.api.mcommon.BalanceInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1,
            schemaIndex = 0
    )
    /**
     * Exposes the constructor list through Wire's immutableCopyOf, labelled with the field name,
     * rather than handing out the caller's list directly.
     */
    val balances: List<BalanceInfo> = immutableCopyOf(AppUtils.stripNoiseChars("bal\$anc%es"), balances)

    /**
     * Builders are not supported, so this always throws AssertionError; build instances with the
     * constructor or copyWith instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BalanceResponse) return false
        // Unrecognised bytes count toward equality, so two messages with the same known fields but
        // different unknownFields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (balances != other.balances) return false
        if (detailUrl != other.detailUrl) return false
        if (contactUsUrl != other.contactUsUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the hashCode field cached in the Message base class, where 0 means not yet
        // computed. A result that really is 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + balances.hashCode()
            result = result * 37 + detailUrl.hashCode()
            result = result * 37 + contactUsUrl.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty balances list is left out of the text, while both URL entries always appear,
        // each passed through sanitize.
        if (balances.isNotEmpty()) {
            result += AppUtils.stripNoiseChars("bal\$anc%es=") + balances
        }
        result += AppUtils.stripNoiseChars("det\$ail%_ur&l=") + sanitize(detailUrl)
        result += AppUtils.stripNoiseChars("con\$tac%t_u&s_u'rl=") + sanitize(contactUsUrl)
        return result.joinToString(
                prefix = AppUtils.stripNoiseChars("Get\$Bal%anc&eRs'p{"),
                separator = ", ",
                postfix = AppUtils.stripNoiseChars("}")
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /** Returns a copy of [response] with the given [balances] and [unknownFields]. */
        @JvmStatic
        fun copyWith(response: BalanceResponse, balances: List<BalanceInfo>, unknownFields: ByteString): BalanceResponse =
                BalanceResponse(response.detailUrl, balances, response.contactUsUrl, unknownFields)

        /**
         * A single shared adapter handles encoding, decoding, sizing and redaction for this type;
         * the Message base class receives it in the constructor.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BalanceResponse> = object : ProtoAdapter<BalanceResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                BalanceResponse::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+wal,let-.Ge.tBa/lan0ceR1sp"),
                syntax = Syntax.PROTO_3,
                identity = null,
                sourceFile = AppUtils.stripNoiseChars("api\$/wa%lle&t.p'rot(o")
        ) {
            // Redaction clears unknownFields and redacts each BalanceInfo with its own adapter,
            // but leaves both URL strings unchanged.
            override fun redact(value: BalanceResponse): BalanceResponse = copyWith(
                    value,
                    balances = value.balances.redactElements(BalanceInfo.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: BalanceResponse) {
                // The repeated adapter writes one tag-1 entry per element, so an empty list writes
                // nothing.
                BalanceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.balances)
                if (value.detailUrl != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detailUrl)
                }
                if (value.contactUsUrl != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contactUsUrl)
                }
                // Unknown fields are appended after the known tags, so bytes this code did not
                // recognise are written back out.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: BalanceResponse) {
                // ReverseProtoWriter fills its output from the end. Fields are therefore written
                // here in the opposite order to the forward encode, which yields the same byte
                // layout.
                writer.writeBytes(value.unknownFields)
                if (value.contactUsUrl != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contactUsUrl)
                }
                if (value.detailUrl != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detailUrl)
                }
                BalanceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.balances)
            }

            override fun encodedSize(value: BalanceResponse): Int {
                // Must agree with both encode methods: the same fields are counted, with the same
                // empty-string skips.
                var size = value.unknownFields.size
                size += BalanceInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.balances)
                if (value.detailUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.detailUrl)
                if (value.contactUsUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.contactUsUrl)
                return size
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): BalanceResponse {
                val balances = mutableListOf<BalanceInfo>()
                var detailUrl: String = AppUtils.stripNoiseChars("")
                var contactUsUrl: String = AppUtils.stripNoiseChars("")
                // The token from beginMessage is needed by endMessageAndGetUnknownFields to
                // collect the skipped fields of this message only.
                val token = reader.beginMessage()
                while (true) {
                    // Tag 1 may occur many times, each occurrence appending one BalanceInfo. If
                    // tag 2 or 3 repeats, the last value wins. -1 marks the end of the message,
                    // and any other tag is kept as unknown. Example: tags 1, 2, 1, 2 give two
                    // balances and the second detailUrl.
                    when (val tag = reader.nextTag()) {
                        1 -> balances.add(BalanceInfo.ADAPTER.decode(reader))
                        2 -> detailUrl = ProtoAdapter.STRING.decode(reader)
                        3 -> contactUsUrl = ProtoAdapter.STRING.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BalanceResponse(
                        balances = balances,
                        detailUrl = detailUrl,
                        contactUsUrl = contactUsUrl,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }
        }
    }
}
