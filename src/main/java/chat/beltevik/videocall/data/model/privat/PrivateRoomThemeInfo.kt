/*
 * Describes one private room theme, its enum type plus five strings, and carries it across
 * components as a Parcelable, with a mutable isSelect flag on the side. The four non-null strings
 * and themeType's enum name are written as plain strings and read back with !!. This holds because
 * the Kotlin constructor rejects null for them, so only themeDesc may come back null. isSelect is
 * left out of equals, hashCode and the parcel, so a parcelled copy comes back unselected, and
 * toggling it never changes equality or hash.
 */
package chat.beltevik.videocall.data.model.privat

import android.os.Parcel
import android.os.Parcelable
import analytics.params.LogBuilderUtils
import app.call6.PrivateRoomTheme as CallComponent
import app.text.AppUtils
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner

class PrivateRoomThemeInfo(
    val themeType: CallComponent = CallComponent.PRIVATE_ROOM_THEME_NONE,
    val themeIconUrl: String = AppUtils.decode(""),
    val themeName: String = AppUtils.decode(""),
    val titleIconUrl: String = AppUtils.decode(""),
    val infoOptionIconUrl: String = AppUtils.decode(""),
    val themeDesc: String? = null) : Parcelable {

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append(AppUtils.decode("Pri\$vat%eRo&omT'hem(eIn)fo(*the+meT,ype-="))
        builder.append(themeType)
        builder.append(AppUtils.decode(", t\$hem%eIc&onU'rl="))
        FragmentedMp4Factory.appendString(builder, themeIconUrl, ", t\$hem%eNa&me=")
        FragmentedMp4Factory.appendString(builder, themeName, ", t\$itl%eIc&onU'rl=")
        FragmentedMp4Factory.appendString(builder, titleIconUrl, ", i\$nfo%Opt&ion'Ico(nUr)l=")
        FragmentedMp4Factory.appendString(builder, infoOptionIconUrl, ", t\$hem%eDe&sc=")
        // LogBuilderUtils.appendAndClose receives the builder, the nullable themeDesc and the
        // closing ')', and its result is returned as the string.
        return LogBuilderUtils.appendAndClose(builder, themeDesc, ')')
    }

    /**
     * Every new instance starts at false, including each one built by createFromParcel.
     */
    var isSelect = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRoomThemeInfo) return false
        if (themeType != other.themeType) return false
        if (themeIconUrl != other.themeIconUrl) return false
        if (themeName != other.themeName) return false
        if (titleIconUrl != other.titleIconUrl) return false
        if (infoOptionIconUrl != other.infoOptionIconUrl) return false
        if (themeDesc != other.themeDesc) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from themeType's hash times 31, folds in the four non-null strings through
        // HashCombiner.combine with 31, then adds themeDesc's hash (0 when null) without another
        // multiply. It reads exactly the fields equals compares.
        var result = themeType.hashCode() * 31
        result = HashCombiner.combine(themeIconUrl, result, 31)
        result = HashCombiner.combine(themeName, result, 31)
        result = HashCombiner.combine(titleIconUrl, result, 31)
        result = HashCombiner.combine(infoOptionIconUrl, result, 31)
        return result + (themeDesc?.hashCode() ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(themeType.name)
        parcel.writeString(themeIconUrl)
        parcel.writeString(themeName)
        parcel.writeString(titleIconUrl)
        parcel.writeString(infoOptionIconUrl)
        parcel.writeString(themeDesc)
    }

    companion object CREATOR : Parcelable.Creator<PrivateRoomThemeInfo> {
        override fun createFromParcel(parcel: Parcel): PrivateRoomThemeInfo {
            return PrivateRoomThemeInfo(
                CallComponent.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PrivateRoomThemeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
