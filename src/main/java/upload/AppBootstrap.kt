/*
 * Startup helpers that don't depend on each other: a shared network config, a looping pulse
 * animation, a tip dialog and two init routines. initSdks requires an AppSettings service from
 * AppJoint, puts a DNS resolver into ReviewFlags when a StringProvider exists, and sets
 * Holder.config from the server URL. initRemoteConfig builds RequestOptions, hands them to
 * LogUploader and initializes it, then starts stats scheduling, the cache service and uploading,
 * and flushes once a second later. The shared config field reaches LogUploader only through those
 * options.
 */
package upload

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import app.backup.config.AlraRoInitConfig
import app.backup.config.AlraRoProvider
import app.cache.provider.CacheService
import app.config6.ConfigPair
import app.config7.Holder
import app.connection2.DelegateAccessor
import app.dns.DnsSettings
import app.dns.DohProviders
import app.dns.ParallelDnsResolver as DohResolver
import app.feedback.ClientInfoProvider
import app.logging.LogUploader
import app.network.form.AppConfig
import app.network.form.ServiceType
import app.prefs.AppPreferences
import app.settings5.RequestOptions
import app.text.stripNoiseChars
import app.diagnostics.isFinishingOrDestroyed
import app.util3.AppLogger
import app.util3.createCenterDialog
import app.util2.FontResolverImpl
import app.util2.LogInterceptors
import app.util2.ReviewFlags
import base.NetworkConfig
import base.StatsReporter
import chat.room.state.StringProvider
import chat.beltevik.videocall.R
import chat.beltevik.videocall.repository.network.HttpUri
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import settings.AppSettings
import unnamed.DomainRegistry
import upload.FeedbackClickListener as AnchorPublishClickListener
import java.util.concurrent.TimeUnit
import kotlin.random.Random

object AppBootstrap {

    /**
     * Built once when the object is first used, and shared; initRemoteConfig passes this same
     * instance as the options' network config.
     */
    @JvmField
    val config: NetworkConfig = NetworkConfig().apply {
        loggingEnabled = true
        queueLimit = 1
        // The filter returns true to keep a request; any path other than the one built below
        // passes unchanged.
        urlFilter = { url->
            val path = url.encodedPath
            val logPath = "/${stripNoiseChars("api\$/lo%g/a&ddl'ogs")}"
            var isEnableRequest = true
            // Requests to the log upload path are kept only when a random draw from 0..100 is at most 1
            if (path == logPath) {
                // nextInt(101) draws from 0 to 100, so only the draws 0 and 1 pass: about 2 in 101
                // matching requests are kept.
                if (Random.nextInt(101) > 1) {
                    isEnableRequest = false
                }
            }
            isEnableRequest
        }
        batchSize = 1
    }

