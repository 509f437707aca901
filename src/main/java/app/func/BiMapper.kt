package app.func

/** A function of two values to a result (the request params' signer: params and data format to bytes). */
typealias BiMapper<A, B, R> = (A, B) -> R
