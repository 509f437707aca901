/*
 * Links a live room id to a background image string and a background animation string, all
 * nullable, with a toString that writes the three values after a decoded label.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an instance built without arguments holds three nulls.
 */
data class RoomBackgroundInfo (
    @SerializedName("live_id")                                  val liveId: String? = null,
    @SerializedName("room_background")                          val roomBackground: String? = null,
    @SerializedName("room_background_anim")                     val roomBackgroundAnim: String? = null,
) {
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("Roo\$mBa%ckg&rou'ndI(nfo)(li*veI+d="))
            append(liveId).append(", r\$oom%Bac&kgr'oun(d=")
            append(roomBackground).append(", r\$oom%Bac&kgr'oun(dAn)im=")
            append(roomBackgroundAnim).append(')')
        }
    }

}
