/*
 * Holds one user's profile data, derives labels, levels and role flags from it, and carries it
 * across Android process boundaries as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order. Enums travel by their names, and the
 * nullable country travels behind a 0/1 presence flag. Android rebuilds instances through CREATOR,
 * which calls the private constructor.
 */
package chat.beltevik.videocall.data.model.user

import android.os.Parcel
import android.os.Parcelable
import app.labels.GenderLabel as AfterCallAction
import app.labels.AccountStatus as CodecResult
import text.StringDecoder
import account.Session

/**
 * Every parameter has a default, so a caller can name only the fields it knows; nickname, avatar
 * and gender are the only mutable fields.
 */
data class UserInfo(
    val uid: Long = 0,
    var nickname: String = StringDecoder.decode(""),
    @get:JvmName("avatarValue") var avatar: String = StringDecoder.decode(""),
    var gender: AfterCallAction = AfterCallAction.None,
    val showUid: String = StringDecoder.decode(""),
    val country: Country? = null,
    val birthday: String = StringDecoder.decode(""),
    val age: Int = 0,
    val intro: String = StringDecoder.decode(""),
    val lan: String = StringDecoder.decode(""),
    val uType: String? = StringDecoder.decode(""),
    val wealthLevel: Long = 0,
    val specieLevel: Long = 0,
    val isOnline: Boolean = false,
    val status: CodecResult = CodecResult.NONE
) : Parcelable {
    /** [avatar] under the getter call the live private-call invite makes. */
    fun getAvatar(): String = avatar


    /**
     * Maps gender to a decoded label: one value for Male, another for Female, and a third for any
     * other gender.
     */
    val genderLabel: String
        get() = when (gender) {
            AfterCallAction.Male -> StringDecoder.decode("M")
            AfterCallAction.Female -> StringDecoder.decode("F")
            else -> StringDecoder.decode("")
        }

    val uidText: String
        get() = "$uid"

    /** [uType] under the name the chat user record reads it by. */
    val userType: String?
        get() = uType

    /**
     * Shows wealthLevel when uType matches either of two decoded values, and specieLevel
     * otherwise. The match is case-sensitive, and a null uType matches neither. toInt keeps only
     * the low 32 bits, so 4294967301 (2^32 + 5) shows as 5.
     */
    val displayLevel: Int
        get() = if (uType.equals(StringDecoder.decode("use\$r"), false) ||
            uType.equals(StringDecoder.decode("use\$r_r%obo&t"), false)
        )
            wealthLevel.toInt()
        else
            specieLevel.toInt()

    /**
     * True when uType equals any of three decoded values, case-sensitively; a null uType gives
     * false.
     */
    val isAnchor: Boolean
        get() = uType.equals(StringDecoder.decode("t_a\$nch%or"), false) ||
                uType.equals(StringDecoder.decode("c_a\$nch%or"), false) ||
                uType.equals(StringDecoder.decode("l_a\$nch%or"), false)

    val isFemale: Boolean
        get() = this.gender == AfterCallAction.Female

    /** [uid] as text, as the moment screens and the profile open it. */
    val userId: String
        get() = uid.toString()

    /** This user is the signed-in account. */
    val isSelf: Boolean
        get() = Session.isSelf(userId)

    /**
     * Kotlin's defaults form as the user mapper (app.locator.UserInfoMapper) builds it: mask 784
     * (bits 4, 8 and 9) leaves [showUid], [intro] and [lan] at their defaults; the mask is not read
     * further.
     */
    constructor(uid: Long, nickname: String, avatar: String, gender: AfterCallAction, country: Country?, birthday: String, age: Int,
        uType: String?, wealthLevel: Long, specieLevel: Long, isOnline: Boolean, status: CodecResult,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
        this(uid = uid, nickname = nickname, avatar = avatar, gender = gender, country = country, birthday = birthday, age = age,
            uType = uType, wealthLevel = wealthLevel, specieLevel = specieLevel, isOnline = isOnline, status = status)

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null nickname, avatar,
     * showUid, birthday, intro or lan becomes "", but uType may stay null. The !! on gender and
     * status throws if no name was written, and valueOf throws for a name the enum lacks.
     */
    private constructor(parcel: Parcel) : this(
        uid = parcel.readLong(),
        nickname = parcel.readString() ?: "",
        avatar = parcel.readString() ?: "",
        gender = AfterCallAction.valueOf(parcel.readString()!!),
        showUid = parcel.readString() ?: "",
        country = parcel.run {
            // A 0 flag means no country was written, so none is read; otherwise the Country's own
            // fields follow.
            if (readInt() == 0) null
            else Country.CREATOR.createFromParcel(this)
        },
        birthday = parcel.readString() ?: "",
        age = parcel.readInt(),
        intro = parcel.readString() ?: "",
        lan = parcel.readString() ?: "",
        uType = parcel.readString(),
        wealthLevel = parcel.readLong(),
        specieLevel = parcel.readLong(),
        isOnline = parcel.readInt() != 0,
        status = CodecResult.valueOf(parcel.readString()!!)
    )

    /**
     * Any change to the field order here must be mirrored in the Parcel constructor, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        // Enums are stored by name, so renaming a constant breaks reading parcels written under
        // the old name.
        parcel.writeString(gender.name)
        parcel.writeString(showUid)
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        parcel.writeString(birthday)
        parcel.writeInt(age)
        parcel.writeString(intro)
        parcel.writeString(lan)
        parcel.writeString(uType)
        parcel.writeLong(wealthLevel)
        parcel.writeLong(specieLevel)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeString(status.name)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
