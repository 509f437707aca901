/*
 * Defines a notification command that names a target user and optional guide data, filled by Gson
 * from the to_uid and guide_data keys. It is also Parcelable, so it can be placed in Android
 * intents or bundles. writeToParcel writes toUid and then guideData, and ParcelCreator reads them
 * back in that same order. Android finds the creator through the static CREATOR field.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd.user

import android.os.Parcel
import android.os.Parcelable

import chat.beltevik.videocall.lib_commons.model.GuideData
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd

import com.google.gson.annotations.SerializedName

/**
 * 通话结束后，需要用户到直播间的消息
 */
data class CallEndToLiveRoomCmd(
    @SerializedName("to_uid") val toUid: String?,
    @SerializedName("guide_data") val guideData: GuideData?,
) : NotificationCmd(), Parcelable {
    /**
     * The no-argument form gives an empty toUid and no guide data.
     */
    constructor() : this("", null)

    /**
     * This write order must match the read order in createFromParcel, or the fields will be read
     * into the wrong places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toUid)
        parcel.writeParcelable(guideData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallEndToLiveRoomCmd> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CallEndToLiveRoomCmd> {
        override fun createFromParcel(parcel: Parcel): CallEndToLiveRoomCmd {
            // readParcelable uses this class's loader so that GuideData can be resolved, and a
            // guideData written as null comes back as null.
            return CallEndToLiveRoomCmd(
                parcel.readString(),
                parcel.readParcelable<GuideData>(CallEndToLiveRoomCmd::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<out CallEndToLiveRoomCmd?> {
            return arrayOfNulls(size)
        }
    }
}
