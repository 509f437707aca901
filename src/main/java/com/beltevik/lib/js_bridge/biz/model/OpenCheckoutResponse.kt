package com.beltevik.lib.js_bridge.biz.model

/** The answer of opening the checkout; it carries nothing but its success. */
class OpenCheckoutResponse : BaseCommandResponse()
