/*
 * Runs a network reachability test for a call and reports the outcome as analytics events. Its
 * settings come from one cloud config group through six provider objects, each wrapped in a Kotlin
 * lazy so the group is read at most once per key per process. runTest checks the enabled flag and
 * host, then builds a Subscription from host, time and a QualityTestCallback and launches it on
 * Dispatchers.IO. The callback hands a boolean to the caller and logs an event carrying the target
 * uid and chat id.
 */
package app.qualitytest

import kotlinx.coroutines.CoroutineScope
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.text.StringDecoder.AppUtils
import app.util3.CoroutineStarter
import app.util3.ReportListener
import app.util3.Subscription
import com.beltevik.lib.cloudconfig.core.ConfigManager
import app.camera.impl.ComposeBridge.Companion.registerServiceConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * targetUid and chatId are only copied into event parameters, so either may be null.
 */
class CallQualityTest(val targetUid: String?, val chatId: String?) {

    /**
     * Adapts ReportListener to the caller's boolean callback, keeping a reference to the owning
     * test for the ids it logs.
     */
    class QualityTestCallback(
        private val callback: (Boolean) -> Unit,
        private val owner: CallQualityTest,
    ) : ReportListener {

        /**
         * A report counts as success: the caller gets true first, then an event with result 1 plus
         * the status, message and time is sent.
         */
        override fun onReport(status: Int, msg: String?, time: String) {
            callback(true)
            val builder = EventLogger(AppUtils.stripNoiseChars("cal\$l_q%ual&ity'_te(st_)ip"))
                .putParam(AppUtils.stripNoiseChars("res\$ult"), "1")
                .putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), owner.targetUid)
                .putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), owner.chatId)
                .putParam(AppUtils.stripNoiseChars("sta\$tus"), status.toString())
                .putParam(AppUtils.stripNoiseChars("CON\$TEN%T"), msg)
                .putParam(AppUtils.stripNoiseChars("tim\$e"), time)
            ShowOptions.Defaults.invokeWithDefaults(builder, false)
        }

        /**
         * A notice counts as failure: the caller gets false and the event carries result 0 and the
         * notice text.
         */
        override fun onNotice(msg: String) {
            callback(false)
            val builder = EventLogger(AppUtils.stripNoiseChars("cal\$l_q%ual&ity'_te(st_)ip"))
                .putParam(AppUtils.stripNoiseChars("res\$ult"), "0")
                .putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), owner.targetUid)
                .putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), owner.chatId)
                .putParam("msg", msg)
            ShowOptions.Defaults.invokeWithDefaults(builder, false)
        }
    }

    fun runTest(callback: (Boolean) -> Unit) {
        // When the test is disabled or the host is empty, only an error event is sent and the
        // callback is never invoked, so a caller must not wait on it.
        if (!ipTestEnabled.value || (ipTestHost.value as String).isEmpty()) {
            val builder = EventLogger(AppUtils.stripNoiseChars("act\$ion%_ca&ll"))
                .putParam(AppUtils.stripNoiseChars("err\$or"), AppUtils.stripNoiseChars("tes\$t_i%p_e&rro'r"))
                .putParam(AppUtils.stripNoiseChars("ip_\$ena%ble"), "${ipTestEnabled.value}_${ipTestHost.value}")
            ShowOptions.Defaults.invokeWithDefaults(builder, false)
            return
        }

        // The host and the time value from config become the Subscription's first two arguments;
        // with the config defaults the time is 3.
        val subscription = Subscription((ipTestHost.value as String), (ipTestTime.value as Int).toInt(), QualityTestCallback(callback, this))
        // Sets active before launching, so the subscription is marked as running from the start;
        // an already active subscription gets a ping error event instead, with its active flag and
        // the host.
        if (!subscription.active && (ipTestHost.value as String).isNotEmpty()) {
            subscription.active = true
            // GlobalScope ties the test to no lifecycle, so it keeps running after the caller goes
            // away.
            GlobalScope.launch(Dispatchers.IO, block = CoroutineStarter(subscription, null) as suspend CoroutineScope.() -> Unit)
        } else {
            val builder = EventLogger(AppUtils.stripNoiseChars("and\$roi%d.i&nte'nt.(act)ion*.CA+LL"))
                .putParam(AppUtils.stripNoiseChars("err\$or"), AppUtils.stripNoiseChars("pin\$g_e%rro&r"))
                .putParam(AppUtils.stripNoiseChars("ip_\$ena%ble"), "${subscription.active}_${ipTestHost.value}")
            ShowOptions.Defaults.invokeWithDefaults(builder, false)
        }
    }

    companion object {
        /**
         * Each lazy calls its provider on first access and caches the result, so later config
         * changes are not seen until the process restarts.
         */
        val avEnabled = lazy(AvEnabledProvider)
        val uploadBitrate = lazy(UploadBitrateProvider)
        val downloadBitrate = lazy(DownloadBitrateProvider)
        val ipTestEnabled = lazy(IpTestEnabledProvider)
        val ipTestHost = lazy(IpTestHostProvider)
        val ipTestTime = lazy(IpTestTimeProvider)

        /** The upload and download test bitrates and the AV test flag, as the call surface reads them. */
        val activeBitrate: Int get() = uploadBitrate.value
        val passiveBitrate: Int get() = downloadBitrate.value
        val videoTestPhase: Boolean get() = avEnabled.value
    }

    /**
     * Every provider registers the same config group; the first argument is the only string passed
     * without stripNoiseChars.
     */
    object AvEnabledProvider : () -> Boolean {
        override fun invoke(): Boolean {
            val conf = registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                AppUtils.stripNoiseChars("bas\$e"),
                AppUtils.stripNoiseChars("cal\$l_q%ual&ity'_te(st")
            )
            // Enabled only when the value is exactly 1; with the default of 1 the flag is on when
            // the key is absent.
            return conf.getInt(AppUtils.stripNoiseChars("tes\$t_a%v_e&nab'le"), 1) == 1
        }
    }

    object UploadBitrateProvider : () -> Int {
        override fun invoke(): Int {
            val conf = registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                AppUtils.stripNoiseChars("bas\$e"),
                AppUtils.stripNoiseChars("cal\$l_q%ual&ity'_te(st")
            )
            // Both bitrates default to 500000 when the key is absent.
            return conf.getInt(AppUtils.stripNoiseChars("tes\$t_a%v_u&plo'ad_(bit)rat*e"), 500000)
        }
    }

    object DownloadBitrateProvider : () -> Int {
        override fun invoke(): Int {
            val conf = registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                AppUtils.stripNoiseChars("bas\$e"),
                AppUtils.stripNoiseChars("cal\$l_q%ual&ity'_te(st")
            )
            return conf.getInt(AppUtils.stripNoiseChars("tes\$t_a%v_d&own'loa(d_b)itr*ate"), 500000)
        }
    }

    object IpTestEnabledProvider : () -> Boolean {
        override fun invoke(): Boolean {
            val conf = registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                AppUtils.stripNoiseChars("bas\$e"),
                AppUtils.stripNoiseChars("cal\$l_q%ual&ity'_te(st")
            )
            return conf.getInt(AppUtils.stripNoiseChars("tes\$t_i%p_e&nab'le"), 1) == 1
        }
    }

    object IpTestHostProvider : () -> String {
        override fun invoke(): String {
            val conf = registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                AppUtils.stripNoiseChars("bas\$e"),
                AppUtils.stripNoiseChars("cal\$l_q%ual&ity'_te(st")
            )
            return conf.getString(AppUtils.stripNoiseChars("tes\$t_i%p_h&ost"), AppUtils.stripNoiseChars("www\$.go%ogl&e.c'om"))
        }
    }

    object IpTestTimeProvider : () -> Int {
        override fun invoke(): Int {
            val conf = registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                AppUtils.stripNoiseChars("bas\$e"),
                AppUtils.stripNoiseChars("cal\$l_q%ual&ity'_te(st")
            )
            return conf.getInt(AppUtils.stripNoiseChars("tes\$t_i%p_t&ime"), 3)
        }
    }
}
