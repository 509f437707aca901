/*
 * Models a user's profile and ranking record from JSON: identity, age, gender, user type, cash and
 * specie levels, rank, coins and any personal decoration items. Three helpers interpret raw
 * fields: gender and user type are compared against fixed strings, and the avatar frame is read
 * from the nested decorations. toString lists the fields, ending with the decorations' own
 * toString. packageItems is the only var, so decorations can be replaced after parsing.
 */
package app.live.model2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.google.gson.annotations.SerializedName

// user detail data class
data class UserDetail(
    //identifies user
    @SerializedName("uid")                                  val userId:          String? = "",

    @SerializedName("avatar_url")                           val avatarUrl:       String? = "",
    //user nick name
    @SerializedName("nickname")                             val nickname:        String? = "",
    //user age
    @SerializedName("age")                                  val age:             Int = 0,
    //user gender
    @SerializedName("gender")                               val gender:          String? = "",
    //user type
    @SerializedName("utype")                                val userType:        String? = "",
    //user cash level
    @SerializedName("cash_level")                           val cashLevel:       Int = 0,
    //user specie level
    @SerializedName("specie_level")                         val specieLevel:     Int = 0,
    //user rank
    @SerializedName("rank")                                 val rank:            Int = 0,
    //user coins
    @SerializedName("coins")                                val coins:           Int = 0,
    //user display coins
    @SerializedName("display_coins")                        val displayCoins:    Int = 0,
    //personal decorations data
    @SerializedName("package_items")                        var packageItems:    PersonalDecorationsData? = null,
) {

    /** [userId] (the JSON "uid") under the name the fans rank header's click reads. */
    fun getUid(): String? = userId

    /**
     * Exact, case-sensitive match: "F" gives true, while "f", "M", an empty string or null all
     * give false.
     */
    fun isFemale():Boolean{
        return this.gender == "F"
    }

    /**
     * True only when userType is exactly "user"; the default empty string and null both yield
     * false.
     */
    fun isUser(): Boolean {
        return this.userType == "user"
    }

    /**
     * The safe call returns null when packageItems is null; otherwise it returns the decorations'
     * avatarFrame.
     */
    fun getAvatarFrame():BagResItem?{
        return packageItems?.avatarFrame
    }

    override fun toString(): String {
        return buildString {
            // Twelve fields are appended in declaration order after the decoded label.
            append(StringDecoder.decode("Ran\$kLi%stI&nfo'(ui(d="))
            append(userId).append(", a\$vat%arU&rl=")
            append(avatarUrl).append(", n\$ick%Nam&e=")
            append(nickname).append(", a\$ge=")
            append(age).append(", g\$end%er=")
            append(gender).append(", u\$Typ%e=")
            append(userType).append(", c\$ash%Lev&el=")
            append(cashLevel).append(", s\$pec%ieL&eve'l=")
            append(specieLevel).append(", r\$ank%=")
            append(rank).append(", c\$oin%s=")
            append(coins).append(", d\$isp%lay&Coi'ns=")
            append(displayCoins).append(", p\$ers%ona&lDe'cor(ati)ons*=")
            append(packageItems).append(')')
        }
    }

}
