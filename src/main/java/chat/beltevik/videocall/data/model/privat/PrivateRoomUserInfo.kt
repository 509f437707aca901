/*
 * Pairs an optional UserInfo with an optional PackageItem and passes the pair between components
 * as a Parcelable. Each side is written as a 0/1 presence int followed, when 1, by the object's
 * own writeToParcel output, and createFromParcel reads the same sequence back; equals and hashCode
 * cover both fields.
 */
package chat.beltevik.videocall.data.model.privat

import android.os.Parcel
import android.os.Parcelable
import app.text.AppUtils
import chat.beltevik.videocall.data.model.user.PackageItem
import chat.beltevik.videocall.data.model.user.UserInfo

/**
 * The JVM getter is renamed so the generated accessor does not clash with the explicit
 * getUserInfo() below, which has the same signature.
 */
class PrivateRoomUserInfo(
    @get:JvmName("userInfoValue") val userInfo: UserInfo? = null,
    val packageItem: PackageItem? = null) : Parcelable {

    /** [userInfo] under the getter call the live call controller's invite dialog makes. */
    fun getUserInfo(): UserInfo? = userInfo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRoomUserInfo) return false
        if (userInfo != other.userInfo) return false
        if (packageItem != other.packageItem) return false
        return true
    }

    override fun hashCode(): Int {
        // Null maps to 0: two nulls hash to 0, and a null userInfo with a packageItem hashing to h
        // gives h.
        var result = userInfo?.hashCode() ?: 0
        result = 31 * result + (packageItem?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // String concatenation prints a null userInfo or packageItem as null.
        return AppUtils.decode("Pri\$vat%eRo&omU'ser(Inf)o(u*ser+Inf,o=") + userInfo +
                AppUtils.decode(", p\$ack%age&Ite'm=") + packageItem +
                ')'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (userInfo == null) 0 else 1)
        userInfo?.writeToParcel(parcel, flags)
        parcel.writeInt(if (packageItem == null) 0 else 1)
        packageItem?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PrivateRoomUserInfo> {
        override fun createFromParcel(parcel: Parcel): PrivateRoomUserInfo {
            return PrivateRoomUserInfo(
                if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel) as UserInfo?,
                if (parcel.readInt() == 0) null else PackageItem.CREATOR.createFromParcel(parcel) as PackageItem?)
        }

        override fun newArray(size: Int): Array<PrivateRoomUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
