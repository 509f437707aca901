/*
 * Stand-in for the Cocos2d-x engine's Java entry points (a native game engine that the build does
 * not have). It keeps the engine state that the app's renderer checks and the status texts. The
 * engine counts as present: load() succeeds, nativeInit launches the engine and reports status 0
 * (started) to the start listener; no game script runs, and frames and input are dropped.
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

    /** Loads the native engine's library; there is none to load here, so it is ready. */
    public static boolean load() {
        return true;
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

    /** Starts the engine for the package at packagePath: it is launched, and the listener hears 0. */
    public static void nativeInit(int width, int orientation, String packagePath, OnGameEngineStartListener listener) {
        engineState = b5.LAUNCH;
        if (listener != null) {
            listener.onGameEngineInitialized(0);
        }
    }

    /** Whether an engine launch is under way; a launch here is done within nativeInit. */
    public static boolean nativeIsLaunching() {
        return false;
    }

    /** Releases the engine's GL thread; nothing is held here, so it succeeds. */
    public static boolean nativeReleaseSyncGLThread() {
        engineState = b5.IDLE;
        return true;
    }

    /** Optimizes a game's bytecode package; no script runs here, so there is nothing to do. */
    public static boolean nativeOptBcGame(String path, boolean force) {
        return true;
    }

    /** Whether the engine consumed the key; no game takes input here. */
    public static boolean nativeKeyEvent(int keyCode, boolean isPressed) {
        return false;
    }

    // Frames, size changes, resume and touches go to the native engine. Nothing draws or takes
    // input here, so they are dropped.

    public static void nativeOnSurfaceChanged(int width, int height) {
        // dropped
    }

    public static void nativeRender() {
        // dropped
    }

    public static void nativeOnResume() {
        // dropped
    }

    public static void nativeTouchesBegin(int id, float x, float y) {
        // dropped
    }

    public static void nativeTouchesEnd(int id, float x, float y) {
        // dropped
    }

    public static void nativeTouchesMove(int[] ids, float[] xs, float[] ys) {
        // dropped
    }

    public static void nativeTouchesCancel(int[] ids, float[] xs, float[] ys) {
        // dropped
    }
}
