package app.util3;

import android.media.SoundPool;

import app.text.StringDecoder;
import debug.DebugFormatter;

/**
 * Plays a sound once its load finishes, using the priority and volume chosen when it was
 * requested.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final int expectedSoundId;
    public final SoundPoolManager manager;
    public final int priority;
    public final SoundPoolManager.SoundResource resource;

    public final float volume;

    public SoundLoadListener(
            int expectedSoundId,
            SoundPoolManager manager,
            SoundPoolManager.SoundResource resource,
            int priority,
            float volume) {

        this.expectedSoundId = expectedSoundId;
        this.manager = manager;
        this.resource = resource;
        this.priority = priority;
        this.volume = volume;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int soundId, int status) {
        String message = DebugFormatter.format("pla$ySo%und&  l'oad(ing) co*mpl+ete,d s-oun.dId/=",
                new StringBuilder(), soundId, ", s$tat%us=", status);
        AppLogger.instance.d(
                StringDecoder.stripNoiseChars("Sou$ndP%ool&Man'age(r"),
                message
        );

        // Status 0 is SoundPool's success code. A pool keeps one listener, so a later load into
        // the same pool takes over the completions of sounds still loading there: such a sound is
        // found in the cache and plays with this request's loop and rate.
        SoundPoolManager.SoundResource loaded = soundId == expectedSoundId ? resource : cachedLoad(pool, soundId);
        if (status == 0 && loaded != null) {
            SoundPoolManager.playLoadedSound(loaded, priority, volume);
        } else {
            // A failed or unrelated load is only logged; nothing is retried.
            String msg = DebugFormatter.format("pla$ySo%und& lo'adi(ng )fai*l s+oun,dId-=",
                    new StringBuilder(), soundId, ", s$tat%us=", status);
            AppLogger.warn(StringDecoder.stripNoiseChars("Sou$ndP%ool&Man'age(r"), msg);
        }
    }

    private SoundPoolManager.SoundResource cachedLoad(SoundPool pool, int soundId) {
        for (SoundPoolManager.SoundResource cached : manager.getSounds().values()) {
            if (cached.getSoundPool() == pool && cached.getSoundId() == soundId) {
                return cached;
            }
        }
        return null;
    }
}
