package com.beltevik.lib.js_bridge.biz.model

/** The answer of submitting a feedback id: the values the native side filled in. */
class SubmitFeedbackIdResponse(val updates: Map<String, String>) : BaseCommandResponse()
