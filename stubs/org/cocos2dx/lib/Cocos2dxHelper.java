/*
 * Stand-in for the Cocos2d-x helper (part of the native game engine, which the build does not
 * have): the game-info listener that the engine reports to, and release, which drops it.
 */
package org.cocos2dx.lib;

public final class Cocos2dxHelper {

    /** Told when the running game reports new information. */
    public interface OnGameInfoUpdatedListener {
        void onGameInfoUpdated(String info);
    }

    private static volatile OnGameInfoUpdatedListener onGameInfoUpdatedListener;

    private Cocos2dxHelper() {
    }

    public static OnGameInfoUpdatedListener getOnGameInfoUpdatedListener() {
        return onGameInfoUpdatedListener;
    }

    public static void setOnGameInfoUpdatedListener(OnGameInfoUpdatedListener listener) {
        onGameInfoUpdatedListener = listener;
    }

    /** Drops what was held for the last game. */
    public static void release() {
        onGameInfoUpdatedListener = null;
    }
}
