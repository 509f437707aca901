/*
 * Holds a theme read from JSON (two colour strings, icon and background URLs, a name and an id),
 * with name and icon also exposed through alternate getters, and equality and hashing over all six
 * fields.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class LiveThemeInfo(
    @SerializedName("color")
    val color: String = "#98\$64F%F",
    @SerializedName("bg_color")
    val bgColor: String = "#98\$64F%F",
    @SerializedName("icon_url")
    val iconUrl: String = "",
    @SerializedName("background_url")
    val backgroundUrl: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: String = "",
) {

    /** The name and icon under the names the live wall reads them by. */
    val themeName: String get() = name
    val themeIcon: String get() = iconUrl

    /**
     * Combines all six constructor fields with factor 31, matching the fields equals compares, so
     * equal themes always hash the same.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + bgColor.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + backgroundUrl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * Returns false at the first differing field, in the same order hashCode folds them; the
     * derived themeName and themeIcon add nothing, since they mirror name and iconUrl.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LiveThemeInfo
        if (color != other.color) return false
        if (bgColor != other.bgColor) return false
        if (iconUrl != other.iconUrl) return false
        if (backgroundUrl != other.backgroundUrl) return false
        if (name != other.name) return false
        if (id != other.id) return false
        return true
    }

}
