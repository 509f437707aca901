/*
 * Summarises an audience from JSON as a list of avatar strings, a count and a list of
 * AudienceDetailInfo entries. It has hand-written hashCode and toString.
 */
package chat.beltevik.videocall.lib_commons.model

import analytics.params.ComposeMeasureHelper
import app.camera.impl.ComposeBridge
import app.text.AppUtils
import com.google.gson.annotations.SerializedName
import unnamed.CompositeMediaFactory

/**
 * count comes from its own cnt key, and nothing here keeps it equal to the size of either list.
 */
data class AudienceInfo(
    @SerializedName("avatars")
    var avatars: List<String?>? = null,
    @SerializedName("cnt")
    var count: Int = 0,
    @SerializedName("list")
    var avatarList: List<AudienceDetailInfo>? = ArrayList(),
) {
    override fun hashCode(): Int {
        var result = avatars?.hashCode() ?: 0
        // With both lists null and count 2, the hash is 31 * (31 * 0 + 2) + 0 = 62.
        result = 31 * result + count
        result = 31 * result + (avatarList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Aud\$ien%ceI&nfo'(av(ata)rs="))
        ComposeMeasureHelper.appendListTranslated(builder, avatars, ", c\$oun%t=")
        CompositeMediaFactory.appendIntAndText(builder, count, ", a\$vat%arL&ist'=")
        return ComposeBridge.appendListWithSeparator(builder, avatarList, ')')
    }
}
