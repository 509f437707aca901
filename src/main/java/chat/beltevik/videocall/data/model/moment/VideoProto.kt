package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable

/**
 * One video of a moment's attachments (AttachmentsProto.videos): its address, which the preview
 * plays. Parceled as the url alone.
 */
data class VideoProto(
    val url: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoProto> {
        override fun createFromParcel(parcel: Parcel): VideoProto {
            return VideoProto(parcel.readString())
        }

        override fun newArray(size: Int): Array<VideoProto?> {
            return Array(size) { null }
        }
    }
}
