package app.nativecall;

/**
 * The game page's calls into native code as the Cocos bridge (app.engine.NativeCallBridge) hands
 * them on: a call without a message, a call carrying a message, and the bridge's registration.
 * app.jsbridge2.JsBridge is one.
 */
public interface NativeCallHandler {
    void callNative();

    void handleResponse(String message);

    void register();
}
