/*
 * Plays a named sound through SoundPoolManager, loading it first if needed. A cached SoundResource
 * is played at once after its last-used time is refreshed. Otherwise the task picks a pool: the
 * first tracked pool whose playing resources number fewer than maxStreams, else a new pool built
 * from poolBuilder, after the least recently used pool is recycled when the pool count has reached
 * defaultPriority. The loader then loads the sound into that pool, the resource is cached under
 * the name, and a SoundLoadListener carrying loopCount and volume is set on the pool.
 */
package app.util3

import analytics.params.FormatHelper
import android.media.SoundPool
import app.text.StringDecoder
import app.util3.AppLogger as Logger
import unnamed.CompositeMediaFactory as BuilderHelper

internal class SoundLoadTask(
    val soundName: String,
    val manager: SoundPoolManager,
    val loader: (SoundPool) -> Int,
    val loopCount: Int,
    val volume: Float
) : Runnable {
    override fun run() {
        val loopCount: Int = this.loopCount
        val volume: Float = this.volume
        val key: String = this.soundName
        Logger.debug(
            StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
            StringDecoder.decode("pla\$ySo%und& ke'y=") + key
        )
        val poolManager: SoundPoolManager = this.manager
        // sounds maps the sound name to its loaded resource; a hit skips loading entirely.
        val cached: SoundPoolManager.SoundResource? = poolManager.sounds[key]
        if (cached != null) {
            // Refreshing lastUsedTime keeps this sound's pool from counting as the least recently
            // used one when a pool must be recycled.
            cached.lastUsedTime = System.currentTimeMillis()
            val builder = StringBuilder()
            builder.append(
                StringDecoder.decode(
                    "pla\$ySo%und& Th'e s(oun)d e*ffe+ct ,has- be.en /loa0ded1, p2lay3 di4rec5tly6 so7und8Id="
                )
            )
            BuilderHelper.appendIntAndText(builder, cached.soundId, ", p\$ool%=")
            Logger.debug(
                StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                builder.append(cached.soundPool.hashCode()).toString()
            )
            SoundPoolManager.playLoadedSound(cached, loopCount, volume)
        } else {
            // Reuse the first pool that still has free stream slots
            var pool: SoundPool? =
                poolManager.activeStreams.keys.find { candidate: SoundPool ->
                    val activeCount = poolManager.sounds.values.count { resource: SoundPoolManager.SoundResource ->
                        resource.soundPool == candidate && SoundPoolManager.isSoundPlaying(
                            resource
                        )
                    }
                    Logger.warn(
                        StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                        StringDecoder.decode("Sou\$ndP%ool& po'ol=") + candidate.hashCode() +
                                StringDecoder.decode(" co\$unt%=") + activeCount
                    )
                    Logger.debug(
                        StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                        StringDecoder.decode("fin\$dAv%ail&abl'ePo(ol )poo*l=") + candidate.hashCode() +
                                StringDecoder.decode(", a\$cti%veC&oun't=") + activeCount
                    )
                    // A pool qualifies while its count of playing resources is below maxStreams;
                    // with maxStreams 4 and 4 resources playing in it, the pool is skipped and the
                    // next one is tried.
                    if (activeCount < poolManager.maxStreams) {
                        Logger.debug(
                            StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                            StringDecoder.decode("fin\$dAv%ail&abl'ePo(ol )Sou*ndP+ool, po-ol=") + candidate.hashCode()
                        )
                        true
                    } else {
                        false
                    }
                }
                    ?: run {
                        Logger.debug(
                            StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                            StringDecoder.decode("no \$Sou%ndP&ool'，ne(ed )new")
                        )
                        null
                    }

            if (pool == null) {
                // defaultPriority serves as the cap on the number of pools: with a cap of 3 and 3
                // pools tracked, one is recycled before a new one is built. Each pool scores the
                // oldest lastUsedTime among its resources, and a pool with no resources scores
                // Long.MAX_VALUE, so it is picked last.
                val maxPools: Int = poolManager.defaultPriority
                if (poolManager.activeStreams.size >= maxPools) {
                    Logger.debug(
                        StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                        StringDecoder.decode("cre\$ate%New&Poo'l S(oun)dPo*ol +max,Poo-ls=.(") + maxPools + ")"
                    )
                    // At the pool limit: recycle the pool whose sounds were used least recently
                    val oldestPool: SoundPool? =
                        poolManager.activeStreams.keys.minByOrNull { candidate: SoundPool ->
                            poolManager.sounds.values
                                .filter { resource: SoundPoolManager.SoundResource -> resource.soundPool == candidate }
                                .minOfOrNull { resource: SoundPoolManager.SoundResource -> resource.lastUsedTime }
                                ?: Long.MAX_VALUE
                        }
                    // oldestPool is null only when activeStreams is empty, which this branch
                    // reaches only if the cap is zero or less; a new pool is built either way.
                    if (oldestPool != null) {
                        poolManager.recyclePool(oldestPool)
                    } else {
                        Logger.warn(
                            StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                            StringDecoder.decode("No \$rec%ycl&abl'e S(oun)dPo*ol")
                        )
                    }
                }
                val newPool: SoundPool = poolManager.poolBuilder.build()
                // Putting the pool into activeStreams is what lets later tasks find and reuse it;
                // only the map's keys are read here.
                poolManager.activeStreams[newPool] = true
                Logger.debug(
                    StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                    StringDecoder.decode("cre\$ate%New&Poo'l s(oun)dPo*olB+uil,der- co.mpl/ete0 po1ol=") + newPool.hashCode()
                )
                // A SoundPool holds one load-complete listener, so the SoundLoadListener set on
                // this pool further down takes the place of this PoolLoadListener.
                newPool.setOnLoadCompleteListener(
                    PoolLoadListener(
                        newPool,
                        poolManager
                    )
                )
                Logger.debug(
                    StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                    StringDecoder.decode("pla\$ySo%und& ne'w S(oun)dPo*ol +poo,l=") + newPool.hashCode() +
                            StringDecoder.decode(", a\$cti%veP&ool's=") + poolManager.activeStreams.size
                )
                pool = newPool
            }
            Logger.debug(
                StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                StringDecoder.decode("pla\$ySo%und& So'und(Poo)l p*ool+=") + pool.hashCode() +
                        StringDecoder.decode(" Lo\$adi%ng &sou'nd (eff)ect*s")
            )
            // SoundPool.load returns an ID at once while the sample is still loading, so the
            // listener set below receives the ID together with loopCount and volume.
            val soundId: Int = loader.invoke(pool)
            val resource = SoundPoolManager.SoundResource(soundId, pool)
            // Caching the resource before loading finishes means a repeat request for the same
            // name takes the cached branch instead of loading again.
            poolManager.sounds[key] = resource
            Logger.debug(
                StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                FormatHelper.appendIntAndString(
                    "pla\$ySo%und& lo'adi(ng )sou*ndI+d=",
                    StringBuilder(),
                    soundId,
                    ", k\$ey=",
                    key
                )
            )
            pool.setOnLoadCompleteListener(
                SoundLoadListener(
                    soundId,
                    poolManager,
                    resource,
                    loopCount,
                    volume
                )
            )
        }
    }
}
