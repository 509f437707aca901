package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

/**
 * Proto3 wrapper around a single optional follow_data. When it is null, encoding yields only the
 * unknown-field bytes.
 */
class AfterCallActionData(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.AfterCallActionFollowData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "followData",
        schemaIndex = 0
    )
    val follow_data: AfterCallActionFollowData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AfterCallActionData, Nothing>(
    ADAPTER,
    unknownFields
) {
    /** [follow_data] (the anchor to follow) under the name the sign-in controller reads it by. */
    val followUser: AfterCallActionFollowData? get() = follow_data

    /**
     * No builder exists, so this always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AfterCallActionData) return false
        // Equality covers unread tags as well as follow_data. Decoding identical bytes still gives
        // equal objects.
        if (unknownFields != other.unknownFields) return false
        if (follow_data != other.follow_data) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value lives in super.hashCode, where 0 marks "not computed". Both fields feed
        // it, so equal objects hash alike.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (follow_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (follow_data != null) result += StringDecoder.decode("fol\$low%_da&ta=") + follow_data
        return result.joinToString(prefix = StringDecoder.decode("Aft\$erC%all&Act'ion(Dat)a{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    companion object {

        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<AfterCallActionData> = object : ProtoAdapter<AfterCallActionData>(
            FieldEncoding.LENGTH_DELIMITED,
            AfterCallActionData::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.A-fte.rCa/llA0cti1onD2ata"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ca%ll.&pro'to")
        ) {
            override fun encodedSize(value: AfterCallActionData): Int {
                var size = value.unknownFields.size
                // This must agree with encode byte for byte. Tag 1 is added only when follow_data
                // is present.
                size += value.follow_data?.let { AfterCallActionFollowData.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                return size
            }

            override fun encode(writer: ProtoWriter, value: AfterCallActionData) {
                value.follow_data?.let { AfterCallActionFollowData.ADAPTER.encodeWithTag(writer, 1, it) }
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AfterCallActionData) {
                // Reverse writing: unknown fields first here means they come out after tag 1,
                // matching the forward order.
                writer.writeBytes(value.unknownFields)
                value.follow_data?.let { AfterCallActionFollowData.ADAPTER.encodeWithTag(writer, 1, it) }
            }

            override fun decode(reader: ProtoReader): AfterCallActionData {
                var followData: AfterCallActionFollowData? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 occurs twice, only the last occurrence is kept.
                        1 -> followData = AfterCallActionFollowData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AfterCallActionData(
                    follow_data = followData,
                    unknownFields = unknownFields
                )
            }

            // Unknown fields are emptied and follow_data is redacted through its own adapter.
            override fun redact(value: AfterCallActionData): AfterCallActionData = AfterCallActionData(
                follow_data = value.follow_data?.let { AfterCallActionFollowData.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
