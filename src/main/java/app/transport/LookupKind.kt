package app.transport

/**
 * What the key of a state lookup names: the token a connection was opened with (as the request
 * guard looks a connection up by its request's token) or the connection's url.
 */
enum class LookupKind {
    TOKEN,
    URL,
}
