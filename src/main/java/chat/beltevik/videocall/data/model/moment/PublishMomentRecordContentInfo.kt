package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.camera.impl.FieldAppender
import app.text.AppUtils
import app.melrara.MomentRecordContentType
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory

/**
 * One recorded item of a moment, parceled as id, itemUrl, ctime in that order. id is read-only
 * after construction; the other fields are mutable.
 */
data class PublishMomentRecordContentInfo(
    val id: Int = 0,
    var itemUrl: String? = null,
    var ctime: Long = 0,
) : Parcelable {

    /** The item in the argument order the local video helper (app.util3.MediaProjectionHelper) builds it by: id, time, then url. */
    constructor(id: Int, ctime: Long, itemUrl: String?) : this(id, itemUrl, ctime)

    /** [itemUrl] under the name the publish screen reads it by. */
    val url: String?
        get() = itemUrl

    /**
     * The kind and length of the content this item belongs to; the content sets them
     * (PublishMomentRecordContent's init), they are not parceled.
     */
    var mediaType: MomentRecordContentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE
    var duration: Int = 0
    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<PublishMomentRecordContentInfo> {
            override fun createFromParcel(parcel: Parcel): PublishMomentRecordContentInfo {
                // Constructor arguments are positional, so their order is the read order: int,
                // nullable string, long.
                return PublishMomentRecordContentInfo(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<PublishMomentRecordContentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Pub\$lis%hMo&men'tRe(cor)dCo*nte+ntI,nfo-(id.="))
        CompositeMediaFactory.append(builder, id, ", i\$tem%Url&=")
        FragmentedMp4Factory.append(builder, itemUrl, ", c\$tim%e=")
        return FieldAppender.appendLast(builder, ctime, ')')
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(itemUrl)
        parcel.writeLong(ctime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
