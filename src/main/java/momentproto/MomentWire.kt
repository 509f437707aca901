package momentproto

import app.account6.UserSceneStatus
import chat.beltevik.videocall.data.model.moment.AttachmentsProto
import chat.beltevik.videocall.data.model.moment.CommentExtend
import chat.beltevik.videocall.data.model.moment.ImageProto
import chat.beltevik.videocall.data.model.moment.MomentComment
import chat.beltevik.videocall.data.model.moment.MomentData
import chat.beltevik.videocall.data.model.moment.MomentExtend
import chat.beltevik.videocall.data.model.moment.MomentExtendData
import chat.beltevik.videocall.data.model.moment.RichText
import chat.beltevik.videocall.data.model.moment.VideoProto
import chat.beltevik.videocall.data.model.user.UserInfo
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/*
 * Wire adapters (api.moment) that read the moment service's moments and comments straight into
 * the app's moment models. The tree shows no field numbers: each message numbers its fields 1, 2,
 * 3... in the order its model declares them (the parcel order), a guess. Only the fields the moment
 * screens read are read and written; the others (attachment, picture and link kinds, links, the
 * counters, the decoration item, the live status) are skipped as unknown fields.
 */

/** Reads one message's fields; [onTag] answers false for a field it does not read. */
private inline fun ProtoReader.readFields(onTag: (Int) -> Boolean) {
    val token = beginMessage()
    while (true) {
        val tag = nextTag()
        if (tag == -1) break
        if (!onTag(tag)) readUnknownField(tag)
    }
    endMessageAndGetUnknownFields(token)
}

private fun stringSize(tag: Int, value: String?): Int =
    if (value.isNullOrEmpty()) 0 else ProtoAdapter.STRING.encodedSizeWithTag(tag, value)

private fun writeString(writer: ProtoWriter, tag: Int, value: String?) {
    if (!value.isNullOrEmpty()) ProtoAdapter.STRING.encodeWithTag(writer, tag, value)
}

private fun longSize(tag: Int, value: Long): Int =
    if (value == 0L) 0 else ProtoAdapter.INT64.encodedSizeWithTag(tag, value)

private fun writeLong(writer: ProtoWriter, tag: Int, value: Long) {
    if (value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, tag, value)
}

private fun intSize(tag: Int, value: Int): Int =
    if (value == 0) 0 else ProtoAdapter.INT32.encodedSizeWithTag(tag, value)

private fun writeInt(writer: ProtoWriter, tag: Int, value: Int) {
    if (value != 0) ProtoAdapter.INT32.encodeWithTag(writer, tag, value)
}

/** A message adapter of the moment proto file for [type]. */
abstract class MomentModelAdapter<T : Any>(type: KClass<T>, name: String) : ProtoAdapter<T>(
    FieldEncoding.LENGTH_DELIMITED, type, "type.googleapis.com/api.moment.$name", Syntax.PROTO_3, null,
    "api/moment.proto"
) {
    /** The models hold no unknown fields or secrets: redaction keeps the value. */
    override fun redact(value: T): T = value
}

/** RichText: 1 plain, 2 rich, 3 version. */
object RichTextWire : MomentModelAdapter<RichText>(RichText::class, "RichText") {
    override fun encodedSize(value: RichText): Int =
        stringSize(1, value.plain) + stringSize(2, value.rich) + longSize(3, value.version)

    override fun encode(writer: ProtoWriter, value: RichText) {
        writeString(writer, 1, value.plain)
        writeString(writer, 2, value.rich)
        writeLong(writer, 3, value.version)
    }

    override fun decode(reader: ProtoReader): RichText {
        var plain: String? = null
        var rich: String? = null
        var version = 0L
        reader.readFields { tag ->
            when (tag) {
                1 -> plain = ProtoAdapter.STRING.decode(reader)
                2 -> rich = ProtoAdapter.STRING.decode(reader)
                3 -> version = ProtoAdapter.INT64.decode(reader)
                else -> return@readFields false
            }
            true
        }
        return RichText(plain, rich, version)
    }
}

