package momentproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * Proto3 message (api.moment): business data carried with a published moment, its encoding and
 * its bytes (the publish screen puts an encoded publishproto.PublishRequest here). The tree shows
 * no field numbers: 1, 2 in the order the publish screen passes them (a guess). Unknown fields are
 * not kept.
 */
data class BizData(
    val type: BizDataType? = null,
    val data: ByteString = ByteString.EMPTY,
) : Message<BizData, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    /**
     * How [data] is encoded. The tree names only the protobuf encoding; its number is 1 (a guess),
     * and with no constant at 0 an absent type stays null.
     */
    enum class BizDataType(override val value: Int) : WireEnum {
        BIZ_DATA_TYPE_PROTOBUF(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BizDataType> =
                object : EnumAdapter<BizDataType>(BizDataType::class, Syntax.PROTO_3, null) {
                    override fun fromValue(value: Int): BizDataType? = BizDataType.fromValue(value)
                }

            @JvmStatic
            fun fromValue(value: Int): BizDataType? = entries.firstOrNull { it.value == value }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BizData> = object : ProtoAdapter<BizData>(
            FieldEncoding.LENGTH_DELIMITED, BizData::class,
            "type.googleapis.com/api.moment.BizData", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: BizData): Int {
                var size = 0
                value.type?.let { size += BizDataType.ADAPTER.encodedSizeWithTag(1, it) }
                if (value.data != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BizData) {
                value.type?.let { BizDataType.ADAPTER.encodeWithTag(writer, 1, it) }
                if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data)
            }

            override fun decode(reader: ProtoReader): BizData {
                var type: BizDataType? = null
                var data = ByteString.EMPTY
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> try {
                            type = BizDataType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An encoding this build does not know leaves the type null.
                        }
                        2 -> data = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return BizData(type, data)
            }

            override fun redact(value: BizData): BizData = value
        }
    }
}
