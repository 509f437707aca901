package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Answer to an upload request: the URL to PUT the file's bytes to, and the server-side filename
 * the uploaded file is then known by.
 */
data class CheckUpload(
    @SerializedName("filename") var filename: String? = null,
    @SerializedName("url_put") var urlPut: String? = null,
)
