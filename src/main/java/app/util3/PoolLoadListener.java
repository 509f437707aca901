/*
 * Load-completion listener for a SoundPool. It logs the pool's hash and the loaded sound id, then
 * schedules a MiscTaskRunnable with argument 2, the manager and the pool on SoundPoolManager's
 * main handler after 5000 ms. The load status is not read, so the task is scheduled whatever the
 * status is.
 */
package app.util3;

import android.media.SoundPool;

import app.dispatch2.MiscTaskRunnable;
import app.text.StringDecoder;

public final class PoolLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPool pool;
    public final SoundPoolManager soundManager;

    public PoolLoadListener(SoundPool pool, SoundPoolManager soundManager) {
        this.pool = pool;
        this.soundManager = soundManager;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int soundId, int status) {
        AppLogger.warn(
                StringDecoder.stripNoiseChars("Sou$ndP%ool&Man'age(r"),
                StringDecoder.stripNoiseChars("cre$ate%New&Poo'l S(oun)dPo*ol +loa,din-g c.omp/let0e p1ool2=") +
                        this.pool.hashCode() +
                        StringDecoder.stripNoiseChars(", s$oun%dId&=") +
                        soundId
        );

        SoundPoolManager.mainHandler.postDelayed(
                new MiscTaskRunnable(2, soundManager, this.pool),
                5000L
        );
    }
}
