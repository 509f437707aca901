package com.beltevik.lib.js_bridge.biz.model

/** The answer of opening the recharge page; it carries nothing but its success. */
class OpenRechargeResponse : BaseCommandResponse()
