/*
 * Holds a moment's extension: the author's UserInfo, the scene data and a PackageItem, any of
 * which may be null. It is passed between Android components as a Parcelable. For each field,
 * writeToParcel writes an int flag (0 for null, 1 otherwise), followed by that object's own parcel
 * form when it is present. CREATOR reads them back in the same order: userInfo, extendData,
 * packageItem. A change to the field order or the flags has to be made in both places, or reading
 * lands on the wrong bytes.
 */
package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.text.AppUtils
import chat.beltevik.videocall.data.model.user.PackageItem
import chat.beltevik.videocall.data.model.user.UserInfo

data class MomentExtend(
    var userInfo: UserInfo?= null,
    var extendData: MomentExtendData?= null,
    var packageItem: PackageItem?= null,
) : Parcelable {

    /** [extendData] under the name the moment item reads it by. */
    val data: MomentExtendData?
        get() = extendData
    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<MomentExtend> {
            override fun createFromParcel(parcel: Parcel): MomentExtend {
                // Each readInt consumes the presence flag that writeToParcel wrote, and a 0 gives
                // null without reading any further. That is why the argument order here must match
                // the write order.
                return MomentExtend(
                    if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MomentExtendData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PackageItem.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<MomentExtend?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        return AppUtils.decode("Mom\$ent%Ext&end'(us(erI)nfo*=") + userInfo + AppUtils.decode(", e\$xte%ndD&ata'=") + extendData +
            AppUtils.decode(", p\$ack%age&Ite'm=") + packageItem + ")"
    }

    /**
     * For example, a value with only extendData set writes 0, then 1 and extendData's fields, then
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val userInfo = this.userInfo
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
        val extendData = this.extendData
        if (extendData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extendData.writeToParcel(parcel, flags)
        }
        val packageItem = this.packageItem
        if (packageItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packageItem.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
