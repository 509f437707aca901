package app.base64

import app.util.AppUtils

/** Receiver form of [AppUtils.encodeBase64] (Base64 without line breaks), for the WebSocket connection's binary headers. */
fun ByteArray.encodeBase64(): String = AppUtils.encodeBase64(this)
