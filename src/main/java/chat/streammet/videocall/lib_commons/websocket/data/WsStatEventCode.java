/*
 * Holds string codes for WebSocket statistics events (connect success and failure) and, in the
 * nested Action class, the action values that go with them; both classes keep a private
 * constructor and expose one shared INSTANCE.
 */
package chat.streammet.videocall.lib_commons.websocket.data;

//WebSocket 统计事件码
public final class WsStatEventCode {
    public static final WsStatEventCode INSTANCE = new WsStatEventCode();
    //连接成功
    public static final String WS_CONNECT = "ws_connect";
    // 连接失败
    public static final String WS_CONNECT_FAIL = "ws_connect_fail";

    private WsStatEventCode() {}

    // 事件动作枚举码
    public static final class Action {
        // 连接
        public static final String ACTION_ON_OPEN = "on_open";
        // 重连
        public static final String ACTION_RECONNECT = "reconnect";
        // 断开连接
        public static final String ACTION_DISCONNECT = "disconnect";
        // 连接关闭
        public static final String ACTION_ON_CLOSED = "on_closed";

        public static final Action INSTANCE = new Action();

        private Action() {}
    }
}
