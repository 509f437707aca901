package com.beltevik.lib.js_bridge.biz.model

/** The answer of a video upload: the uploaded video's address. */
class UploadVideoResponse(val uri: String?) : BaseCommandResponse()
