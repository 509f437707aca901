/*
 * Holds one IAudioEffectManager reference, set once at construction, for callers to read directly.
 */
package app.rtc;

import io.agora.rtc2.IAudioEffectManager;

public final class AudioEffectHolder {
    public final IAudioEffectManager audioEffectManager;

    public AudioEffectHolder(IAudioEffectManager audioEffectManager) {
        this.audioEffectManager = audioEffectManager;
    }
}
