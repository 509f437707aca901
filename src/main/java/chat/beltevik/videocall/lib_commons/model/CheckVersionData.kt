/*
 * Carries version-check switches and the server time from Gson parsing and is Serializable. Every
 * field is nullable, and toString joins them after decoded labels, so a missing value prints as
 * null.
 */
package chat.beltevik.videocall.lib_commons.model

import app.StringDecoder

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CheckVersionData(
    @SerializedName("review_switch")
    val reviewSwitch: Boolean?,
    @SerializedName("scan_pay_app_switch")
    val scanPkgSwitch: Boolean?,
    @SerializedName("serv_time")
    val servTime: Long?,
) : Serializable {
    override fun toString(): String {
        return StringDecoder.decode("Che\$ckV%ers&ion'Dat(a(r)evi*ewS+wit,ch=") + reviewSwitch +
            StringDecoder.decode(", s\$can%Pkg&Swi'tch(=") + scanPkgSwitch +
            StringDecoder.decode(", s\$erv%Tim&e=") + servTime + ")"
    }
}
