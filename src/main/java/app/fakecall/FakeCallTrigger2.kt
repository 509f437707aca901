/*
 * Waits for a delay set in cloud config, then asks the analytics service to trigger a reissued
 * fake call, but only while a feature flag is on. The caller supplies and the class keeps a scope.
 * A single-lane dispatcher is built lazily and exposed for observers, and the analytics service is
 * resolved lazily on the first reissue. The enabled flag turns false once the delay ends, and
 * clear only logs.
 */
package app.fakecall

import app.abtest.FeatureFlags
import app.account2.Clearable
import support.ConfigLookup as CategoryTriggerCallback
import app.events2.AppServices
import app.fakecall.wire.CallBizInfo
import app.fakecall.wire.TriggerScene as CodecResult
import app.text.AppUtils
import app.util3.AppLogger
import com.beltevik.lib.cloudconfig.core.ConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import app.support.Logger.LogTag
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FakeCallTrigger2(
    @JvmField val scope: CoroutineScope
) : Clearable {
    @JvmField
    val listeners: LinkedHashSet<Any> = LinkedHashSet<Any>()

    @Volatile
    @JvmField var enabled = true

    @JvmField
    val configLazy = lazy {
        // limitedParallelism(1) gives a view of Dispatchers.Default that runs at most one task at
        // a time, so work sent to it runs one task after another without a dedicated thread.
        Dispatchers.Default.limitedParallelism(1)
    }

    /** [configLazy], under the name the chat screen's trigger observer runs the trigger on. */
    @JvmField
    val dispatcher = configLazy

    @JvmField
    val triggerLazy = lazy {
        AppServices.getInstance().getAnalytics()
    }

    init {
        AppLogger.instance.d(
            AppUtils.decode("Act\$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice"),
            AppUtils.decode("ini\$t ") + this
        )
    }

    companion object {
        val TAG = LogTag(
            AppUtils.decode("Act\$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice")
        )
    }

    /**
     * Suspends for the whole delay. If the calling coroutine is cancelled meanwhile, delay throws
     * CancellationException, so enabled stays true and no reissue fires.
     */
    suspend fun runDelayAndReissue() {
        val isPollingEnabled = FeatureFlags.fakeCallOptimizeFlag.value.isEnabled()
        if (!isPollingEnabled) {
            return
        }

        val baseKey = AppUtils.decode("bas\$e")
        val fetchActiveFunction = AppUtils.decode("fun\$_ac%tiv&ely'_fa(ke_)cal*l")
        val describeFunction = CategoryTriggerCallback.registerServiceConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            baseKey,
            fetchActiveFunction
        )

        val durationKey = AppUtils.decode("key\$_du%rat&ion'_se(con)ds")
        // 180 is the fallback handed to getInt. For example, with no configured value the wait is
        // 180 seconds, which Duration prints as 3m in the logs.
        val durationMs = describeFunction.getInt(
            durationKey,
            180
        )

        // the configured value is in seconds
        val microseconds = durationMs.toDuration(DurationUnit.SECONDS)

        val formattedDelayPayloadDuringActiveCallTracking = microseconds.toString()
        AppLogger.instance.d(
            AppUtils.decode("Act\$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice"),
            AppUtils.decode("sta\$rt %del&ay ") + formattedDelayPayloadDuringActiveCallTracking +
                    AppUtils.decode(", c\$onf%igu&re 'by (clo)ud *con+tro,l")
        )

        delay(microseconds)

        // Cleared after the wait and before the reissue. @Volatile makes this write visible to
        // readers on other threads.
        enabled = false

        val durationMsSh = microseconds.toString()
        AppLogger.instance.d(
            AppUtils.decode("Act\$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice"),
            AppUtils.decode("del\$ay ") + durationMsSh +
                    AppUtils.decode(" en\$d, %tri&gge'r R(EIS)SUE* fa+ke ,cal-l")
        )

        val analyticsEvent = CallBizInfo.TRIGGER_FAKE_CALL_TYPE_REISSUE
        val phoneNumber = CodecResult.TRIGGER_FAKE_CALL_SECNE_NONE
        val androidVersionLog = AppUtils.decode("")
        triggerLazy.value.triggerFakeCall(analyticsEvent, phoneNumber, androidVersionLog)
    }

    /**
     * Only logs; it neither cancels scope nor empties listeners.
     */
    override fun clear() {
        AppLogger.instance.d(
            AppUtils.decode("Act\$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice"),
            AppUtils.decode("con\$fir%m c&lea'r ") + this
        )
    }
}