/** Image: 2 url, 3 width, 4 height (1, its kind, is skipped). */
object ImageWire : MomentModelAdapter<ImageProto>(ImageProto::class, "Image") {
    override fun encodedSize(value: ImageProto): Int =
        stringSize(2, value.url) + intSize(3, value.width) + intSize(4, value.height)

    override fun encode(writer: ProtoWriter, value: ImageProto) {
        writeString(writer, 2, value.url)
        writeInt(writer, 3, value.width)
        writeInt(writer, 4, value.height)
    }

    override fun decode(reader: ProtoReader): ImageProto {
        var url: String? = null
        var width = 0
        var height = 0
        reader.readFields { tag ->
            when (tag) {
                2 -> url = ProtoAdapter.STRING.decode(reader)
                3 -> width = ProtoAdapter.INT32.decode(reader)
                4 -> height = ProtoAdapter.INT32.decode(reader)
                else -> return@readFields false
            }
            true
        }
        return ImageProto(null, url, width, height)
    }
}

/** Video: 1 url. */
object VideoWire : MomentModelAdapter<VideoProto>(VideoProto::class, "Video") {
    override fun encodedSize(value: VideoProto): Int = stringSize(1, value.url)

    override fun encode(writer: ProtoWriter, value: VideoProto) {
        writeString(writer, 1, value.url)
    }

    override fun decode(reader: ProtoReader): VideoProto {
        var url: String? = null
        reader.readFields { tag ->
            if (tag != 1) return@readFields false
            url = ProtoAdapter.STRING.decode(reader)
            true
        }
        return VideoProto(url)
    }
}

/** Attachments: 2 images, 3 videos (1, the kind, and 4, the links, are skipped). */
object AttachmentsWire : MomentModelAdapter<AttachmentsProto>(AttachmentsProto::class, "Attachments") {
    override fun encodedSize(value: AttachmentsProto): Int =
        ImageWire.asRepeated().encodedSizeWithTag(2, value.images.orEmpty()) +
            VideoWire.asRepeated().encodedSizeWithTag(3, value.videos.orEmpty())

    override fun encode(writer: ProtoWriter, value: AttachmentsProto) {
        ImageWire.asRepeated().encodeWithTag(writer, 2, value.images.orEmpty())
        VideoWire.asRepeated().encodeWithTag(writer, 3, value.videos.orEmpty())
    }

    override fun decode(reader: ProtoReader): AttachmentsProto {
        val images = ArrayList<ImageProto>()
        val videos = ArrayList<VideoProto>()
        reader.readFields { tag ->
            when (tag) {
                2 -> images.add(ImageWire.decode(reader))
                3 -> videos.add(VideoWire.decode(reader))
                else -> return@readFields false
            }
            true
        }
        return AttachmentsProto(null, images, videos, null)
    }
}

/** UserInfo: 1 uid, 2 nickname, 3 avatar. */
object UserWire : MomentModelAdapter<UserInfo>(UserInfo::class, "UserInfo") {
    override fun encodedSize(value: UserInfo): Int =
        longSize(1, value.uid) + stringSize(2, value.nickname) + stringSize(3, value.avatar)

    override fun encode(writer: ProtoWriter, value: UserInfo) {
        writeLong(writer, 1, value.uid)
        writeString(writer, 2, value.nickname)
        writeString(writer, 3, value.avatar)
    }

    override fun decode(reader: ProtoReader): UserInfo {
        var uid = 0L
        var nickname = ""
        var avatar = ""
        reader.readFields { tag ->
            when (tag) {
                1 -> uid = ProtoAdapter.INT64.decode(reader)
                2 -> nickname = ProtoAdapter.STRING.decode(reader)
                3 -> avatar = ProtoAdapter.STRING.decode(reader)
                else -> return@readFields false
            }
            true
        }
        return UserInfo(uid = uid, nickname = nickname, avatar = avatar)
    }
}

/**
 * MomentExtendData: 1 deeplink, 2 follow_status, 3 can_call, 5 scene_status, 6 scene_id (4, the
 * live status, is skipped).
 */
