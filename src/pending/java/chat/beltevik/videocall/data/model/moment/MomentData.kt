package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.camera.impl.LongAppender
import app.text.AppUtils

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
