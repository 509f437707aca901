/*
 * Pairs a robot uid with a video string as a two-field proto3 message handled by Wire through the
 * companion ADAPTER. Both fields default to the empty string, so an empty field is neither counted
 * nor written, and decode doesn't need it. Unrecognised tags are collected into unknownFields on
 * decode and appended after the known fields on encode. Redact, through copy, drops those bytes
 * while keeping both strings.
 */
package app.freecard2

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

class RobotVideoInfo(

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "robotUid",
        schemaIndex = 0
    )
    val robot_uid: String = stripNoiseChars(""),
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val video: String = stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RobotVideoInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so instances come from the constructor or from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(stripNoiseChars(
        "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    fun copy(unknownFields: ByteString): RobotVideoInfo =
        RobotVideoInfo(robot_uid, video, unknownFields)

    /**
     * Two instances are equal only when their unknown bytes and both strings match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RobotVideoInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (robot_uid != other.robot_uid) return false
        if (video != other.video) return false
        return true
    }

    /**
     * Computed once and stored in the inherited hashCode property; if the mix happens to be 0, it
     * is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + robot_uid.hashCode()
            result = result * 37 + video.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += stripNoiseChars("rob\$ot_%uid&=") + robot_uid
        result += stripNoiseChars("vid\$eo=") + video
        return result.joinToString(
            separator = ", ",
            prefix = stripNoiseChars("Vid\$eoD%eta&il{"),
            postfix = stripNoiseChars("}")
        )
    }


    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RobotVideoInfo> = object : ProtoAdapter<RobotVideoInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            RobotVideoInfo::class,
            stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.V-ide.oDe/tai0l"),
            Syntax.PROTO_3,
            null,
            stripNoiseChars("api\$/fr%ee_&car'd.p(rot)o")
        ) {
            // Example: with robot_uid set and video empty, the result is the tag-1 string size
            // plus unknownFields.size, which matches what encode(ProtoWriter) writes.
            override fun encodedSize(value: RobotVideoInfo): Int {
                var size = value.unknownFields.size
                if (value.robot_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.robot_uid)
                if (value.video != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.video)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RobotVideoInfo) {
                if (value.robot_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.robot_uid)
                if (value.video != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its output from the end, so fields are written here in the
            // reverse of the forward order. The final bytes still read tag 1, then tag 2, then the
            // unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: RobotVideoInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.video != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video)
                if (value.robot_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.robot_uid)
            }

            override fun decode(reader: ProtoReader): RobotVideoInfo {
                var robotUid: String = stripNoiseChars("")
                var video: String = stripNoiseChars("")
                // Each occurrence of a tag overwrites the previous value, so a repeated tag leaves
                // the last string. Any other tag is copied into the unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> robotUid = ProtoAdapter.STRING.decode(reader)
                        2 -> video = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RobotVideoInfo(
                    robot_uid = robotUid,
                    video = video,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with unknownFields emptied, keeping robot_uid and video as they are.
            override fun redact(value: RobotVideoInfo): RobotVideoInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
