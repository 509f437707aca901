/*
 * Holds a private room's uid, user, title, review count, call ability and theme, and passes them
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * agree field by field. Each nullable object is preceded by a 0/1 int flag, the call ability
 * travels as its enum name, and the nested UserInfo and PrivateRoomThemeInfo write and read
 * themselves in place. equals and hashCode use the same six properties.
 */
package chat.beltevik.videocall.data.model.privat

import android.os.Parcel
import android.os.Parcelable
import app.camera.impl.LongAppender
import app.call6.PrivateRoomCallAbilityStatus as DnsProviderEntry
import app.text.AppUtils
import chat.beltevik.videocall.data.model.user.UserInfo
import unnamed.FragmentedMp4Factory

class PrivateRoomInfo(
    val uid: Long = 0,
    val userInfo: UserInfo? = null,
    var title: String? = null,
    private var positiveReviews: Long = 0,
    var callAbilityStatus: DnsProviderEntry? = null,
    var useTheme: PrivateRoomThemeInfo? = null) : Parcelable {

    /**
     * Kotlin's defaults form as the room mapper (app.lazy.PrivateRoomMapper) builds it from the
     * wire room: mask 8 (bit 3) leaves [positiveReviews] at its default; the mask is not read further.
     */
    constructor(uid: Long, userInfo: UserInfo?, title: String?, callAbilityStatus: DnsProviderEntry?, useTheme: PrivateRoomThemeInfo?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(uid, userInfo, title, 0L, callAbilityStatus, useTheme)

    /**
     * Labels come from AppUtils.decode or are passed to the helper calls together with the value
     * before them; nullable objects appended directly print as null.
     */
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append(AppUtils.decode("Pri\$vat%eRo&omI'nfo((ui)d="))
        LongAppender.appendLong(builder, uid, ", u\$ser%Inf&o=")
        builder.append(userInfo)
        builder.append(AppUtils.decode(", t\$itl%e="))
        FragmentedMp4Factory.appendString(builder, title, ", p\$osi%tiv&eRe'vie(ws=")
        LongAppender.appendLong(builder, positiveReviews, ", c\$all%Abi&lit'ySt(atu)s=")
        return builder.append(callAbilityStatus).append(AppUtils.decode(", u\$seT%hem&e=")).append(useTheme)
            .append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRoomInfo) return false
        if (uid != other.uid) return false
        if (userInfo != other.userInfo) return false
        if (title != other.title) return false
        if (positiveReviews != other.positiveReviews) return false
        if (callAbilityStatus != other.callAbilityStatus) return false
        if (useTheme != other.useTheme) return false
        return true
    }

    override fun hashCode(): Int {
        // This is a chain that multiplies by 31, with null counting as 0; for example, uid 1 with
        // every other property null or zero gives 1, 31, 961, 29791, 923521, then 28629151.
        var result = uid.hashCode()
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + positiveReviews.hashCode()
        result = 31 * result + (callAbilityStatus?.hashCode() ?: 0)
        result = 31 * result + (useTheme?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must mirror createFromParcel: uid, userInfo flag and body, title, positiveReviews,
     * status flag and name, then theme flag and body.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeInt(if (userInfo == null) 0 else 1)
        userInfo?.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeLong(positiveReviews)
        parcel.writeInt(if (callAbilityStatus == null) 0 else 1)
        // The status is sent by name and read back with valueOf, which throws
        // IllegalArgumentException if no constant has that name.
        callAbilityStatus?.let { parcel.writeString(it.name) }
        parcel.writeInt(if (useTheme == null) 0 else 1)
        useTheme?.writeToParcel(parcel, flags)
    }

    /**
     * This is true only for that exact constant; a null status makes both this and isCallAbilityOn
     * false.
     */
    val isCallAbilityNone: Boolean
        get() = callAbilityStatus == DnsProviderEntry.PRIVATE_ROOM_CALL_ABILITY_NONE
    val isCallAbilityOn: Boolean
        get() = callAbilityStatus == DnsProviderEntry.PRIVATE_ROOM_CALL_ABILITY_ON

    companion object CREATOR : Parcelable.Creator<PrivateRoomInfo> {
        override fun createFromParcel(parcel: Parcel): PrivateRoomInfo {
            // A 0 flag yields null and skips the nested read, so each later read still lines up
            // with what writeToParcel wrote.
            return PrivateRoomInfo(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel) as UserInfo?,
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else DnsProviderEntry.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else PrivateRoomThemeInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PrivateRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
