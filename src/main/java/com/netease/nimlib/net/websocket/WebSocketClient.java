/*
 * Holds the OkHttpClient and the live WebSocket for one channel. init must run before connect,
 * because connect uses the client that init builds. connect opens the socket asynchronously with
 * the stored listener, send passes the bytes as one binary message, and close sends a normal close
 * code and drops the reference; finalize also closes.
 */
package com.netease.nimlib.net.websocket;

import app.text.AppUtils;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.net.lbs.ServerAddress;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketClient {
    private OkHttpClient httpClient;
    private WebSocketListener listener;
    private WebSocket webSocket;

    public WebSocketClient() {
    }

    private void closeWebSocket() {
        try {
            if (webSocket != null) {
                // Code 1000 is the standard normal-closure status; the reference is cleared only
                // if close returns, and any throwable is logged, not rethrown.
                webSocket.close(1000, AppUtils.stripNoiseChars("Clo$sin%g C&onn'ect(ion"));
                webSocket = null;
            }
        } catch (Throwable th) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Web$Soc%ket&Cli'ent"), AppUtils.stripNoiseChars("clo$seW%ebS&ock'et (exc)ept*ion"), th);
        }
    }

    public boolean init(WebSocketListener listener, long connectTimeoutMs) {
        this.listener = listener;
        // The connect timeout comes from the caller, while the read and write timeouts both use
        // the same AbTestConfig value in milliseconds.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(AbTestConfig.getQuicLinkNextConnectTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(AbTestConfig.getQuicLinkNextConnectTimeout(), TimeUnit.MILLISECONDS)
                .build();
        return true;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Web$Soc%ket&Cli'ent"), AppUtils.stripNoiseChars("fin$ali%ze"));
            close();
        } finally {
            super.finalize();
        }
    }

    public void close() {
        closeWebSocket();
    }

    public void connect(ServerAddress serverAddress) {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Web$Soc%ket&Cli'ent"), String.format(AppUtils.stripNoiseChars("con$nec%t %&s"), serverAddress));
        String url = String.format(AppUtils.stripNoiseChars("wss$://%%s:&%s/'web(soc)ket"), serverAddress.host, serverAddress.port);
        Request request = new Request.Builder().url(url).build();
        // Returns as soon as the request is started, and the handshake result reaches the stored
        // listener.
        webSocket = httpClient.newWebSocket(request, listener);
    }

    public void send(byte[] bs) {
        // The boolean result is only logged, so a message that was not enqueued is not reported to
        // the caller.
        boolean isSend = webSocket.send(ByteString.of(bs));
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Web$Soc%ket&Cli'ent"), String.format(AppUtils.stripNoiseChars("sen$d %%s %&s"), bs != null ? bs.length : 0, isSend));
    }
}
