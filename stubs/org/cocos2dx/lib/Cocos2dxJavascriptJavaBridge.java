/*
 * Stand-in for the Cocos2d-x JS-to-Java bridge (part of the native game engine, which the build does
 * not have). It keeps the interfaces registered by name; callNative hands a script's message to the
 * one registered under that name.
 */
package org.cocos2dx.lib;

import java.util.concurrent.ConcurrentHashMap;

public final class Cocos2dxJavascriptJavaBridge {

    /** Receives calls from game scripts. */
    public interface JsCallNativeInterface {
        void onCallNative(String message);

        void register();
    }

    private static final ConcurrentHashMap<String, JsCallNativeInterface> INTERFACES = new ConcurrentHashMap<>();

    private Cocos2dxJavascriptJavaBridge() {
    }

    /** Registers callback under name; null removes the name. */
    public static void setCallNativeInterface(String name, JsCallNativeInterface callback) {
        if (callback == null) {
            INTERFACES.remove(name);
        } else {
            INTERFACES.put(name, callback);
            callback.register();
        }
    }

    /**
     * The engine's script evaluation (native in the engine). No engine runs here, so the script is
     * not evaluated; answers 0.
     */
    public static int evalString(String script) {
        return 0;
    }

    /** Delivers a script message to the interface under name; false when none is registered. */
    public static boolean callNative(String name, String message) {
        JsCallNativeInterface callback = INTERFACES.get(name);
        if (callback == null) {
            return false;
        }
        callback.onCallNative(message);
        return true;
    }
}
