package app.websocket;

import chat.beltevik.videocall.lib_commons.websocket.data.AliveStatus;
import chat.beltevik.videocall.lib_commons.websocket.data.ResponseInfo;

import kotlinx.coroutines.CoroutineScope;

/**
 * Contract ReconnectManager relies on: close, the current AliveStatus, and the scope its
 * coroutines are launched in.
 */
public interface WsClient {

    public interface ConnectListener {
        public void onConnected();
    }

    public interface ResponseListener {
        public void onFail(int i, String str);

        public void onResponse(ResponseInfo responseInfo);
    }

    public void close();

    AliveStatus getStatus();

    CoroutineScope getScope();
}
