package com.beltevik.lib.js_bridge.biz.model

/** The answer of closing the web page; it carries nothing but its success. */
class CloseWebResponse : BaseCommandResponse()
