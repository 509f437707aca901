package publishproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message (api.moment): the answer of Moment.GetPublishTask, the publish task offered to
 * the user: its id (handed to the task's share page), the suggested text and its state. The tree
 * shows no field numbers: 1, 2, 3 in the order the publish screen reads them (a guess). Unknown
 * fields are not kept.
 */
data class MomentInfo(
    val taskId: String = "",
    val content: String = "",
    val status: MomentTaskStatus? = null,
) : Message<MomentInfo, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MomentInfo> = object : ProtoAdapter<MomentInfo>(
            FieldEncoding.LENGTH_DELIMITED, MomentInfo::class,
            "type.googleapis.com/api.moment.MomentInfo", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: MomentInfo): Int {
                var size = 0
                if (value.taskId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.taskId)
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
                value.status?.let { size += MomentTaskStatus.ADAPTER.encodedSizeWithTag(3, it) }
                return size
            }

            override fun encode(writer: ProtoWriter, value: MomentInfo) {
                if (value.taskId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.taskId)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                value.status?.let { MomentTaskStatus.ADAPTER.encodeWithTag(writer, 3, it) }
            }

            override fun decode(reader: ProtoReader): MomentInfo {
                var taskId = ""
                var content = ""
                var status: MomentTaskStatus? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> taskId = ProtoAdapter.STRING.decode(reader)
                        2 -> content = ProtoAdapter.STRING.decode(reader)
                        3 -> try {
                            status = MomentTaskStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A state this build does not know leaves it null.
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return MomentInfo(taskId, content, status)
            }

            override fun redact(value: MomentInfo): MomentInfo = value
        }
    }
}
