/*
 * Carries the required and already-uploaded album counts, mapped from JSON through Gson
 * SerializedName keys and each defaulting to 0; its text form joins decoded labels with both
 * counts.
 */
package chat.beltevik.videocall.lib_commons.model

import app.text.AppUtils
import com.google.gson.annotations.SerializedName

data class AlbumConfig(
        /**需要上传的次数*/
        @SerializedName("need_upload_count")
        val needUploadCount: Int = 0,
        /**当前已上传的次数*/
        @SerializedName("cur_album_count")
        val curAlbumCount: Int = 0
) {


    override fun toString(): String {
        return AppUtils.decode("Alb\$umC%onf&ig('nee(dUp)loa*dCo+unt,=") +
            needUploadCount +
            AppUtils.decode(", c\$urA%lbu&mCo'unt(=") +
            curAlbumCount +
            ")"
    }
}
