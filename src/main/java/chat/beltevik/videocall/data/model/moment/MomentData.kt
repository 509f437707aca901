package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.camera.impl.LongAppender
import app.text.AppUtils
import chat.beltevik.videocall.data.model.user.UserInfo
import kotlin.math.max

/**
 * Parcelable moment record. writeToParcel and CREATOR must use the same field order: four longs,
 * then a presence int before each nullable nested object (0 for null, 1 when present).
 */
data class MomentData(
    var momentId: Long,
    var publishAt: Long,
    var uid: Long,
    var version: Long,
    var text: RichText?,
    var attachments: AttachmentsProto?,
    var momentStats: MomentStatsProto?,
    var momentExtend: MomentExtend?,
) : Parcelable {

    /**
     * views, commentCount and followStatus sit outside the primary constructor, so the data-class
     * equals, hashCode, copy and toString ignore them. They are also not parceled, so after a
     * round trip they are back to 0, 0 and null.
     */
    var views: Long=0
        private set
    var commentCount: Long =0
        private set
    var followStatus: String? = null
        private set

    /** The author (the extension's user), as the moment screens read it. */
    val user: UserInfo?
        get() = momentExtend?.userInfo

    /** [user] under the name the moment item reads it by. */
    val userInfo: UserInfo?
        get() = user

    /** [momentExtend] under the name the moment item reads the author's scene by. */
    val extend: MomentExtend?
        get() = momentExtend

    /** The author's uid as text, as the profile events carry a uid. */
    val userId: String
        get() = uid.toString()

    /** The author's uid, as the moment tracking reports it. */
    val ownerId: Long
        get() = uid

    /** A moment with a video attachment: shown with the play icon, its preview plays the video. */
    val isVideo: Boolean
        get() = !attachments?.videos.isNullOrEmpty()

    /** The first video of the attachments. */
    val video: VideoProto?
        get() = attachments?.videos?.firstOrNull()

    /** The cover picture: the first picture of the attachments. */
    val cover: ImageProto?
        get() = attachments?.images?.firstOrNull()

    /** The author is in a live room or a party: the avatar opens that scene, not the profile. */
    val isLiveMoment: Boolean
        get() = momentExtend?.extendData?.isOpenScene == true

    /** The playback position of the moment's video in ms (not parceled, like the counters). */
    var progress: Long = 0

    /** [followStatus] under the name the follow event sets it by. */
    var followState: String?
        get() = followStatus
        set(value) {
            followStatus = value
        }

    /** Adds ([add]) or takes away [count] comments; the count does not go below 0. */
    fun changeCommentCount(count: Long, add: Boolean) {
        commentCount = max(0L, if (add) commentCount + count else commentCount - count)
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<MomentData> {
            override fun createFromParcel(parcel: Parcel): MomentData {
                return MomentData(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else RichText.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AttachmentsProto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MomentStatsProto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MomentExtend.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<MomentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Mom\$ent%Dat&a(m'ome(ntI)d="))
        LongAppender.append(builder, momentId, ", p\$ubl%ish&At=")
        LongAppender.append(builder, publishAt, ", u\$id=")
        LongAppender.append(builder, uid, ", v\$ers%ion&=")
        LongAppender.append(builder, version, ", t\$ext%=")
        return builder.append(text).append(AppUtils.decode(", a\$tta%chm&ent's=")).append(attachments)
            .append(AppUtils.decode(", m\$ome%ntS&tat's=")).append(momentStats).append(AppUtils.decode(", m\$ome%ntE&xte'nd="))
            .append(momentExtend).append(')').toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(momentId)
        parcel.writeLong(publishAt)
        parcel.writeLong(uid)
        parcel.writeLong(version)
        // Copied into a local because a mutable property cannot be smart-cast after the null
        // check.
        val text = this.text
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
        val attachments = this.attachments
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attachments.writeToParcel(parcel, flags)
        }
        val momentStats = this.momentStats
        if (momentStats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            momentStats.writeToParcel(parcel, flags)
        }
        val momentExtend = this.momentExtend
        if (momentExtend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            momentExtend.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
