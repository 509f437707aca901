package com.beltevik.lib.js_bridge.biz.model

/** The answer of getToken: the H5 token and optional extra data. */
class GetTokenResponse(val token: String?, val ext: String? = null) : BaseCommandResponse()
