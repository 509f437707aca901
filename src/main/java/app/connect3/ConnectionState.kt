package app.connect3

/**
 * The life of a WsConnection: INITIALIZED until it first connects, CONNECTING while the socket
 * opens, OPEN once the server answered, CLOSING and CLOSED as it shuts, DEAD once released for
 * good (a dead connection is never reopened).
 */
enum class ConnectionState {
    INITIALIZED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED,
    DEAD,
}
