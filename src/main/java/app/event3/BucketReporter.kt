package app.event3

import app.event3.Event2 as AfterCallAction
import app.api.ApiConfig
import app.filter3.AppLog
import app.filter3.LogFlags
import app.text.NoiseChars
import com.beltevik.lib.appjoint.AppJoint

/**
 * Reports only when this client's bucket id (0..99) falls within the configured percent.
 */
abstract class BucketReporter : AfterCallAction()
{
    @JvmField val tag = NoiseChars.decode("Buc\$ket%Rep&ort'[") + javaClass.simpleName + "]"

    /**
     * Kept in the companion, so one computed bucket id is shared by every subclass instance.
     */
    companion object {
        /** the first check starts with -1, this is a cache, no more check next time! */
        @Volatile var cachedBucketId = -1
    }

    open fun isEnabled2(): Boolean = EventReporter.scope.let { true }

    /**
     * The name, params and report check under the names the Kotlin reports (app.log3's network
     * request result) override; by default Event2's name and params, and the bucket check.
     */
    open val eventName: String
        get() = name

    open fun toMap(): Map<String, String> = params

    open fun shouldTrack(): Boolean = isReady()

    /** Event2's report check: the bucket check ([isReady]). */
    override fun isEnabled(): Boolean = isReady()

    override fun isReady(): Boolean {
        isEnabled2()

        // The limit is inclusive. Percent 10 becomes 9, so ids 0..9 pass, which is 10 of 100
        // buckets.
        val percent = percent() - 1

        val bucketId: Int
        // A -1 result is stored as -1, so the next call computes it again.
        if (cachedBucketId == -1) {
            /** a debug bucket id, when set, overrides the computed one */
            val bucket = LogFlags.UNSET
            bucketId = if (bucket != -1) {
                AppLog.debug(tag, NoiseChars.decode("use\$ de%bug&Buc'ket(Id(") + bucket + ")")
                // Taking the remainder before abs keeps the result within 0..99 even for negative
                // values.
                Math.abs(bucket % 100)
            } else if (bucketIdLazy.value != null) {
                Math.abs(bucketIdLazy.value!!.identifier().hashCode() % 100)
            } else {
                -1
            }
            cachedBucketId = bucketId
        } else {
            bucketId = cachedBucketId
        }

        AppLog.debug(tag, NoiseChars.decode("rea\$dy %che&ck 'can( re)por*t: +per,cen-t=") + percent
                + NoiseChars.decode(" bu\$cke%tId&=") + bucketId)

        // Percent 0 gives a limit of -1, so nothing reports. Percent 100 lets every bucket report.
        return bucketId != -1 && bucketId >= 0 && bucketId <= percent
    }

    open fun percent(): Int =
            EventReporter.scope.percent

    /**
     * Evaluated once per instance. Any failure is printed and leaves null, so the bucket id falls
     * back to -1.
     */
    val bucketIdLazy = lazy {
        val key = NoiseChars.decode("__a\$pp_%joi&nt_'def(aul)t")
        var config: ApiConfig? = null
        try {
            val appJoint = AppJoint.Holder.instance
            var result = appJoint.instanceCache()?.get(ApiConfig::class.java, key) as? ApiConfig
            if (result == null) {
                // not cached yet: instantiate the registered class and cache it
                val type = appJoint.classRegistry().get(ApiConfig::class.java, key) as Class<*>?
                result = type?.newInstance() as? ApiConfig
                if (result != null) {
                    appJoint.instanceCache()?.put(ApiConfig::class.java, key, result)
                }
            }
            config = result
        }
        catch (error: Throwable) {
            error.printStackTrace()
        }
        config
    }
}
