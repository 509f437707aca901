/*
 * Represents a comment under a moment: six long identifiers, optional rich text, a timestamp,
 * optional stats and optional extended data. writeToParcel emits these in constructor order. Each
 * nullable field is preceded by a presence int and followed by the nested object's own output.
 * createFromParcel reads them back positionally through the nested CREATOR objects. The replies
 * property sits outside the primary constructor, so it is not written to the Parcel and takes no
 * part in the generated equals, hashCode or copy; a rebuilt comment always has it at 0.
 */
package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.camera.impl.LongAppender
import app.text.AppUtils

/**
 * 动态评论类，表示用户在动态下发表的评论信息。
 * 
 * 该类实现了Parcelable接口，支持在Android组件之间传递评论对象。
 * 包含评论的基本信息、统计数据和扩展信息。
 * 
 * @property commentId 评论ID
 * @property uid 发表评论的用户ID
 * @property momentId 所属动态的ID
 * @property rootCommentId 根评论ID
 * @property referCommentId 引用的评论ID
 * @property referUid 被引用用户的ID
 * @property text 评论文本内容，可能为null
 * @property commentAt 评论时间
 * @property commentStats 评论统计信息，可能为null
 * @property commentExtend 评论扩展信息，包含用户信息和包裹项，可能为null
 */
data class MomentComment (
    var commentId: Long,
    var uid: Long,
    var momentId: Long,
    var rootCommentId: Long,
    var referCommentId: Long,
    var referUid: Long,
    var text: RichText?,
    var commentAt: Long,
    var commentStats: MomentCommentStats?,
    var commentExtend: CommentExtend?
):Parcelable {
    /**
     * 回复数量，初始化为0
     */
    private var replies : Long = 0

    /**
     * 将MomentComment对象的数据写入到指定的Parcel中，用于Parcelable接口的实现。
     * 
     * 该方法按照固定顺序序列化所有字段，对于可空字段，先写入一个整数标志
     * （0表示null，1表示非null），然后根据该标志决定是否写入具体数据。
     * 
     * @param parcel 数据将要写入的目标Parcel对象
     * @param flags 附加的序列化标志
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The six ids are all longs and are mapped back by position only, so reordering them here
        // or in createFromParcel swaps values without any error.
        parcel.writeLong(commentId)
        parcel.writeLong(uid)
        parcel.writeLong(momentId)
        parcel.writeLong(rootCommentId)
        parcel.writeLong(referCommentId)
        parcel.writeLong(referUid)
        // Presence flag for text: 0 alone for null, otherwise 1 followed by the RichText fields.
        when(text){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The !! is needed because a mutable property cannot be smart-cast after the when
                // check.
                text!!.writeToParcel(parcel, flags)
            }
        }
        // commentAt sits between the text body and the stats flag, so the reader must consume all
        // of RichText's fields before reading it.
        parcel.writeLong(commentAt)
        when(commentStats){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The flag has already been written as 1 here, so the stats body has to follow for
                // the reader to stay aligned.
                commentStats?.writeToParcel(parcel, flags)
            }
        }
        when(commentExtend){
            null-> parcel.writeInt(0)
            else->{
                parcel.writeInt(1)
                // Extended data comes last; its body is CommentExtend's own two-flag layout.
                commentExtend?.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 描述对象内容的特殊内容标志，用于Parcelable接口的实现。
     * 
     * @return 始终返回0
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * MomentComment的伴生对象，提供Parcelable对象的创建支持。
     * 
     * 该伴生对象实现了Parcelable.Creator接口，用于从Parcel中重建MomentComment对象，
     * 并提供创建数组的工厂方法。
     */
    companion object CREATOR : Parcelable.Creator<MomentComment> {
        /**
         * 从Parcel中创建MomentComment对象实例。
         * 
         * 按照writeToParcel写入的顺序读取数据，可空字段先读取一个整数标志（0表示null）：
         * 1. commentId（评论ID）
         * 2. uid（用户ID）
         * 3. momentId（动态ID）
         * 4. rootCommentId（根评论ID）
         * 5. referCommentId（引用的评论ID）
         * 6. referUid（被引用用户ID）
         * 7. text（评论文本内容，可空）
         * 8. commentAt（评论时间）
         * 9. commentStats（评论统计信息，可空）
         * 10. commentExtend（评论扩展信息，可空）
         * 
         * @param parcel 包含序列化数据的Parcel对象
         * @return 返回重建的MomentComment对象实例
         */
        override fun createFromParcel(parcel: Parcel): MomentComment {
            // Kotlin evaluates these arguments left to right, which keeps each read aligned with
            // the matching write.
            return MomentComment(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                (when (parcel.readInt()) {
                    // A 0 flag yields null without consuming any further data; any other value
                    // hands the parcel position to RichText.CREATOR.
                    0 -> null
                    else -> RichText.CREATOR.createFromParcel(parcel)
                }),
                parcel.readLong(),
                (when (parcel.readInt()) {
                    0 -> null
                    else -> MomentCommentStats.CREATOR.createFromParcel(parcel)
                }),
                (when (parcel.readInt()) {
                    // Reading this last flag assumes MomentCommentStats consumed exactly what it
                    // wrote.
                    0 -> null
                    else -> CommentExtend.CREATOR.createFromParcel(parcel)
                })
            )
        }

        /**
         * 创建MomentComment对象数组的工厂方法。
         * 
         * @param size 需要创建的数组大小
         * @return 返回指定大小的空MomentComment对象数组
         */
        override fun newArray(size: Int): Array<MomentComment?> {
            return Array(size) { null }
        }
    }

    /**
     * 返回描述当前对象各字段的字符串。
     * 
     * @return 返回描述当前对象状态的字符串
     */
    override fun toString(): String {
        // The appender calls each pair one long with a literal; text, stats and extend are
        // appended directly, so a null one renders as the text null.
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Mom\$ent%Com&men't(c(omm)ent*Id="))
        LongAppender.appendLong(builder, commentId, ", u\$id=")
        LongAppender.appendLong(builder, uid, ", m\$ome%ntI&d=")
        LongAppender.appendLong(builder, momentId, ", r\$oot%Com&men'tId(=")
        LongAppender.appendLong(builder, rootCommentId, ", r\$efe%rCo&mme'ntI(d=")
        LongAppender.appendLong(builder, referCommentId, ", r\$efe%rUi&d=")
        LongAppender.appendLong(builder, referUid, ", t\$ext%=")
        builder.append(text)
        builder.append(AppUtils.decode(", c\$omm%ent&At="))
        LongAppender.appendLong(builder, commentAt, ", c\$omm%ent&Sta'ts=")
        // The chain appends the stats and the extended data through their own toString and ends
        // with ')'.
        return builder.append(commentStats).append(AppUtils.decode(", c\$omm%ent&Ext'end(=")).append(commentExtend).append(')')
            .toString()
    }

}
