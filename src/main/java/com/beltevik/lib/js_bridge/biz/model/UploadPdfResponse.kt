package com.beltevik.lib.js_bridge.biz.model

/** The answer of a PDF upload: the uploaded file's address. */
class UploadPdfResponse(val uri: String?) : BaseCommandResponse()
