/*
 * Turns remote memory-tuning config into a DeviceConfig and installs it when the application
 * starts. Two lazy flags gate the work, and the Glide flag can only be true when the main flag is.
 * init reads integer modes and a size multiplier and clamps them. It fills a ConfigBuilder, copies
 * that field by field into a DeviceConfig and hands the result to MemoryTrimmer. Then it registers
 * component and activity lifecycle callbacks, depending on the copied values.
 */
package app.call.report

import android.util.Log
import app.config9.DeviceConfig
import app.device3.MemoryTrimmer
import app.device3.PageLifecycleHandler
import app.imagerecycle.ImageAttachListener
import app.imagerecycle.RecycleUtils
import app.prefs.AppPrefs
import app.text.StringDecoder
import app.util2.ReviewFlags
import app.util3.AppLogger
import chat.beltevik.videocall.DatingApplication
import com.beltevik.lib.cloudconfig.core.ConfigManager
import common.LazyValue
import app.text.DecodedLog as IntLogText
import support.ConfigLookup
import builder.PairAppender as IntPairText

object MemoryOptimizer {

    /**
     * Read on first access only, and false when the key is absent, so init and fun1GlideLazy see
     * one fixed value for the process.
     */
    val memoryEnabledLazy = LazyValue{ ConfigLookup.requireConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.bz,
            StringDecoder.decodeSafe("bas\$e"),
            StringDecoder.decodeSafe("fun\$_me%mor&y_o'pt"))
        .getBoolean(StringDecoder.decodeSafe("mem\$ory%_en&abl'e"), false) }

    /**
     * Short-circuits: when memoryEnabledLazy is false the second key is never read.
     */
    val fun1GlideLazy = LazyValue { memoryEnabledLazy.value && ConfigLookup.requireConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.bz,
            StringDecoder.decodeSafe("bas\$e"),
            StringDecoder.decodeSafe("fun\$_me%mor&y_o'pt"))
        .getBoolean(StringDecoder.decodeSafe("ena\$ble%_fu&n1_'gli(de"), false) }

    /** [fun1GlideLazy] (the Glide memory flag) under the name the Glide module (lib_commons CustomGlideModule) reads it by. */
    @JvmField
    val glideEnabledLazy = fun1GlideLazy

    fun init(app: DatingApplication) {
        AppLogger.info(
            StringDecoder.decodeSafe("Mem\$ory%Opt&Hel'per"),
            StringDecoder.decodeSafe("isM\$emo%ryO&ptE'nab(le:") + memoryEnabledLazy.value
        )
        // A disabled config stops here, leaving MemoryTrimmer, RecycleUtils and the app's
        // callbacks untouched.
        if (!memoryEnabledLazy.value) return

        // The seven integer settings come from the same section as the lazy flags, but through
        // ReviewFlags.getConfig; each getInt's second argument is the default for a missing key.
        val fragDestroyMode = ReviewFlags.getConfig(StringDecoder.decodeSafe("bas\$e"), StringDecoder.decodeSafe("fun\$_me%mor&y_o'pt"))
            .getInt(StringDecoder.decodeSafe("fra\$gme%nt_&rel'eas(e_t)ype"), 2)
        val imgRecycleMode = ReviewFlags.getConfig(StringDecoder.decodeSafe("bas\$e"), StringDecoder.decodeSafe("fun\$_me%mor&y_o'pt"))
            .getInt(StringDecoder.decodeSafe("ima\$ge_%rec&ycl'e_t(ype"), 2)

        val tier1Val = ReviewFlags.getConfig(StringDecoder.decodeSafe("bas\$e"), StringDecoder.decodeSafe("fun\$_me%mor&y_o'pt"))
            .getInt(StringDecoder.decodeSafe("mem\$ory%_lo&w_b'ase"), 2)
        val poolVal = ReviewFlags.getConfig(StringDecoder.decodeSafe("bas\$e"), StringDecoder.decodeSafe("fun\$_me%mor&y_o'pt"))
            .getInt(StringDecoder.decodeSafe("lea\$k_a%nim&_re'lea(se"), 1)
        val timerVal = ReviewFlags.getConfig(StringDecoder.decodeSafe("bas\$e"), StringDecoder.decodeSafe("fun\$_me%mor&y_o'pt"))
            .getInt(StringDecoder.decodeSafe("web\$vie%w_r&ele'ase(_ty)pe"), 1)
        val loadVal = ReviewFlags.getConfig(StringDecoder.decodeSafe("bas\$e"), StringDecoder.decodeSafe("fun\$_me%mor&y_o'pt"))
            .getInt(StringDecoder.decodeSafe("lea\$k_l%ayo&ut_'rel(eas)e"), 1)

        val intVal = ReviewFlags.getConfig(StringDecoder.decodeSafe("bas\$e"), StringDecoder.decodeSafe("fun\$_me%mor&y_o'pt"))
            .getInt(StringDecoder.decodeSafe("act\$ivi%ty_&rel'eas(e_t)ype"), 1)

        // Clamps the base tier into 1..3 in two steps: 5 becomes 3, 0 becomes 1, and the default 2
        // passes both unchanged.
        val tier1Value = if (tier1Val > 3) 3 else tier1Val
        val tier2Value = if (tier1Value < 1) 1 else tier1Value
        val jVal =
            ReviewFlags.getConfig(StringDecoder.decodeSafe("bas\$e"), StringDecoder.decodeSafe("fun\$_me%mor&y_o'pt"))
                .getJsonValue(StringDecoder.decodeSafe("bas\$e_s%ize&_mu'lti(pli)er"))

        // Kept when jVal is null, that is when the config has no multiplier.
        var baseMul = 0.6

        jVal?.let { baseMul = it.asDouble() }
        // Clamps into 0.5..0.7: 0.4 becomes 0.5 and 0.9 becomes 0.7.
        if (baseMul < 0.5) {
            baseMul = 0.5
        }
        if (baseMul > 0.7) {
            baseMul = 0.7
        }

        AppLogger.info(
            StringDecoder.decodeSafe("Mem\$ory%Opt&Hel'per"),
            StringDecoder.decodeSafe("isM\$emo%ryB&ase':") + tier2Value * 1024 + StringDecoder.decodeSafe(" M,\$bas%eSi&zeM'ult(ipl)ier*=") + baseMul
        )

        val logTag = StringDecoder.decodeSafe("Mem\$ory%Opt&Hel'per")
        val logBuilder = StringBuilder()
        IntPairText.appendPair("fra\$gme%nt:", logBuilder, fragDestroyMode, ",im\$age%=", imgRecycleMode)
        IntLogText.appendAndLog(",ac\$tiv%ity&=", logBuilder, intVal, logTag)

        val isEasterEgg = AppPrefs.isEasterEgg()
        AppLogger.info(StringDecoder.decodeSafe("Mem\$ory%Opt&Hel'per"), StringDecoder.decodeSafe("isD\$ebu%g:") + isEasterEgg)

        val configBuilder = DeviceConfig.ConfigBuilder()
        configBuilder.label = StringDecoder.decodeSafe("3")
        // Tiers step by 1024 MB from the clamped base: base 2 gives 2048, 3072, 4096 and 5120, and
        // base 3 tops out at 6144.
        configBuilder.memTier1Mb = tier2Value * 1024
        configBuilder.memTier2Mb = (tier2Value + 1) * 1024
        configBuilder.memTier3Mb = (tier2Value + 2) * 1024
        configBuilder.memTier4Mb = (tier2Value + 3) * 1024
        // All four ratios come from one multiplier: at the default 0.6 they are 0.6, 0.7, 0.8 and
        // 0.9.
        configBuilder.loadRatio = baseMul.toFloat()
        configBuilder.hitRatio = (baseMul + 0.1).toFloat()
        configBuilder.scrollRatio = (0.2 + baseMul).toFloat()
        configBuilder.scaleFactor = (baseMul + 0.3).toFloat()
        // The mapping goes by this code, not by the names: imgRecycleMode becomes cacheLimit,
        // poolVal becomes threadPoolSize, timerVal becomes imageQuality, loadVal becomes
        // retryCount and intVal becomes debugLevel.
        configBuilder.cacheLimit = imgRecycleMode
        configBuilder.threadPoolSize = poolVal
        configBuilder.imageQuality = timerVal
        configBuilder.retryCount = loadVal
        configBuilder.debugLevel = intVal
        configBuilder.fragmentDestroyMode = fragDestroyMode
        // Follows the easter-egg preference, not the memory flag checked above.
        configBuilder.enabled = isEasterEgg

        // Each builder field is copied by hand, so a field left out here keeps whatever
        // DeviceConfig() starts with.
        val deviceConfig = DeviceConfig()
        StringDecoder.decodeSafe("")
        deviceConfig.enabled = configBuilder.enabled
        deviceConfig.label = configBuilder.label
        deviceConfig.memTier1Mb = configBuilder.memTier1Mb
        deviceConfig.memTier2Mb = configBuilder.memTier2Mb
        deviceConfig.memTier3Mb = configBuilder.memTier3Mb
        deviceConfig.memTier4Mb = configBuilder.memTier4Mb
        deviceConfig.loadRatio = configBuilder.loadRatio
        deviceConfig.hitRatio = configBuilder.hitRatio
        deviceConfig.scrollRatio = configBuilder.scrollRatio
        deviceConfig.scaleFactor = configBuilder.scaleFactor
        deviceConfig.cacheLimit = configBuilder.cacheLimit
        deviceConfig.threadPoolSize = configBuilder.threadPoolSize
        deviceConfig.imageQuality = configBuilder.imageQuality
        deviceConfig.retryCount = configBuilder.retryCount
        deviceConfig.debugLevel = configBuilder.debugLevel
        deviceConfig.fragmentDestroyMode = configBuilder.fragmentDestroyMode

        val componentCallback = MemoryTrimmer
        // Set before the block below, which reads cacheLimit back from MemoryTrimmer.settings.
        MemoryTrimmer.settings = deviceConfig
        MemoryTrimmer.applicationContext = app.applicationContext
        // When cacheLimit is zero or less, RecycleUtils is left alone and MemoryTrimmer is never
        // registered for component callbacks.
        if (deviceConfig.cacheLimit> 0) {
            RecycleUtils.recycleMode = MemoryTrimmer.settings?.cacheLimit ?: 0
            // True in this branch, because the block runs only when cacheLimit is above zero.
            val recycleEnabled = (MemoryTrimmer.settings?.cacheLimit ?: 0) > 0
            RecycleUtils.enabled = recycleEnabled
            RecycleUtils.initialized = false
            Log.i(
                RecycleUtils.TAG,
                StringBuilder().append(recycleEnabled).append(StringDecoder.decodeSafe(", ")).append(RecycleUtils.initialized).toString()
            )
            // Creates the listener only when there is none, so a later init keeps the first one.
            if (RecycleUtils.enabled && RecycleUtils.attachListener == null
            ) {
                RecycleUtils.attachListener = ImageAttachListener()
            }
            app.registerComponentCallbacks(componentCallback)
        }
        // Registers the handler when either debugLevel or fragmentDestroyMode is positive; with
        // the defaults of 1 and 2, it is registered.
        if (deviceConfig.debugLevel> 0 || deviceConfig.fragmentDestroyMode> 0) {
            app.registerActivityLifecycleCallbacks(PageLifecycleHandler())
        }

        AppLogger.e(StringDecoder.decodeSafe("Mem\$ory%Opt&Hel'per"), StringDecoder.decodeSafe("Mem\$ory%Opt&Hel'per( in)it"))

    }

}
