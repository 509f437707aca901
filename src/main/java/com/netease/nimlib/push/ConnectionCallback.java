/*
 * Connects the long link's events to the push client. Connection-state changes go to the session
 * manager on the main thread, either at once or posted to the main handler. Received frames get a
 * receive timestamp and are then passed to the push client's response dispatcher. The connect and
 * disconnect events are ignored.
 */
package com.netease.nimlib.push;

import app.text.AppUtils;

import android.content.Context;
import android.os.SystemClock;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.push.packet.PacketHeader;

/**
 * 长连接事件回调
 */
class ConnectionCallback implements LinkClient.Callback {

    final PushClient pushClient;

    public ConnectionCallback(PushClient pushClient) {
        this.pushClient = pushClient;
    }

    @Override
    public void onConnected() {
        // 此处无需处理
    }

    @Override
    public void onDisconnected() {
        // 此处无需处理
    }

    /**
     * Static entry point that only forwards to the private handler below.
     */
    public static void handleConnectionError(ConnectionCallback callback, int code, Throwable error) {
        callback.handleConnectionError(code, error);
    }

    private void handleConnectionError(int code, Throwable error) {
        try {
            // Errors from the session manager are logged and swallowed, so they do not reach the
            // caller's thread or the main looper.
            PushClient.getSessionManager(pushClient).onConnectionChanged(code, error);
        } catch (Throwable t) {
            LogProxy.logDebugWithThrowable(AppUtils.stripNoiseChars("cor$e"),
                    AppUtils.stripNoiseChars("han$dle% co&nne'cti(on )cha*nge+ er,ror"), t);
        }
    }

    /**
     * 连接状态变化回调，在主线程处理
     */
    @Override
    public void onConnectionChanged(final int code, final Throwable error) {
        if (PushClient.isOnMainThread(pushClient)) {
            handleConnectionError(code, error);
        } else {
            // The push client's own context is used first; the global client context covers the
            // case where start never stored one.
            Context ctx = PushClient.getContext(pushClient) != null ? PushClient.getContext(pushClient) : NimClient.getContext();
            if (ctx == null) {
                // With no context at all, the connection change is dropped without being logged.
                return;
            }

            HandlerProvider.getMainHandler(ctx).post(new Runnable() {
                @Override
                public void run() {
                    handleConnectionError(code, error);
                }
            });
        }
    }

    /**
     * 协议包接收回调
     *
     * @param rawFrame 数据包数据
     */
    @Override
    public void onPacketReceived(BaseResponse.RawFrame rawFrame) {
        if (rawFrame != null) {
            PacketHeader header = rawFrame.header;
            if (header != null) {
                // The elapsed-realtime clock counts from boot and ignores wall-clock changes, so
                // later timing from this stamp is not skewed by clock adjustments.
                header.setRecvTime(SystemClock.elapsedRealtime());
            }
        }
        // Dispatch still runs when the frame or its header is null; only the timestamp is skipped.
        PushClient.getRequestDispatcher(pushClient).dispatch(rawFrame);
    }
}
