package chat.beltevik.videocall.lib_commons.model.web

import chat.beltevik.videocall.lib_commons.model.ContentAttach

/**
 * isSuccess starts as true, so a failed upload must set it to false explicitly.
 */
data class UploadStatus(
	var isSuccess: Boolean = true,
	var msg: String? = "",
	var attach: ContentAttach? = null,
	var fileMd5: String? = null
) {
	/**
	 * The defaults form the upload callbacks' Java steps build a status by: a set bit of [mask]
	 * (1 isSuccess, 2 msg, 4 attach, 8 fileMd5) leaves that field at its default; [marker] is
	 * unused, as the compiler's defaults constructor takes it.
	 */
	constructor(isSuccess: Boolean, msg: String?, attach: ContentAttach?, fileMd5: String?, mask: Int, marker: Any?) : this(
		if (mask and 1 != 0) true else isSuccess,
		if (mask and 2 != 0) "" else msg,
		if (mask and 4 != 0) null else attach,
		if (mask and 8 != 0) null else fileMd5
	)
}
