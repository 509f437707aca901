/*
 * Pairs an optional UserInfo3 value with an optional GiftSpecieInfo value in a proto3 message read
 * and written through Wire. Its companion ADAPTER is given to the Message base class. It sizes,
 * encodes in both directions, decodes and redacts by handing each present field to the nested
 * type's own adapter. Unrecognized tags are kept in unknownFields and written back on encode.
 */
package app.gift3

import app.account6.UserInfo3
import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * A null field means unset: it is skipped when sizing, encoding and printing, and stays null after
 * decoding if its tag is absent.
 */
class GiftReceiveDetail(
    // 用户信息
    @field:WireField(adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val user:UserInfo3? = null,
    @field:WireField(adapter = "com.beltevik.lib.hiiu.api.gift.GiftSpecieInfo#ADAPTER", jsonName = "specieInfo", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val specieInfo:GiftSpecieInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
):Message<GiftReceiveDetail,Nothing>(ADAPTER,unknownFields) {

    /**
     * Equality covers both nested messages, compared with their own equals, and the raw
     * unknown-field bytes.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is GiftReceiveDetail) {
            return false
        }
        if (unknownFields != obj.unknownFields
            || user != obj.user
            || specieInfo != obj.specieInfo
        ) {
            return false
        }

        return true
    }

    /**
     * Computed once and cached in the inherited field, with 0 counting as not yet computed. The
     * value is unknownHash*1369 + userHash*37 + specieInfoHash, and a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (user?.hashCode() ?: 0)
            result = result * 37 + (specieInfo?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Always throws; make new instances through the constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }
    /**
     * Only non-null fields are listed, so an instance with neither field set prints just the
     * prefix and postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (user != null) result += AppUtils.stripNoiseChars("use\$r=") + user
        if (specieInfo != null) result += AppUtils.stripNoiseChars("spe\$cie%_in&fo=") + specieInfo
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Gif\$tRe%cei&ver'Det(ail){"),
            separator = AppUtils.stripNoiseChars(", "),
            postfix = AppUtils.stripNoiseChars("}"),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftReceiveDetail> = object : ProtoAdapter<GiftReceiveDetail>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftReceiveDetail::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gif,t.G-ift.Rec/eiv0erD1eta2il"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/gi%ft.&pro'to")
        )    {
            // Adds to the unknown-field byte count the size of each present nested message,
            // including its tag and length prefix, as computed by that type's adapter.
            override fun encodedSize(value: GiftReceiveDetail): Int {
                var size = value.unknownFields.size
                if (value.user != null) size += UserInfo3.ADAPTER.encodedSizeWithTag(1, value.user!!)
                if (value.specieInfo != null) size += GiftSpecieInfo.ADAPTER.encodedSizeWithTag(2, value.specieInfo)
                return size
            }

            // Writes user under tag 1, then specieInfo under tag 2, then the unknown-field bytes.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: GiftReceiveDetail)  {
                if (value.user != null) {
                    UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.user!!)
                }
                if (value.specieInfo != null) {
                    GiftSpecieInfo.ADAPTER.encodeWithTag(writer, 2, value.specieInfo)
                }
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GiftReceiveDetail {
                var user0: UserInfo3? = null
                var specieInfo0: GiftSpecieInfo? = null

                // The token from beginMessage must be given back to endMessageAndGetUnknownFields.
                // Tags other than 1 and 2 are buffered as unknown fields, and when a tag repeats,
                // the last decoded nested value is the one kept.
                val token = reader.beginMessage()

                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break

                        1 -> user0=UserInfo3.ADAPTER.decode(reader)
                        2 -> specieInfo0=GiftSpecieInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return GiftReceiveDetail(user0,specieInfo0,unknownFields)
            }

            // Redacts each nested message through its own adapter and drops the unknown fields; a
            // null field stays null.
            override fun redact(value: GiftReceiveDetail): GiftReceiveDetail  = GiftReceiveDetail(value.user?.let { user -> UserInfo3.ADAPTER.redact(user) }, value.specieInfo?.let { specieInfo -> GiftSpecieInfo.ADAPTER.redact(specieInfo) }, ByteString.EMPTY)

            // Reverse writer order is unknown bytes first, then tag 2, then tag 1, which yields
            // the same byte layout as the forward encode.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: GiftReceiveDetail) {
                writer.writeBytes(value.unknownFields)

                if (value.specieInfo != null) {
                    GiftSpecieInfo.ADAPTER.encodeWithTag(writer, 2, value.specieInfo)
                }
                if (value.user != null) {
                    UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.user!!)
                }
            }
        }
        /**
         * Serialization version of this message class, fixed at 0.
         */
        private const val serialVersionUID: Long = 0
    }
}
