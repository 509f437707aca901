package app.focus

import android.media.AudioManager
import org.cocos2dx.lib.Cocos2dxAudioFocusManager

/**
 * Runs on the game's GL thread once a game session has given up the audio focus
 * (app.engine.GameSession's stop): the game is told the focus is back to gain, as the Cocos2d-x
 * focus manager tells its engine when it abandons the focus.
 */
class FocusRelease : Runnable {
    override fun run() {
        Cocos2dxAudioFocusManager.n.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
    }
}
