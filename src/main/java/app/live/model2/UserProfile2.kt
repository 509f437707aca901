/*
 * Holds a short user summary with uid, nickname, level and user type parsed by Gson, and formats
 * it as one line for logs.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

data class UserProfile2(
    // user uid
    @SerializedName("uid")                          val userId:    String? = "",
    // user nick name
    @SerializedName("nickname")                     val nickname:  String? = "",
    // user level
    @SerializedName("level")                        val level:     Int    = 0,
    // user type
    @SerializedName("utype")                        val userType:  String? = "",
) {
    override fun toString(): String {
        return buildString {
            // Strings that come back null from JSON are written as "null"; level prints as its
            // integer value.
            append(StringDecoder.decode("Own\$erI%nfo&(ui'd="))
            append(userId).append(", n\$ick%Nam&e=")
            append(nickname).append(", l\$eve%l=")
            append(level).append(", u\$typ%e=")
            append(userType).append(')')
        }
    }

}
