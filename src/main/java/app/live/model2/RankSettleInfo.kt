/*
 * Describes a ranking settlement pop: title, date, deeplink, ranked users, background, style and
 * the pop's ids and target uids. The id property exposes popId. The two position checks test
 * showPosition for decoded markers, so a caller can decide where to show the pop. All strings and
 * lists default to empty when the JSON omits them, but an explicit null keeps them null.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 排行版结算信息
 */
data class RankSettleInfo(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("rank_items")
    val rankItems: MutableList<RankedUser>? = mutableListOf(),
    // 背景图
    @SerializedName("bg_url")
    val bgUrl: String? = "",
    // 展示的位置
    @SerializedName("show_position")
    val showPosition: List<String>? = mutableListOf(),
    @SerializedName("style")
    val style: Int = 0,
    @SerializedName("pop_id")
    val popId: String? = "",
    @SerializedName("pop_uids")
    val popUids: List<String>? = mutableListOf(),
    @SerializedName("rank_id")
    val rankId: String? = ""
) {
    /** The pop id, the id the game tab removes the shown pop by. */
    val id: String?
        get() = popId

    // 展示位置中是否包含对应的标记
    fun isShownInSecondPosition(): Boolean {
        // A null showPosition gives null, and == true turns that into false. The match needs an
        // exact list element, not a substring, so an empty or missing list means not shown.
        return showPosition?.contains(StringDecoder.decode("boa\$rd")) == true
    }

    /**
     * Same check with a different decoded marker. Both checks can be true at once when
     * showPosition holds both markers.
     */
    fun isShownInFirstPosition(): Boolean {
        return showPosition?.contains(StringDecoder.decode("ban\$ner")) == true
    }

    override fun toString(): String {
        // Prints every field in declaration order, with rankItems, showPosition and popUids
        // rendered through the lists' own toString.
        return StringDecoder.decode("Gam\$eRa%nkS&ett'leI(nfo)(ti*tle+=") + title +
            StringDecoder.decode(", d\$ate%=") + date +
            StringDecoder.decode(", d\$eep%lin&k=") + deeplink +
            StringDecoder.decode(", r\$ank%Lis&t=") + rankItems +
            StringDecoder.decode(", b\$gUr%l=") + bgUrl +
            StringDecoder.decode(", s\$how%Pos&iti'on=") + showPosition +
            StringDecoder.decode(", s\$tyl%e=") + style +
            StringDecoder.decode(", p\$opI%d=") + popId +
            StringDecoder.decode(", p\$opU%ids&=") + popUids +
            StringDecoder.decode(", r\$ank%Id=") + rankId + ")"
    }
}
