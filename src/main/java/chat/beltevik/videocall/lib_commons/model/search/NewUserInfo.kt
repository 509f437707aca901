/*
 * Holds one user's search-result profile read from JSON by Gson and derives ownership, gender,
 * role and display level from it. Role and gender checks compare fields with StringCodec-decoded
 * values, and level uses the anchor check.
 */
package chat.beltevik.videocall.lib_commons.model.search

import app.account3.AccountRepository
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import codec.StringCodec
import com.google.gson.annotations.SerializedName
import identity.matchesCurrent

data class NewUserInfo(
    @SerializedName("uid") var uid: String? = null,
    @SerializedName("nickname") var nickname: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("is_online") var isOnline: Int = 0,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("age") var age: Int = 0,
    @SerializedName("utype") val uType: String? = StringCodec.decode(""),

    // level shown for non-anchor users
    @SerializedName("cash_level") val cashLevel: Int = 0,

    // level shown for anchors
    @SerializedName("specie_level") val specieLevel: Int = 0,

    @SerializedName("avatar_frame") val avatarFrame: BagResItem? = null,

    @SerializedName("is_pgc_anchor") var isPgcAnchor: Boolean = false,
    @SerializedName("room_type") var roomType: Int = 0,
    @SerializedName("live_id") var liveId: String = StringCodec.decode("")
) {

    /**
     * Passes this possibly null uid to the current-account match.
     */
    fun isMe(): Boolean = AccountRepository.matchesCurrent(uid)

    /**
     * The match is case-sensitive because ignoreCase is false, and isMale works the same way.
     */
    fun isFemale(): Boolean {
        return gender.equals(StringCodec.decode("F"), false)
    }

    fun isMale(): Boolean {
        return gender.equals(StringCodec.decode("M"), false)
    }

    /**
     * A uType matching none of these values or isUser's is neither anchor nor user.
     */
    fun isAnchor(): Boolean {
        return uType.equals(StringCodec.decode("t_a\$nch%or"), false) ||
                uType.equals(StringCodec.decode("c_a\$nch%or"), false) ||
                uType.equals(StringCodec.decode("l_a\$nch%or"), false)
    }

    fun isUser(): Boolean {
        return uType.equals(StringCodec.decode("use\$r"), false) ||
                uType.equals(StringCodec.decode("use\$r_r%obo&t"), false)
    }

    /**
     * An anchor with specieLevel 7 and cashLevel 3 reports 7; every non-anchor reports cashLevel.
     */
    val level: Int
        get() = if (isAnchor()) specieLevel else cashLevel
}
