/*
 * Stand-in for the Agora RTC SDK's IAudioEffectManager (the RTC engine is a device/server SDK that
 * the build does not have): sound effects played into a channel. Results are 0 or a negative error.
 */
package io.agora.rtc2;

public interface IAudioEffectManager {
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain,
                   boolean publish, int startPos);

    int stopEffect(int soundId);

    int stopAllEffects();
}