object ExtendDataWire : MomentModelAdapter<MomentExtendData>(MomentExtendData::class, "MomentExtendData") {
    override fun encodedSize(value: MomentExtendData): Int {
        var size = stringSize(1, value.deeplink) + stringSize(2, value.followStatus)
        if (value.canCall) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, true)
        value.sceneStatus?.let { size += UserSceneStatus.ADAPTER.encodedSizeWithTag(5, it) }
        return size + stringSize(6, value.sceneId)
    }

    override fun encode(writer: ProtoWriter, value: MomentExtendData) {
        writeString(writer, 1, value.deeplink)
        writeString(writer, 2, value.followStatus)
        if (value.canCall) ProtoAdapter.BOOL.encodeWithTag(writer, 3, true)
        value.sceneStatus?.let { UserSceneStatus.ADAPTER.encodeWithTag(writer, 5, it) }
        writeString(writer, 6, value.sceneId)
    }

    override fun decode(reader: ProtoReader): MomentExtendData {
        val data = MomentExtendData()
        reader.readFields { tag ->
            when (tag) {
                1 -> data.deeplink = ProtoAdapter.STRING.decode(reader)
                2 -> data.followStatus = ProtoAdapter.STRING.decode(reader)
                3 -> data.canCall = ProtoAdapter.BOOL.decode(reader)
                5 -> try {
                    data.sceneStatus = UserSceneStatus.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // A scene this build does not know is shown as none.
                }
                6 -> data.sceneId = ProtoAdapter.STRING.decode(reader)
                else -> return@readFields false
            }
            true
        }
        return data
    }
}

/** MomentExtend: 1 user_info, 2 extend_data (3, the decoration item, is skipped). */
object ExtendWire : MomentModelAdapter<MomentExtend>(MomentExtend::class, "MomentExtend") {
    override fun encodedSize(value: MomentExtend): Int =
        (value.userInfo?.let { UserWire.encodedSizeWithTag(1, it) } ?: 0) +
            (value.extendData?.let { ExtendDataWire.encodedSizeWithTag(2, it) } ?: 0)

    override fun encode(writer: ProtoWriter, value: MomentExtend) {
        value.userInfo?.let { UserWire.encodeWithTag(writer, 1, it) }
        value.extendData?.let { ExtendDataWire.encodeWithTag(writer, 2, it) }
    }

    override fun decode(reader: ProtoReader): MomentExtend {
        val extend = MomentExtend()
        reader.readFields { tag ->
            when (tag) {
                1 -> extend.userInfo = UserWire.decode(reader)
                2 -> extend.extendData = ExtendDataWire.decode(reader)
                else -> return@readFields false
            }
            true
        }
        return extend
    }
}

/**
 * Moment: 1 moment_id, 2 publish_at, 3 uid, 4 version, 5 text, 6 attachments, 8 moment_extend (7,
 * the counters, is skipped).
 */
object MomentWire : MomentModelAdapter<MomentData>(MomentData::class, "Moment") {
    override fun encodedSize(value: MomentData): Int =
        longSize(1, value.momentId) + longSize(2, value.publishAt) + longSize(3, value.uid) +
            longSize(4, value.version) +
            (value.text?.let { RichTextWire.encodedSizeWithTag(5, it) } ?: 0) +
            (value.attachments?.let { AttachmentsWire.encodedSizeWithTag(6, it) } ?: 0) +
            (value.momentExtend?.let { ExtendWire.encodedSizeWithTag(8, it) } ?: 0)

    override fun encode(writer: ProtoWriter, value: MomentData) {
        writeLong(writer, 1, value.momentId)
        writeLong(writer, 2, value.publishAt)
        writeLong(writer, 3, value.uid)
        writeLong(writer, 4, value.version)
        value.text?.let { RichTextWire.encodeWithTag(writer, 5, it) }
        value.attachments?.let { AttachmentsWire.encodeWithTag(writer, 6, it) }
        value.momentExtend?.let { ExtendWire.encodeWithTag(writer, 8, it) }
    }

