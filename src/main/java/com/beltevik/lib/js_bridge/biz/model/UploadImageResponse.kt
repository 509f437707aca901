package com.beltevik.lib.js_bridge.biz.model

/** The answer of an image upload: the uploaded image's URL. */
class UploadImageResponse(val url: String?) : BaseCommandResponse()
