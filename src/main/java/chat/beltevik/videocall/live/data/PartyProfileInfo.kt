/*
 * Describes a party room's profile: title, cover, announcement, rules, the selected mic mode and
 * its options, the theme list, the room id and the theme id. Gson fills it from JSON by the
 * serialized names, and the derived properties turn takeMicWay into a consent flag, a short label
 * and a localized hint. The Parcelable side writes fields in its own order, which differs from the
 * constructor's. createFromParcel reads them back in that wire order before calling the
 * constructor by position. Equality and hashing cover all nine fields.
 */
package chat.beltevik.videocall.live.data

import app.text.AppUtils
import app.util3.ResourceUtils
import android.os.Parcel
import android.os.Parcelable
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import com.google.gson.annotations.SerializedName

class PartyProfileInfo(
    @SerializedName("title") var title: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("cover") var cover: String? = AppUtils.stripNoiseChars(""),

    @SerializedName("announcement") var announcement: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("rules") private val rules: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("take_mic_way") var takeMicWay: Int = 0,

    @SerializedName("theme_list") val themeList: List<GameInfo> = arrayListOf(),
    @SerializedName("take_mic_way_list") val takeMicWayList: List<TakeMic>? = null,
    @SerializedName("live_room_id") private var liveRoomId: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("theme_id") val themeId: String? = AppUtils.stripNoiseChars(""),
) : Parcelable {

    /** The profile's name, as the public chat's party-room event takes it: its title (GUESS: the profile has no other name field). */
    fun getName(): String? = title

    /**
     * Mode 2 is the one that takeMicWayTips maps to the consent-required string. Any other value,
     * including the default 0, gives false.
     */
    val isConsentRequired: Boolean
        get() = takeMicWay == 2

    /**
     * Maps modes 1 and 2 to fixed, non-localized strings, unlike takeMicWayTips, which reads
     * string resources. Every other mode falls to the else literal.
     */
    val takeMicWayLabel: String
        get() = when (takeMicWay) {
            1 -> AppUtils.stripNoiseChars("fre\$e")
            2 -> AppUtils.stripNoiseChars("app\$ly")
            else -> AppUtils.stripNoiseChars("")
        }

    // Hint naming the selected mic mode, or null when the mode has no label.
    val takeMicWayTips: String?
        get() {
            // Only modes 1 and 2 have a resource. For any other mode, way stays null and the
            // getter returns null.
            val way = when (takeMicWay) {
                1 -> ResourceUtils.getStringById(R.string.live_free)
                2 -> ResourceUtils.getStringById(R.string.live_consent_required)
                else -> null
            }

            // isNullOrBlank also catches a resource that resolves to blank text, so the hint is
            // never formatted around an empty mode name.
            return if (way.isNullOrBlank()) {
                null
            } else {
                ResourceUtils.getStringWithArgs(R.string.live_change_mic_way_tips, way)
            }
        }

    override fun toString(): String {
        return buildString {
            append(AppUtils.stripNoiseChars("Par\$tyP%rof&ile'Inf(o(t)itl*e="))
            append(title)
            append(AppUtils.stripNoiseChars(", c\$ove%r="))
            append(cover)
            append(AppUtils.stripNoiseChars(", a\$nno%unc&eme'nt="))
            append(announcement)
            append(AppUtils.stripNoiseChars(", r\$ule%s="))
            append(rules)
            append(AppUtils.stripNoiseChars(", t\$hem%eLi&st="))
            append(themeList)
            append(AppUtils.stripNoiseChars(", l\$ive%Roo&mId'="))
            append(liveRoomId)
            append(AppUtils.stripNoiseChars(", t\$ake%Mic&Way'Lis(t="))
            append(takeMicWayList)
            append(AppUtils.stripNoiseChars(", t\$ake%Mic&Way'="))
            append(takeMicWay)
            append(AppUtils.stripNoiseChars(", t\$hem%eId&="))
            append(themeId)
            append(")")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartyProfileInfo) return false

        if (title != other.title) return false
        if (cover != other.cover) return false
        if (announcement != other.announcement) return false
        if (rules != other.rules) return false
        if (themeList != other.themeList) return false
        if (liveRoomId != other.liveRoomId) return false
        if (takeMicWayList != other.takeMicWayList) return false
        if (takeMicWay != other.takeMicWay) return false
        if (themeId != other.themeId) return false

        return true
    }

    /**
     * Hashes the same fields as equals. liveRoomId uses Kotlin's nullable hashCode, which gives 0
     * for null just like the explicit elvis on the other fields.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (announcement?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        result = 31 * result + themeList.hashCode()
        result = 31 * result + liveRoomId.hashCode()
        result = 31 * result + (takeMicWayList?.hashCode() ?: 0)
        result = 31 * result + takeMicWay
        result = 31 * result + (themeId?.hashCode() ?: 0)
        return result
    }

    /**
     * The wire order is four strings, then the theme count and each theme, then the room id, the
     * mic-list flag with the optional list, the mode int and the theme id. takeMicWay comes after
     * the list here even though the constructor takes it fifth.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeString(announcement)
        parcel.writeString(rules)
        parcel.writeInt(themeList.size)
        for (element in themeList) {
            // writeParcelable stores each theme's class name with it, which is why the reader
            // passes a class loader. An empty list writes only the count 0.
            parcel.writeParcelable(element, flags)
        }
        parcel.writeString(liveRoomId)
        // Null and empty lists differ on the wire: null writes a single 0 flag, while an empty
        // list writes 1 and then a count of 0, so a round trip keeps the distinction.
        if (takeMicWayList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(takeMicWayList.size)
            for (element in takeMicWayList) {
                // Entries are written inline without class names, so the reader must already know
                // that they are TakeMic.
                element.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(takeMicWay)
        parcel.writeString(themeId)
    }

    companion object CREATOR : Parcelable.Creator<PartyProfileInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PartyProfileInfo {
            val title = parcel.readString()
            val cover = parcel.readString()
            val announcement = parcel.readString()
            val rules = parcel.readString()
            val themeCount = parcel.readInt()
            // readParcelable may return null, so the list is typed nullable and cast to
            // List<GameInfo> at the end. For three themes, it reads the count 3 and then three
            // parcelables.
            val themeList = ArrayList<GameInfo?>(themeCount)
            repeat(themeCount) {
                themeList.add(parcel.readParcelable<GameInfo>(PartyProfileInfo::class.java.classLoader))
            }
            val liveRoomId = parcel.readString()
            // A leading flag tells whether the mic way list was written at all.
            val takeMicWayList = if (parcel.readInt() == 0) {
                null
            } else {
                val micCount = parcel.readInt()
                val list = ArrayList<TakeMic>(micCount)
                repeat(micCount) {
                    list.add(TakeMic.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val takeMicWay = parcel.readInt()
            val themeId = parcel.readString()
            // Arguments are passed by position in constructor order, so takeMicWay, which is read
            // after the mic list, moves into the fifth slot here.
            return PartyProfileInfo(
                title,
                cover,
                announcement,
                rules,
                takeMicWay,
                themeList as List<GameInfo>,
                takeMicWayList,
                liveRoomId,
                themeId
            )
        }

        override fun newArray(size: Int): Array<PartyProfileInfo?> = arrayOfNulls(size)
    }
}
