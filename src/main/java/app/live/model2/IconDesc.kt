/*
 * Pairs an icon with a description text, both left null when the JSON omits them.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

data class IconDesc(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("desc")
    val desc: String? = null
) {
    override fun toString(): String {
        // The desc value follows the second decoded label.
        return StringDecoder.decode("Fan\$sCl%ubP&riv'ile(ges)(ic*on=") + icon +
            StringDecoder.decode(", n\$ame%=") + desc + ")"
    }
}
