package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 入场信息
 */
data class EntranceInfo(
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("deeplink")
    val deeplink: String? = "",
    // 是否使用动效
    @SerializedName("use_ani_icon")
    val useAniIcon: Boolean = false,
    // 动效图标
    @SerializedName("ani_icon")
    val aniIcon: String? = "",
    // 角标图标
    @SerializedName("corner_icon")
    val cornerIcon: String? = ""
) {
    /** [deeplink] under the getter name the sign-in entrance's show step reads it by (the entrance's route). */
    fun getRoute(): String? = deeplink

    /** [aniIcon] under the getter name the sign-in entrance's show step plays it by. */
    fun getAnimationUrl(): String? = aniIcon

    /**
     * String fields default to empty strings, not null. An explicit JSON null can still set them
     * to null, and toString then prints null.
     */
    override fun toString(): String {
        return StringDecoder.decode("Fun\$cti%onE&ntr'anc(eIn)fo(*ico+n=") + icon +
            StringDecoder.decode(", n\$ame%=") + name +
            StringDecoder.decode(", d\$eep%lin&k=") + deeplink +
            StringDecoder.decode(", u\$seA%nim&Ico'n=") + useAniIcon +
            StringDecoder.decode(", a\$nim%Ico&n=") + aniIcon +
            StringDecoder.decode(", b\$adg%eIc&on=") + cornerIcon + ")"
    }
}
