package com.beltevik.lib.js_bridge.biz.model

/** The answer of a share; it carries nothing but its success. */
class ShareResponse : BaseCommandResponse()
