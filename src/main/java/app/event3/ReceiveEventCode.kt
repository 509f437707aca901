package app.event3

/**
 * What a long link's socket heard, as the receive event reports it: [code] goes out as the result
 * and [type] as the type. The tree shows neither value: the codes are 1, 2, 3... in the order the
 * WebSocket connection first names the entries, the types the lower snake_case of the names (a
 * guess).
 */
enum class ReceiveEventCode(val code: Int, val type: String) {
    WEBSOCKET_CONNECT_TIMEOUT(1, "websocket_connect_timeout"),
    WEBSOCKET_CLOSE(2, "websocket_close"),
    WEBSOCKET_SERVICE_REJECT_CONNECT(3, "websocket_service_reject_connect"),
    WEBSOCKET_NET_FAILURE(4, "websocket_net_failure"),
    WEBSOCKET_OPEN(5, "websocket_open"),
}