    @JvmStatic
    fun startPulseAnimation(view: View, animatorSet: AnimatorSet) {
        // The first two animators run from 1 to 1.07 and from 1 to 1.26 on the view, and both
        // repeat forever.
        val scaleXAnimator =
            ObjectAnimator.ofFloat(view, stripNoiseChars("sca\$leX"), *floatArrayOf(1f, 1.07f))
        val scaleYAnimator =
            ObjectAnimator.ofFloat(view, stripNoiseChars("sca\$leY"), *floatArrayOf(1f, 1.26f))
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE)
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE)
        // The third animator runs from 1 to 0.6 on the view.
        val alpha: ObjectAnimator = ObjectAnimator.ofFloat(view, stripNoiseChars("alp\$ha"), *floatArrayOf(1f, 0.6f))
        alpha.setInterpolator(LinearInterpolator())
        alpha.setDuration(1000)
        alpha.setRepeatCount(ValueAnimator.INFINITE)
        // All three start together, and the set's interpolator and 1000 ms duration are pushed to
        // every child, overriding any per-animator value, so each cycle of all three lasts one
        // second.
        animatorSet.playTogether(alpha ,scaleXAnimator, scaleYAnimator)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 1000
        // With infinite repeats the set never ends by itself; it keeps running until the caller
        // cancels animatorSet.
        animatorSet.start()
    }

    @JvmStatic
    fun showAnchorPunishTip(
        activityFragment: FragmentActivity,
        title: String?, tip: String) {
        // Inflated with a null parent, so the root's own layout_ attributes are not applied.
        val contentView = activityFragment.layoutInflater.inflate(
            R.layout.`dialog_anchor_punish_tip`,null)
        val dialog = createCenterDialog(activityFragment, contentView)
        // Outside touches don't dismiss it; the close and feedback listeners both receive the
        // dialog so they can.
        dialog.setCanceledOnTouchOutside(false)
        val tvTitle = contentView.findViewById<TextView>(R.id.tvTip)
        val tvShort = contentView.findViewById<TextView>(R.id.tvShort)
        val tvClose = contentView.findViewById<AppCompatImageView>(R.id.tvClose)
        val tvFeedback = contentView.findViewById<TextView>(R.id.tvFeedback)

        tvClose.setOnClickListener(CloseClickListener(tvClose, dialog))

        // A null title leaves the view empty.
        tvTitle.text = title
        // An empty tip keeps whatever text the layout already gives tvShort.
        if (tip.isNotEmpty()) {
            tvShort.text = tip
        }
        tvFeedback.setOnClickListener(AnchorPublishClickListener(tvFeedback, activityFragment, dialog))
        // Showing on a finishing or destroyed activity would fail for lack of a valid window, so
        // the dialog is dropped then.
        if (!activityFragment.isFinishingOrDestroyed()) {
            dialog.show()
        }
    }

    @JvmStatic
    fun initSdks() {
        // Start time for the elapsed milliseconds logged at the end.
        val start = System.currentTimeMillis()
        val stringProvider = AppJoint.service(StringProvider::class.java)
        // AppSettings is required: a missing implementation throws before any config is touched;
        // only its payUrl is kept here.
        val appSettings = (AppJoint.service(AppSettings::class.java)
            ?: throw IllegalStateException(
                stripNoiseChars("Nee\$d i%mpl& ") + AppSettings::class.java + stripNoiseChars(" in\$ter%fac&e"))).payUrl
        // StringProvider is optional; when it is absent, ReviewFlags keeps its previous DNS
        // values.
        if (stringProvider != null) {
            val message = stringProvider.message
            val instance = (DelegateAccessor.instance.connection().uriConverter as HttpUri).toString()
            // Two entries come from the provider and two from prefixes plus payUrl; the Set drops
            // duplicates, so an equal description and label leave three entries.
            val set = setOf(
                stringProvider.description,
                stringProvider.label,
                stripNoiseChars("res\$.") + appSettings,
                stripNoiseChars("l.") + appSettings
            )
            val config = DnsSettings(message, instance, set)
            val providers = DohProviders(config)
            val providerResolver = DohResolver(providers)
            // The fallback is cleared before the new pair is set, so ReviewFlags holds only the
            // resolver built here.
            ReviewFlags.dnsFallback = null
            ReviewFlags.dnsPair = ConfigPair(providerResolver)
        }

        // Second lookup of the same service, with the same throw when it is absent; this one
        // supplies serverUrl.
        val server = (AppJoint.service(AppSettings::class.java)
            ?: throw IllegalStateException(
                stripNoiseChars("Nee\$d i%mpl& ") + AppSettings::class.java + stripNoiseChars(" in\$ter%fac&e"))).serverUrl
        Holder.config = AlraRoInitConfig(
            server,
            AlraRoInitConfig.CloudflareRepoConfig(stripNoiseChars("")))

        // Logs elapsed milliseconds: a start at 1000 and an end at 1042 give 42.
        AppLogger.info(stripNoiseChars("dom\$ain%Opt&imi'zat(ion)Ini*t"), "${stripNoiseChars("ini\$t d%ura&tio'n=") + (System.currentTimeMillis() - start)}")
    }

    /** [startsWithNonEmpty] with the text passed first, as callers outside this object call it. */
    @JvmStatic
    @JvmName("startsWithNonEmptyText")
    fun startsWithNonEmpty(text: String, prefix: String): Boolean = text.startsWithNonEmpty(prefix)

    /**
     * Unlike plain startsWith, an empty prefix gives false: "abc".startsWith("") is true, but this
     * returns false, while "abc" with "ab" still returns true.
     */
    @JvmStatic
    fun String.startsWithNonEmpty(prefix: String): Boolean {
        if (prefix.isEmpty()) {
            return false
        }
        return startsWith(prefix)
    }

    /**
     * Apart from the Firebase step at the start, this configures LogUploader; config is assigned
     * before init() and read back through requireConfig() and config, so the order below matters.
     */
    @JvmStatic
    fun initRemoteConfig() {
        val configSettings = remoteConfigSettings {
            // Zero lets every fetch reach the server instead of reusing a cached result.
            minimumFetchIntervalInSeconds = 0
        }
        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
        val globalFilters = listOf(
            stripNoiseChars("uui\$d"),
            stripNoiseChars("sig\$n"),
            stripNoiseChars("net\$wor%k_t&ype"))
        val endpoint = ServiceType.Statistics.endpoint()
        val isDebug = AppPreferences.isDebugMode
        val configAppId = AppConfig.appId
        val tag = stripNoiseChars("")
        val key = stripNoiseChars("&PM\$9Gi%kcE&Rfy'2yi(6f")
        val logReportApi = stripNoiseChars("api\$/lo%g/a&ddl'ogs")

        // Checked before any option is set, so a blank endpoint or API path stops setup with
        // nothing assigned.
        if (endpoint.isBlank() || logReportApi.isBlank()) {
            throw NullPointerException(stripNoiseChars("The\$ lo%gRe&por'tHo(st )or *log+Rep,ort-Api. ca/n't0 be1 nu2ll!"))
        }
        val domainConfig = ClientInfoProvider()
        domainConfig.clickId = stripNoiseChars("")
        val httpLog = AppPreferences.isEasterEgg
        val options = RequestOptions()
        options.appId = configAppId
        options.secretKey = key
        options.autoUpload = true
        options.debugMode = isDebug
        // 30 seconds; it is also read back below as the stats upload interval.
        options.uploadIntervalSeconds = 30
        options.maxConnections = 40
        options.host = endpoint
        options.apiPath = logReportApi
        options.networkConfig = AppBootstrap.config
        options.clientInfoProvider = domainConfig
        options.interceptor = null
        options.filterKeys = globalFilters
        options.listener = null
        options.verbose = httpLog
        // Replaces the null assigned above, so the interceptor in effect is the one from
        // LogInterceptors.
        options.interceptor = LogInterceptors.create()
        options.maxCount = -1
        options.tag = tag
        options.cacheEnabled = true
        options.callback = null
        options.bufferSize = 64
        options.corePoolSize = 5
        options.maxPoolSize = 5
        options.keepAliveTime = 5L
        options.resolver = FontResolverImpl()
        // Checked after the options are built but before LogUploader receives them, so a blank key
        // leaves LogUploader without this config.
        if (key.isBlank()) {
            throw IllegalArgumentException(stripNoiseChars("Md5\$Sig%nKe&y i's r(equ)ire*d.P+lea,se -set. fi/rst0."))
        }
        LogUploader.config = options
        LogUploader.init()
        DomainRegistry.provider = AlraRoProvider

        // Stats scheduling needs both a non-blank apiKey and autoUpload, which this method sets to
        // true.
        if (!StatsReporter.apiKey.isBlank()) {
            val current = LogUploader.requireConfig()
            if (current.autoUpload) {
                // Seconds to milliseconds: 30 * 1000L = 30000; the L keeps the product a Long.
                StatsReporter.scheduleUpload(current.uploadIntervalSeconds * 1000L)
            }
        }

        // Read back from LogUploader rather than from options; the value stored above is true.
        if (LogUploader.config.cacheEnabled) {
            CacheService.start()
        }

        LogUploader.startUpload()

        val unit = TimeUnit.SECONDS
        // GlobalScope is not tied to any lifecycle, so the flush one second later runs even if the
        // caller is gone; it runs on the IO dispatcher, off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            delay(unit.toMillis(1L))
            LogUploader.flush()
        }
    }

}
