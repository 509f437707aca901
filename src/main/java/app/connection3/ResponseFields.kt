package app.connection3

import app.network8.Response2

// Response2's body and headers in the getter form the interceptors here read them by.

internal fun Response2.getBody(): ByteArray? = body

internal fun Response2.getHeaders(): Map<String, String>? = headers
