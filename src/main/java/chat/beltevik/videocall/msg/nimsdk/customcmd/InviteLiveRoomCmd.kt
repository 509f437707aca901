/*
 * Carries an invitation to a live room, made of a target uid, optional GuideData and a source
 * string, and can pass between Android components as a Parcelable. writeToParcel and
 * InviteLiveRoomCmdCreator.createFromParcel handle the three fields in the same order, and
 * guideData goes through writeParcelable so a null value survives the round trip. equals and
 * hashCode cover all three fields.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import android.os.Parcel
import android.os.Parcelable
import chat.beltevik.videocall.lib_commons.model.GuideData
import com.google.gson.annotations.SerializedName
import unnamed.FragmentedMp4Factory

class InviteLiveRoomCmd(
    @SerializedName("to_uid") private val toUid: String,
    @SerializedName("guide_data") val guideData: GuideData?,
    private val source: String,
) : NotificationCmd(), Parcelable {

    /**
     * No-arg form with guideData null and both strings taken from AppUtils.stripNoiseChars, so
     * toUid and source stay non-null.
     */
    constructor() : this(
        AppUtils.stripNoiseChars(""),
        null,
        AppUtils.stripNoiseChars("")
    )

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Inv\$ite%Liv&eRo'omC(md()toU*id="))
        FragmentedMp4Factory.appendField(builder, toUid, ", g\$uid%eDa&ta=")
        // guideData is appended directly, so StringBuilder writes its toString, or "null" when it
        // is absent.
        return LogBuilderUtils.appendAndClose(
            builder.append(guideData).append(AppUtils.stripNoiseChars(", s\$our%ce=")),
            source,
            ')'
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteLiveRoomCmd) return false

        if (toUid != other.toUid) return false
        if (guideData != other.guideData) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = toUid.hashCode()
        result = 31 * result + (guideData?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toUid)
        parcel.writeParcelable(guideData, flags)
        parcel.writeString(source)

    }

    class InviteLiveRoomCmdCreator : Parcelable.Creator<InviteLiveRoomCmd> {
        /**
         * readString()!! throws NullPointerException on a null string; writeToParcel puts only the
         * non-null toUid and source in those slots. The class loader lets readParcelable resolve
         * the class of the stored guide data.
         */
        override fun createFromParcel(parcel: Parcel): InviteLiveRoomCmd =
            InviteLiveRoomCmd(
                parcel.readString()!!,
                parcel.readParcelable(InviteLiveRoomCmd::class.java.classLoader),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<InviteLiveRoomCmd?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteLiveRoomCmd> = InviteLiveRoomCmdCreator()
    }
}