    override fun decode(reader: ProtoReader): MomentData {
        val moment = MomentData(0L, 0L, 0L, 0L, null, null, null, null)
        reader.readFields { tag ->
            when (tag) {
                1 -> moment.momentId = ProtoAdapter.INT64.decode(reader)
                2 -> moment.publishAt = ProtoAdapter.INT64.decode(reader)
                3 -> moment.uid = ProtoAdapter.INT64.decode(reader)
                4 -> moment.version = ProtoAdapter.INT64.decode(reader)
                5 -> moment.text = RichTextWire.decode(reader)
                6 -> moment.attachments = AttachmentsWire.decode(reader)
                8 -> moment.momentExtend = ExtendWire.decode(reader)
                else -> return@readFields false
            }
            true
        }
        return moment
    }
}

/** CommentExtend: 1 user_info (2, the decoration item, is skipped). */
object CommentExtendWire : MomentModelAdapter<CommentExtend>(CommentExtend::class, "CommentExtend") {
    override fun encodedSize(value: CommentExtend): Int =
        value.userInfo?.let { UserWire.encodedSizeWithTag(1, it) } ?: 0

    override fun encode(writer: ProtoWriter, value: CommentExtend) {
        value.userInfo?.let { UserWire.encodeWithTag(writer, 1, it) }
    }

    override fun decode(reader: ProtoReader): CommentExtend {
        val extend = CommentExtend()
        reader.readFields { tag ->
            if (tag != 1) return@readFields false
            extend.userInfo = UserWire.decode(reader)
            true
        }
        return extend
    }
}

/**
 * Comment: 1 comment_id, 2 uid, 3 moment_id, 4 root_comment_id, 5 refer_comment_id, 6 refer_uid,
 * 7 text, 8 comment_at, 10 comment_extend (9, the counters, is skipped).
 */
object CommentWire : MomentModelAdapter<MomentComment>(MomentComment::class, "Comment") {
    override fun encodedSize(value: MomentComment): Int =
        longSize(1, value.commentId) + longSize(2, value.uid) + longSize(3, value.momentId) +
            longSize(4, value.rootCommentId) + longSize(5, value.referCommentId) +
            longSize(6, value.referUid) +
            (value.text?.let { RichTextWire.encodedSizeWithTag(7, it) } ?: 0) +
            longSize(8, value.commentAt) +
            (value.commentExtend?.let { CommentExtendWire.encodedSizeWithTag(10, it) } ?: 0)

    override fun encode(writer: ProtoWriter, value: MomentComment) {
        writeLong(writer, 1, value.commentId)
        writeLong(writer, 2, value.uid)
        writeLong(writer, 3, value.momentId)
        writeLong(writer, 4, value.rootCommentId)
        writeLong(writer, 5, value.referCommentId)
        writeLong(writer, 6, value.referUid)
        value.text?.let { RichTextWire.encodeWithTag(writer, 7, it) }
        writeLong(writer, 8, value.commentAt)
        value.commentExtend?.let { CommentExtendWire.encodeWithTag(writer, 10, it) }
    }

    override fun decode(reader: ProtoReader): MomentComment {
        val comment = MomentComment(0L, 0L, 0L, 0L, 0L, 0L, null, 0L, null, null)
        reader.readFields { tag ->
            when (tag) {
                1 -> comment.commentId = ProtoAdapter.INT64.decode(reader)
                2 -> comment.uid = ProtoAdapter.INT64.decode(reader)
                3 -> comment.momentId = ProtoAdapter.INT64.decode(reader)
                4 -> comment.rootCommentId = ProtoAdapter.INT64.decode(reader)
                5 -> comment.referCommentId = ProtoAdapter.INT64.decode(reader)
                6 -> comment.referUid = ProtoAdapter.INT64.decode(reader)
                7 -> comment.text = RichTextWire.decode(reader)
                8 -> comment.commentAt = ProtoAdapter.INT64.decode(reader)
                10 -> comment.commentExtend = CommentExtendWire.decode(reader)
                else -> return@readFields false
            }
            true
        }
        return comment
    }
}
