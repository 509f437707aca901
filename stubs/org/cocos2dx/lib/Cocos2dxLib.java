/*
 * Stand-in for the Cocos2d-x engine's Java entry points (a native game engine that the build does
 * not have). It keeps the engine state that the app's renderer checks and the status texts; with no
 * native engine load() answers false, nativeInit reports STATUS_NO_ENGINE to the start listener and
 * returns the state to IDLE, and input and render calls have no engine to reach.
 */
package org.cocos2dx.lib;

public final class Cocos2dxLib {

    /** Engine lifecycle state. */
    public enum b5 {
        IDLE,
        PREPARE,
        LAUNCH,
        DESTROYING
    }

    /** Told the engine's start result: 0 started, a negative status otherwise. */
    public interface OnGameEngineStartListener {
        void onGameEngineInitialized(int status);
    }

    /** The status given when the native engine is not present. */
    public static final int STATUS_NO_ENGINE = -2;

    private static volatile b5 engineState = b5.IDLE;

    private Cocos2dxLib() {
    }

    public static b5 getEngineState() {
        return engineState;
    }

    public static void setEngineState(b5 state) {
        engineState = state;
    }

    /** Loads the native engine; there is none here. */
    public static boolean load() {
        return false;
    }

    public static String getStatusMsg(int status) {
        switch (status) {
            case 0:
                return "success";
            case STATUS_NO_ENGINE:
                return "game engine not available";
            case -6:
                return "the last game engine is still being destroyed";
            case -7:
                return "a game engine already exists";
            case -8:
                return "game start timed out";
            case -9:
                return "game initialization cancelled";
            case -14:
                return "no game engine status";
            default:
                return "game engine error " + status;
        }
    }

    /** Starts the engine for the package at packagePath; without one the start fails. */
    public static void nativeInit(int width, int orientation, String packagePath, OnGameEngineStartListener listener) {
        engineState = b5.IDLE;
        if (listener != null) {
            listener.onGameEngineInitialized(STATUS_NO_ENGINE);
        }
    }

    /** Whether an engine launch is under way; never without an engine. */
    public static boolean nativeIsLaunching() {
        return false;
    }

    /** Releases the engine's GL thread; with no engine there is nothing held, so it succeeds. */
    public static boolean nativeReleaseSyncGLThread() {
        engineState = b5.IDLE;
        return true;
    }

    /** Optimizes a game's bytecode package; not possible without an engine. */
    public static boolean nativeOptBcGame(String path, boolean force) {
        return false;
    }

    /** Whether a running engine consumed the key; there is none to consume it. */
    public static boolean nativeKeyEvent(int keyCode, boolean isPressed) {
        return false;
    }

    // Frames, size changes, resume and touches go to the native engine. It is absent, so they
    // are dropped, as the engine drops them before it has launched.

    public static void nativeOnSurfaceChanged(int width, int height) {
        // no engine to receive it
    }

    public static void nativeRender() {
        // no engine to receive it
    }

    public static void nativeOnResume() {
        // no engine to receive it
    }

    public static void nativeTouchesBegin(int id, float x, float y) {
        // no engine to receive it
    }

    public static void nativeTouchesEnd(int id, float x, float y) {
        // no engine to receive it
    }

    public static void nativeTouchesMove(int[] ids, float[] xs, float[] ys) {
        // no engine to receive it
    }

    public static void nativeTouchesCancel(int[] ids, float[] xs, float[] ys) {
        // no engine to receive it
    }
}
