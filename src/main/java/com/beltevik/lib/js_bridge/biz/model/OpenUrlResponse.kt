package com.beltevik.lib.js_bridge.biz.model

/** The answer of opening a URL; it carries nothing but its success. */
class OpenUrlResponse : BaseCommandResponse()
