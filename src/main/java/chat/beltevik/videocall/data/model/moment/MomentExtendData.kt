package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.text.AppUtils
import types.LiveStatus
import app.account6.UserSceneStatus
import builder.Builders
import unnamed.FragmentedMp4Factory

/**
 * Parcel layout: deeplink and followStatus as nullable strings, canCall as an int, then a presence
 * flag followed by the LiveStatus constant name.
 */
data class MomentExtendData(
    var deeplink: String? = null,
    var followStatus: String? = null,
    var canCall: Boolean = false,
    var liveStatus: LiveStatus? = null,
) : Parcelable {

    /**
     * The scene the author is in (call, live room, party) and that scene's id, as the moment item
     * shows and opens it. Set from the moment's wire data; like the counters of MomentData they
     * are not parceled.
     */
    var sceneStatus: UserSceneStatus? = null
    var sceneId: String? = null

    /** The author is in some scene (a call, a live room, a party). */
    val isInScene: Boolean
        get() = sceneStatus != null && sceneStatus != UserSceneStatus.USER_SCENE_STATUS_NONE

    /** The author is in a scene that can be opened: a live room or a party. */
    val isOpenScene: Boolean
        get() = sceneStatus == UserSceneStatus.USER_SCENE_STATUS_LIVE ||
            sceneStatus == UserSceneStatus.USER_SCENE_STATUS_PARTY
    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<MomentExtendData> {
            override fun createFromParcel(parcel: Parcel): MomentExtendData {
                return MomentExtendData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else LiveStatus.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<MomentExtendData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Mom\$ent%Ext&end'Dat(a(d)eep*lin+k="))
        FragmentedMp4Factory.append(builder, deeplink, ", f\$oll%owS&tat'us=")
        FragmentedMp4Factory.append(builder, followStatus, ", c\$anC%all&=")
        Builders.append(builder, canCall, ", l\$ive%Sta&tus'=")
        return builder.append(liveStatus).append(')').toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
        parcel.writeString(followStatus)
        parcel.writeInt(if (canCall) 1 else 0)
        val liveStatus = this.liveStatus
        if (liveStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by name, so renaming a LiveStatus constant makes valueOf throw
            // IllegalArgumentException on data written with the old name.
            parcel.writeString(liveStatus.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
