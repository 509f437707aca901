package com.beltevik.lib.js_bridge.biz.model

/** The answer of deleting the account; it carries nothing but its success. */
class DeleteAccountResponse : BaseCommandResponse()
