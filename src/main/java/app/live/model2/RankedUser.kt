/*
 * Represents one ranking row keyed to a uid, with nickname, avatar URL and reward coins, mapped by
 * Gson from snake_case JSON keys; toString writes the fields in declaration order.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

//ranked user information
data class RankedUser(
    //rank
    @SerializedName("rank")                 val rank:         Int    = 0,
    //user uid
    @SerializedName("uid")                  val userId:       String? = "",
    //user nick name
    @SerializedName("nickname")             val nickname:     String? = "",
    //user avatar url
    @SerializedName("avatar_url")           val avatarUrl:    String? = "",
    //reward coins
    @SerializedName("reward_coins")         val rewardCoins:  Int    = 0,
) {
    /**
     * Numbers default to 0 and strings to an empty string when the object is built without
     * arguments; a string that arrives as JSON null is appended as "null".
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("Ran\$kIt%em(&ran'k="))
            append(rank).append(", u\$id=")
            append(userId).append(", n\$ick%Nam&e=")
            append(nickname).append(", a\$vat%arU&rl=")
            append(avatarUrl).append(", r\$ewa%rdC&oin's=")
            append(rewardCoins).append(')')
        }
    }

}
