/*
 * Routes calls from the engine's JavaScript side to the native handler of the session's JS bridge.
 * The bridge is looked up on every call, so a bridge set or cleared later is picked up; with no
 * bridge, both messages and registration are ignored.
 */
package app.engine;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import app.jsbridge4.JsBridge;
import app.nativecall.NativeCallHandler;

/**
 * Cocos2d-x JS 交互辅助类
 * 实现 Cocos2dxJavascriptJavaBridge.JsCallNativeInterface 接口
 */
public final class NativeCallBridge implements Cocos2dxJavascriptJavaBridge.JsCallNativeInterface {
    public final GameSession host;

    public NativeCallBridge(GameSession host) {
        this.host = host;
    }

    @Override
    public final void onCallNative(String message) {
        GameSession session = this.host;
        JsBridge bridge = session.callbackBridge;
        if (bridge != null) {
            NativeCallHandler handler = bridge.nativeHandler;
            // 无消息时走无参调用
            if (message == null) {
                // A null message uses the no-argument call; any non-null string, even an empty
                // one, goes to handleResponse.
                handler.callNative();
            } else {
                handler.handleResponse(message);
            }
        }
    }

    @Override
    public final void register() {
        GameSession session = this.host;
        JsBridge bridge = session.callbackBridge;
        if (bridge != null) {
            bridge.nativeHandler.register();
        }
    }
}
