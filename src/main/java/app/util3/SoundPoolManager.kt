/*
 * Keeps one sound manager per application context and tracks loaded sounds by string key, each
 * paired with the pool that loaded it and its current stream id. The instance's pool builder
 * applies fixed audio attributes and a stream limit. The companion posts resource sounds to the
 * main looper, plays loaded sounds and reads their stream state, while recyclePool drops every
 * sound of one pool before releasing that pool. Play and play-state calls write and read the same
 * streamId field, so a nonzero id is the only sign of playing.
 */
package app.util3

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Manages SoundPool instances used to play sounds.
 *
 * @property appContext The application context.
 */
class SoundPoolManager(context: Context) {

    /**
     * streamId stays 0 until playLoadedSound stores the id returned by play, and it is reset to 0
     * when play throws.
     */
    data class SoundResource(
        val soundId: Int,
        val soundPool: SoundPool,
        var lastUsedTime: Long = System.currentTimeMillis(),
        var streamId: Int = 0 // The ID of the sound stream, 0 if not playing
    ) {
        /** The owning pool, under the name the pool-idle check reads. */
        val pool: SoundPool get() = soundPool
    }

    /**
     * The application context is stored rather than the given context, so the manager does not
     * hold a shorter-lived context.
     */
    val appContext: Context = context.applicationContext
    /**
     * A concurrent map lets entries be read and removed from more than one thread without external
     * locking.
     */
    val sounds = ConcurrentHashMap<String, SoundResource>()
    val activeStreams = ConcurrentHashMap<SoundPool, Boolean>()

    /** The pools in use, under the name the pool-idle check (MiscTaskRunnable 2) reads. */
    val poolUsage: ConcurrentHashMap<SoundPool, Boolean> get() = activeStreams

    /**
     * This must be declared above init, because property initializers and init blocks run in
     * source order and init reads it.
     */
    val maxStreams = 4
    val defaultPriority = 3
    /**
     * Every build() on this builder gives a separate pool with the same attributes and stream
     * limit.
     */
    val poolBuilder: SoundPool.Builder

    init {
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        poolBuilder = SoundPool.Builder()
            .setMaxStreams(maxStreams)
            .setAudioAttributes(attrs)

    }

    companion object {
        /**
         * Weak keys let an entry be dropped once its context is no longer otherwise reachable.
         */
        private val instances = WeakHashMap<Context, SoundPoolManager>()
        @JvmField val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Synchronized because WeakHashMap is not thread-safe, so the lookup and insert in
         * getOrPut cannot interleave and create two managers.
         */
        @Synchronized
        fun getInstance(context: Application): SoundPoolManager {
            val appContext = context.applicationContext
            return instances.getOrPut(appContext) {
                AppLogger.d(AppUtils.stripNoiseChars("Sou\$ndP%ool&Man'age(r"), AppUtils.stripNoiseChars("ini\$t"))
                SoundPoolManager(appContext)
            }
        }



        /**
         * Nothing plays here: the load task is posted with loop 0 and rate 1.0 and runs later on
         * the main thread.
         */
        @JvmStatic fun playResSound(iw:SoundPoolManager,resId : Int ) {
            val soundKey = AppUtils.stripNoiseChars("res\$_") + resId
            AppLogger.d(AppUtils.stripNoiseChars("Sou\$ndP%ool&Man'age(r"), AppUtils.stripNoiseChars("pla\$yRe%sSo&und' re(sId)=") + resId + AppUtils.stripNoiseChars(", k\$ey=") + soundKey)
            val loader = SoundResetLoader(resId,iw)
            mainHandler.post(SoundLoadTask(soundKey, iw, loader, 0, 1.0f))
        }


        /** Whether [sound] still has a stream, as the pool-idle check asks it. */
        fun isActive(sound: SoundResource): Boolean = isSoundPlaying(sound)

        /**
         * Only the stored streamId is read; the pool is never queried.
         */
        fun isSoundPlaying(sound: SoundResource ): Boolean {
            // A sound is considered playing if it has a valid streamId.
            val isPlaying = sound.streamId != 0
            AppLogger.warn(AppUtils.stripNoiseChars("Sou\$ndP%ool&Man'age(r"), AppUtils.stripNoiseChars("isS\$oun%dPl&ayi'ng (sou)ndI*d=") + sound.soundId + AppUtils.stripNoiseChars(", p\$lay%ing&=") + isPlaying)
            return isPlaying
        }

        @JvmStatic fun playLoadedSound(sound: SoundResource, loop: Int,rate:Float ) {
            try {
                // Full left and right volume and priority 1 are fixed; the stream id that play
                // returns is stored.
                sound.streamId = sound.soundPool.play(sound.soundId, 1.0f, 1.0f, 1, loop, rate)
                AppLogger.d(AppUtils.stripNoiseChars("Sou\$ndP%ool&Man'age(r"), AppUtils.stripNoiseChars("pla\$yLo%ade&dSo'und( so)und*Id=") + sound.soundId + AppUtils.stripNoiseChars(", s\$tre%amI&d=") + sound.streamId + AppUtils.stripNoiseChars(", p\$ool%=") + sound.soundPool.hashCode() + AppUtils.stripNoiseChars(", l\$oop%=") + loop + AppUtils.stripNoiseChars(", r\$ate%=") + rate)
            } catch (e:Exception){
                // Clearing the id makes isSoundPlaying report false after a failed play.
                sound.streamId = 0
                AppLogger.e(AppUtils.stripNoiseChars("Sou\$ndP%ool&Man'age(r"), AppUtils.stripNoiseChars("pla\$yLo%ade&dSo'und( fa)il *sou+ndI,d=") + sound.soundId, e)
            }
        }
    }


    /**
     * Removes the sounds loaded into [pool] and releases it.
     */

    fun recyclePool(pool: SoundPool) {
        AppLogger.d(AppUtils.stripNoiseChars("Sou\$ndP%ool&Man'age(r"), AppUtils.stripNoiseChars("rec\$ycl%ePo&ol 'poo(l=") + pool.hashCode())
        // Every entry whose pool is the given one is removed in a single pass.
        sounds.entries.removeAll {
            if (it.value.soundPool == pool) {
                AppLogger.warn(AppUtils.stripNoiseChars("Sou\$ndP%ool&Man'age(r"), AppUtils.stripNoiseChars("rec\$ycl%ePo&ol 'sou(ndI)d=") + it.value.soundId)
                true
            } else {
                false
            }
        }
        activeStreams.remove(pool)
        // Release comes after the map cleanup, so no stored entry still points at the released
        // pool.
        pool.release()
        AppLogger.d(AppUtils.stripNoiseChars("Sou\$ndP%ool&Man'age(r"), AppUtils.stripNoiseChars("rec\$ycl%ePo&ol 'Sou(ndP)ool* re+lea,se -poo.l=") + pool.hashCode())

    }


}
