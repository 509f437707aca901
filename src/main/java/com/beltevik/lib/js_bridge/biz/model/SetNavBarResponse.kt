package com.beltevik.lib.js_bridge.biz.model

/** The answer of setting the navigation bar; it carries nothing but its success. */
class SetNavBarResponse : BaseCommandResponse()
