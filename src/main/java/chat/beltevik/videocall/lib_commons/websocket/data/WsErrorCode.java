package chat.beltevik.videocall.lib_commons.websocket.data;

/** Status codes the websocket client reports itself, next to the server's statuses. */
public enum WsErrorCode {
    /** The client could not send the request (no connection, or it timed out). */
    ClientReject(-1);

    private final int code;

    WsErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
