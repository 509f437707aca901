package app.feature

import app.popup.PopupContent
import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.LongFieldAppender

/**
 * Proto3 message. A null popup_data means absent, and an interval of 0 is the default. Neither is
 * written.
 */
class PopupSchedule(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.popup.PopupData#ADAPTER",
        jsonName = "popupData",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val popup_data: PopupContent? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val interval: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PopupSchedule, Nothing>(ADAPTER, unknownFields) {
    /** [popup_data] under the name the change-icon notice reads it by. */
    val popupData: PopupContent? get() = popup_data

    /**
     * Always throws. Instances come only from the constructor, copy or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PopupSchedule) return false
        if (unknownFields != other.unknownFields) return false
        if (popup_data != other.popup_data) return false
        return interval == other.interval
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null popup_data contributes 0 to the hash.
            result = result * 37 + (popup_data?.hashCode() ?: 0)
            result = result * 37 + interval.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // popup_data is left out of the text when null. interval is always printed, even when 0.
        if (popup_data != null) result += StringDecoder.decode("pop\$up_%dat&a=") + popup_data
        // The helper stores the last field in the list and hands back the separator for the join
        return result.joinToString(LongFieldAppender.appendLongToList(StringBuilder().append(StringDecoder.decode("int\$erv%al=")), interval, result, ", "), StringDecoder.decode("Pop\$upP%ush&Rsp'{"), StringDecoder.decode("}"))
    }

    fun copy(popup_data: PopupContent?, unknownFields: ByteString): PopupSchedule = PopupSchedule(popup_data, interval, unknownFields)

    @Suppress("EXPERIMENTAL_API_USAGE")
    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<PopupSchedule> = object : ProtoAdapter<PopupSchedule>(
            FieldEncoding.LENGTH_DELIMITED, 
            PopupSchedule::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.P/opu0pPu1shR2sp"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/cl%ien&t.p'rot(o")
        ) {
            override fun encodedSize(value: PopupSchedule): Int {
                var size = value.unknownFields.size
                // Only null is omitted. A non-null popup_data whose own fields are all defaults is
                // still written, as tag 1 with length 0.
                if (value.popup_data != null) size += PopupContent.ADAPTER.encodedSizeWithTag(1, value.popup_data)
                // INT64 is a plain varint, so a negative interval takes ten bytes. This must match
                // the check in encode.
                if (value.interval != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.interval)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PopupSchedule) {
                if (value.popup_data != null) PopupContent.ADAPTER.encodeWithTag(writer, 1, value.popup_data)
                if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.interval)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order because the writer fills from the end. This keeps tag 1 before tag 2
            // and unknown fields last in the output.
            override fun encode(writer: ReverseProtoWriter, value: PopupSchedule) {
                writer.writeBytes(value.unknownFields)
                if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.interval)
                if (value.popup_data != null) PopupContent.ADAPTER.encodeWithTag(writer, 1, value.popup_data)
            }

            override fun decode(reader: ProtoReader): PopupSchedule {
                var popupData: PopupContent? = null
                var interval: Long = 0L
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A second tag 1 replaces the earlier popup_data rather than merging into
                        // it.
                        1 -> popupData = PopupContent.ADAPTER.decode(reader)
                        2 -> interval = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PopupSchedule(popupData, interval, reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction also goes into the nested popup_data. interval is kept as is.
            override fun redact(value: PopupSchedule): PopupSchedule = value.copy(
                popup_data = value.popup_data?.let(PopupContent.ADAPTER::redact),
                unknownFields = ByteString.EMPTY,
            )
        }
    }
}
