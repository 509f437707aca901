/*
 * Models an immutable proto3 message with a boolean flag (tag 1), an optional nested
 * TranslationSwitchInfo (tag 2) and retained unrecognized bytes, along with its inline Wire
 * adapter. Both fields use proto3 identity omission: false and null are not written. Decoding
 * starts from those same defaults, so a missing field and a default one read back alike. Redaction
 * recurses into the nested message through that message's own adapter.
 */
package app.feature

import app.text.AppUtils.Companion.stripNoiseChars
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
 * The constructor parameters are the fields. have defaults to false and switch_info to null,
 * matching what decode yields for absent tags.
 */
class HaveTranslationResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val have: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.appfeature.TranslationSwitchInfo#ADAPTER",
        jsonName = "switchInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val switch_info: TranslationSwitchInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HaveTranslationResponse, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HaveTranslationResponse) return false
        // switch_info is compared with its own equals, and null equals only null.
        return unknownFields == other.unknownFields
                && have == other.have
                && switch_info == other.switch_info
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Boolean hashes are 1231 for true and 1237 for false. With an unknown-bytes hash u,
            // have true and switch_info null, the result is (u*37+1231)*37 + 0. It is cached
            // unless it comes out as 0.
            result = result * 37 + have.hashCode()
            result = result * 37 + (switch_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // have is always printed, even when false, while switch_info appears only when set.
        result += stripNoiseChars("hav\$e=") + have
        if (switch_info != null) result += stripNoiseChars("swi\$tch%_in&fo=") + switch_info
        return result.joinToString(
            separator = stripNoiseChars(", "),
            prefix = stripNoiseChars("Hav\$eTr%ans&lat'ion(Fun)cti*onR+sp{"),
            postfix = stripNoiseChars("}")
        )
    }

    fun copy(
        have: Boolean = this.have,
        switch_info: TranslationSwitchInfo? = this.switch_info,
        unknownFields: ByteString = this.unknownFields
    ): HaveTranslationResponse = HaveTranslationResponse(have, switch_info, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HaveTranslationResponse> = object : ProtoAdapter<HaveTranslationResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            HaveTranslationResponse::class,
            stripNoiseChars(
                "typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.H/ave0Tra1nsl2ati3onF4unc5tio6nRs7p"
            ),
            Syntax.PROTO_3,
            null,
            stripNoiseChars("api\$/cl%ien&t.p'rot(o")
        ) {
            override fun encodedSize(value: HaveTranslationResponse): Int {
                var size = value.unknownFields.size
                // Fields equal to their defaults add nothing, so a message with have false, no
                // switch_info and no unknown bytes encodes to zero bytes.
                if (value.have != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.have)
                if (value.switch_info != null) size +=
                    TranslationSwitchInfo.ADAPTER.encodedSizeWithTag(2, value.switch_info)
                return size
            }

            override fun encode(writer: ProtoWriter, value: HaveTranslationResponse) {
                if (value.have != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.have)
                if (value.switch_info != null) TranslationSwitchInfo.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.switch_info
                )
                // Unknown bytes follow the known fields, so they are kept in the output on
                // re-encode.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: HaveTranslationResponse) {
                // The order is reversed from the forward encode because this writer fills from the
                // end, so the bytes come out the same.
                writer.writeBytes(value.unknownFields)
                if (value.switch_info != null) TranslationSwitchInfo.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.switch_info
                )
                if (value.have != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.have)
            }

            override fun decode(reader: ProtoReader): HaveTranslationResponse {
                // Starts from the proto3 defaults, so absent tags leave have false and switch_info
                // null.
                var have: Boolean = false
                var translationSwitchInfo: TranslationSwitchInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats, each assignment overwrites the last, so the final
                        // occurrence wins. A repeated tag 2 is not merged with the earlier nested
                        // value.
                        1 -> have = ProtoAdapter.BOOL.decode(reader)
                        2 -> translationSwitchInfo = TranslationSwitchInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HaveTranslationResponse(
                    have = have,
                    switch_info = translationSwitchInfo,
                    unknownFields = unknownFields
                )
            }

            // Besides dropping the unknown bytes, the nested switch info is redacted by its own
            // adapter. A null switch info stays null.
            override fun redact(value: HaveTranslationResponse): HaveTranslationResponse = value.copy(
                switch_info = value.switch_info?.let(TranslationSwitchInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
