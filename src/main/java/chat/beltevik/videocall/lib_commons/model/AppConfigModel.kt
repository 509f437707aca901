/*
 * Wraps a single optional LazyLoad read from the lazy_load key. hashCode gives 0 when it is null,
 * and toString then appends the text "null".
 */
package chat.beltevik.videocall.lib_commons.model

import app.text.AppUtils
import com.google.gson.annotations.SerializedName

data class AppConfigModel(
    @SerializedName("lazy_load")
    var lazyLoad: LazyLoad? = null,
) {
    override fun hashCode(): Int {
        var result = lazyLoad?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("App\$Con%fig&Mod'el((laz)yLo*ad=")).append(lazyLoad).append(')')
        return builder.toString()
    }
}
