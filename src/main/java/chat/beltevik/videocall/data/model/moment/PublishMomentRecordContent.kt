/*
 * Describes recorded content to be published as a moment: its kind, cover, length, creation time,
 * owner and live ids, the list of recorded items and an optional local video path. On
 * construction, the init block stamps each item with the content's type and duration, because the
 * items hold those only in memory. The class is Parcelable, so writeToParcel and CREATOR must
 * agree field by field. The type travels as its enum name, and infos as a presence flag, then a
 * count, then each item.
 */
package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import builder.Builders
import app.camera.impl.LongAppender
import app.text.AppUtils
import analytics.params.ComposeMeasureHelper
import analytics.params.FileStringUtils
import analytics.params.LogBuilderUtils
import app.melrara.MomentRecordContentType
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory
import java.util.ArrayList

data class PublishMomentRecordContent(
    var type: MomentRecordContentType,
    var coverUrl: String?,
    var duration: Int,
    var ctime: Long,
    var isNew: Boolean,
    var uid: String?,
    var liveId: String?,
    var infos: List<PublishMomentRecordContentInfo>?,
    var localVideoPath: String?,
) : Parcelable {

    /**
     * True only for the local-video kind; every other type gives false.
     */
    val isLocalVideo: Boolean
        get() = type == MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO

    /**
     * This also runs for copies rebuilt from a parcel, because CREATOR ends by calling the
     * constructor. So restored items get back the mediaType and duration that are never parceled.
     */
    init {
        // Each recorded item is of the content's kind and length; the publish request reads them
        // from the item.
        infos?.forEach {
            it.mediaType = type
            it.duration = duration
        }
    }

    /** [type] under the name the publish screen reads it by. */
    val contentType: MomentRecordContentType
        get() = type

    /** [localVideoPath] under the name the publish screen reads it by. */
    val localPath: String?
        get() = localVideoPath

    /** [infos] under the name the record list reads it by. */
    fun getInfoList(): List<PublishMomentRecordContentInfo>? = infos

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublishMomentRecordContent> {
            override fun createFromParcel(parcel: Parcel): PublishMomentRecordContent {
                // valueOf throws if the string is not a constant of MomentRecordContentType, and
                // the !! throws if null was read. writeToParcel always writes a non-null name
                // here.
                val type = MomentRecordContentType.valueOf(parcel.readString()!!)
                val coverUrl = parcel.readString()
                val duration = parcel.readInt()
                val ctime = parcel.readLong()
                val isNew = parcel.readInt() != 0
                val uid = parcel.readString()
                val liveId = parcel.readString()
                val infos: List<PublishMomentRecordContentInfo>?
                if (parcel.readInt() == 0) {
                    infos = null
                } else {
                    // This is the count that writeToParcel wrote, and it also sizes the list up
                    // front.
                    val infoListSize = parcel.readInt()
                    infos = ArrayList<PublishMomentRecordContentInfo>(infoListSize).also { list ->
                        var index = 0
                        // Loops until the index returned by the helper equals the count. With a
                        // count of 0, no item is read and the list stays empty.
                        while (index != infoListSize) {
                            index = LogBuilderUtils.addFromParcel(PublishMomentRecordContentInfo.CREATOR, parcel, list, index, 1)
                        }
                    }
                }
                // Read after the list, to match its position as the last value written in
                // writeToParcel.
                val localVideoPath = parcel.readString()
                return PublishMomentRecordContent(
                    type,
                    coverUrl,
                    duration,
                    ctime,
                    isNew,
                    uid,
                    liveId,
                    infos,
                    localVideoPath,
                )
            }

            override fun newArray(size: Int): Array<PublishMomentRecordContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Pub\$lis%hMo&men'tRe(cor)dCo*nte+nt(,typ-e="))
        builder.append(type)
        builder.append(AppUtils.decode(", c\$ove%rUr&l="))
        FragmentedMp4Factory.append(builder, coverUrl, ", d\$ura%tio&n=")
        CompositeMediaFactory.append(builder, duration, ", c\$tim%e=")
        LongAppender.append(builder, ctime, ", i\$sNe%w=")
        Builders.append(builder, isNew, ", u\$id=")
        FragmentedMp4Factory.append(builder, uid, ", l\$ive%Id=")
        FragmentedMp4Factory.append(builder, liveId, ", i\$nfo%s=")
        FileStringUtils.append(builder, infos, ", l\$oca%lVi&deo'Pat(h=")
        return ComposeMeasureHelper.appendLast(builder, localVideoPath, ')')
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(coverUrl)
        parcel.writeInt(duration)
        parcel.writeLong(ctime)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(uid)
        parcel.writeString(liveId)
        // Copying the property into a local lets the null check smart-cast it.
        val infos = this.infos
        if (infos == null) {
            parcel.writeInt(0)
        } else {
            // For two items this writes 1, then 2, then the fields of each item in list order; the
            // items' mediaType and duration are not written.
            parcel.writeInt(1)
            parcel.writeInt(infos.size)
            for (info in infos) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(localVideoPath)
    }

    override fun describeContents(): Int {
        return 0
    }
}
