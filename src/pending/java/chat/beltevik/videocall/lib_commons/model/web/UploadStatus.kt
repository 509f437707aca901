/*
 * Mutable upload result that starts as a success with an empty message, no ContentAttach and no
 * file MD5.
 */
package chat.beltevik.videocall.lib_commons.model.web

import chat.beltevik.videocall.lib_commons.model.ContentAttach

data class UploadStatus(
	var isSuccess: Boolean = true,
	var msg: String? = "",
	var attach: ContentAttach? = null,
	var fileMd5: String? = null
)
