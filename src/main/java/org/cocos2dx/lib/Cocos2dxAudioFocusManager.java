/*
 * Stand-in for the Cocos2d-x audio focus manager (part of the native game engine, which the build
 * does not have). b5 is the game view that holds the focus request, n the focus listener; the last
 * focus change is kept for the game. Here rather than in stubs/ because b5 has the app's view type.
 */
package org.cocos2dx.lib;

import android.media.AudioManager;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

public final class Cocos2dxAudioFocusManager {
    /** The game view the focus was requested for; guarded by this class. */
    public static Cocos2dxGLSurfaceView b5;

    private static volatile int lastFocusChange = AudioManager.AUDIOFOCUS_GAIN;

    public static final AudioManager.OnAudioFocusChangeListener n = focusChange -> lastFocusChange = focusChange;

    private Cocos2dxAudioFocusManager() {
    }

    /** Whether the game may play sound: the focus is held, even if only ducked. */
    public static boolean hasFocus() {
        int change = lastFocusChange;
        return change == AudioManager.AUDIOFOCUS_GAIN || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
    }
}
