/*
 * Callback interface for native calls. It passes a string value and a CallNativeModel, together
 * with a NativeCallCallback.
 */
package listeners;

import com.beltevik.lib.game.model.bridge.CallNativeModel;

import app.jsbridge3.NativeCallCallback;

public interface NativeCallHandler {
    void invokeNative(String value, CallNativeModel model, NativeCallCallback callback);
}
