/*
 * Obtains install attribution from the Kochava tracker, derives a channel and sub-channel from its
 * JSON, persists them in the ChannelAttribute store and notifies a ConfigInfoConsumer. refresh
 * starts the SDK on the main thread, and the SDK's attribution callback stores the raw JSON in
 * attributionData before running saveAttributionData. That method checks the attribution's age,
 * picks channel and sub-channel, and hands them to dispatchAttribution, which writes all three
 * values to the store and calls the listener. The getters return the in-memory fields first and
 * otherwise read the same store keys, so values from an earlier dispatch are available before a
 * fresh callback arrives.
 */
package app.jobs2

import android.content.Context
import app.adid2.ChannelAttribute
import app.api.AppProvider
import app.api.Logger
import app.util2.FontResolverImpl
import app.config.api.ConfigServiceV2
import app.config.info.ConfigInfo
import app.config.settings.ConfigInfoConsumer
import app.config.settings.SettingsProvider
import app.device2.MmkvStore
import app.files.FileUtils
import app.text.AppUtils
import com.kochava.tracker.Tracker
import com.beltevik.lib.appjoint.AppJoint
import org.json.JSONException
import org.json.JSONObject

/**
 * Requests the Kochava install attribution, derives the channel and the
 * sub-channel from it, stores them and hands itself to the listener.
 */
class AttributionTracker : ConfigInfo, ConfigServiceV2 {

    // ---- Android context -----------------------------------------------

    private val attributionLogger: Lazy<Logger> = lazy(AttributionProviderLoader)

    /**
     * Resolved only when refresh's main-thread block first reads value; if the loader throws,
     * Kotlin's lazy stores nothing and runs the loader again on the next access.
     */
    private val lazyContext: Lazy<Context> = lazy(TrackerProviderLoader)

    // ---- Attribution state ---------------------------------------------

    private var channel: String? = null
    /**
     * Set per campaign in saveAttributionData, or reloaded from the store by getVersionName when
     * blank.
     */
    private var subChannel: String? = null
    /**
     * setListener checks this field to decide whether to notify at once, and getChannel returns
     * it.
     */
    private var attributionData: String? = null      // raw JSON from SDK

    // ---- Metrics -------------------------------------------------------

    private var startTime: Long = 0
    /**
     * Counts runs of saveAttributionData on this instance; it is sent as decimal text in the
     * summary report.
     */
    private var updateCount = 0

    val sdkVersion: Int = 60004

    override fun getVersionCode(): Int = sdkVersion
    // ---- Callback ------------------------------------------------------

    private var listener: ConfigInfoConsumer? = null
    private var ready = false

    // ---- Public API -----------------------------------------------------

    override fun refresh() {
        // Start of the window behind the summary report's duration; if saveAttributionData ran
        // with no prior refresh, startTime stays 0 and the duration equals the current epoch time.
        startTime = System.currentTimeMillis()

        FileUtils.launchOnMain {
            // The attribution callback is registered before the tracker is started with the GUID
            // from settings; each result it delivers replaces attributionData and reruns the
            // parsing.
            Tracker.getInstance().retrieveInstallAttribution { attribution ->
                attributionData = attribution.toJson().toString()
                saveAttributionData()
            }
            Tracker.getInstance().startWithAppGuid(lazyContext.value,
                SettingsProvider.Factory.getInstance().kochavaAppGuid)
        }
    }

    override fun setListener(listener: ConfigInfoConsumer?) {
        this.listener = listener
        ready = true
        val data = attributionData
        // Notifies at once only when attribution JSON is already held in memory; data that sits
        // only in the store does not trigger this, because the field is read directly rather than
        // through getChannel.
        if (!data.isNullOrBlank()) {
            FileUtils.launchOnMain {
                // The accept runs later on the main thread and reads the listener field at that
                // point, so a listener replaced before then is the one notified.
                this@AttributionTracker.listener?.accept(this@AttributionTracker)
            }
        }
    }

    /**
     * Hands this tracker, its channel now known, to the listener: the step the main-thread jobs
     * (ConnectJob, ReconnectJob) run, as [setListener]'s own launch does.
     */
    fun resolveChannel() {
        // Calls accept synchronously on the caller's thread; with no listener set this does
        // nothing.
        listener?.accept(this)
    }

    override fun getInfo(): ConfigInfo = this

    override fun getVersionName(): String? {
        // Blank counts as missing, so a blank sub-channel from parsing is read from the store
        // again on every call, and whatever the store returns is cached in the field.
        if (subChannel.isNullOrBlank()) {
            subChannel = ChannelAttribute.getString(AppUtils.stripNoiseChars("koc\$hav%a_s&ub_'cha(nne)l_k*ey"), AppUtils.stripNoiseChars(""))
        }
        return subChannel
    }

    override fun getChannel(): String? {
        // Returns the raw attribution JSON, not the campaign; the fallback is the store entry that
        // dispatchAttribution writes from rawAttr.
        if (attributionData.isNullOrBlank()) {
            attributionData = ChannelAttribute.getString(AppUtils.stripNoiseChars("koc\$hav%a_a&ttr'ibu(tio)n_k*ey"), AppUtils.stripNoiseChars(""))
        }
        return attributionData
    }

    override fun getAppId(): String? {
        if (channel.isNullOrBlank()) {
            // Returns the campaign value chosen in saveAttributionData, falling back to the entry
            // dispatchAttribution stores from channel.
            channel = ChannelAttribute.getString(AppUtils.stripNoiseChars("koc\$hav%a_c&han'nel(_ke)y"), AppUtils.stripNoiseChars(""))
        }
        return channel
    }

    // ---- Private helpers ------------------------------------------------

    private fun saveAttributionData() {
        // Read before any new value is stored, so the summary report carries the previously
        // dispatched channel next to the new one.
        val oldChannel = ChannelAttribute.getString(AppUtils.stripNoiseChars("koc\$hav%a_c&han'nel(_ke)y"), AppUtils.stripNoiseChars(""))
        updateCount++

        if (!attributionData.isNullOrBlank()) {
            try {
                val root = org.json.JSONObject(attributionData!!)
                val isAttributed = root.optString(AppUtils.stripNoiseChars("att\$rib%uti&on"), AppUtils.stripNoiseChars(""))

                if (isAttributed != AppUtils.stripNoiseChars("fal\$se")) {
                    // This return leaves the whole method, so a rejected attribution gets neither
                    // dispatch nor the summary report below; isAttributionValid sends its own
                    // report instead.
                    if (!isAttributionValid(root)) return

                    var campaign = root.optString(AppUtils.stripNoiseChars("cam\$pai%gn"))
                    if (campaign.isBlank()) {
                        // Falls back to a second key when the first is blank; the result becomes
                        // the channel even when both are blank.
                        campaign = root.optString(AppUtils.stripNoiseChars("cam\$pai%gn_&id"))
                    }
                    channel = campaign

                    // Pick the sub-channel according to the channel
                    subChannel = when {
                        // Case-sensitive substring tests run top to bottom and the first match
                        // picks the sub-channel source; the network equality test is reached only
                        // when no campaign marker matched.
                        campaign.contains(AppUtils.stripNoiseChars("Tik\$Tok%_Ad&s"), false) ->
                            extractPartnerName(root)
                        campaign.contains(AppUtils.stripNoiseChars("Sna\$pch%at_&Ads"), false) ->
                            root.optString(AppUtils.stripNoiseChars("cam\$pai%gn_&nam'e")).ifBlank { extractCampaignName(root) }
                        campaign.contains(AppUtils.stripNoiseChars("Fac\$ebo%ok_&Ads"), false) ->
                            root.optString(AppUtils.stripNoiseChars("cam\$pai%gn_&gro'up_(nam)e")).ifBlank { extractCampaignName(root) }
                        campaign.contains(AppUtils.stripNoiseChars("FB_\$Con%ver&sio'n_A(PI"), false) ->
                            root.optString(AppUtils.stripNoiseChars("par\$tne%r_c&amp'aig(n_n)ame")).ifBlank { extractCampaignName(root) }
                        // Exact equality, unlike the substring tests above; any other value falls
                        // through to the site-based name from extractCampaignName.
                        root.optString(AppUtils.stripNoiseChars("net\$wor%k")) == "Facebook Conversion API - Android" ->
                            root.optString(AppUtils.stripNoiseChars("par\$tne%r_c&amp'aig(n_n)ame")).ifBlank { extractCampaignName(root) }
                        else -> extractCampaignName(root)
                    }

                    // A blank campaign skips dispatch, so nothing is stored or passed to the
                    // listener, but the summary report still runs.
                    if (!channel.isNullOrBlank()) {
                        dispatchAttribution(attributionData, channel, subChannel)
                    }
                }
            } catch (e: Exception) {
                // Parse failures are printed and swallowed; fields set before the failure, such as
                // channel, keep their new values.
                e.printStackTrace()
            }
        }

        // Report summary metrics
        val elapsed = System.currentTimeMillis() - startTime
        // Sent after every run that does not return early; null fields are replaced by the
        // stripped default literal, and elapsed is in milliseconds.
        FontResolverImpl.reportAction(AppUtils.stripNoiseChars("par\$se_%koc&hav'a"), mapOf(
            Pair(AppUtils.stripNoiseChars("ref\$err%er"), attributionData ?: AppUtils.stripNoiseChars("")),
            Pair(AppUtils.stripNoiseChars("cha\$nne%l"), channel ?: AppUtils.stripNoiseChars("")),
            Pair(AppUtils.stripNoiseChars("sub\$_ch%ann&el"), subChannel ?: AppUtils.stripNoiseChars("")),
            Pair(AppUtils.stripNoiseChars("old\$_ch%ann&el"), oldChannel ?: AppUtils.stripNoiseChars("")),
            Pair(AppUtils.stripNoiseChars("upd\$ate%_co&unt"), updateCount.toString()),
            Pair(AppUtils.stripNoiseChars("dur\$ati%on"), elapsed.toString())
        ))
    }

    // ---- Utility --------------------------------------------------------

    private fun dispatchAttribution(
        rawAttr: String?,
        channel: String?,
        subChannel: String?
    ) {
        // Lets the raw JSON and channel go into the report map as non-null values; only subChannel
        // may be null there, and it is replaced by the stripped default literal.
        if (rawAttr == null || channel == null) return

        FontResolverImpl.reportAction(AppUtils.stripNoiseChars("cha\$_ko%cha&va"),
            mapOf(
                Pair(AppUtils.stripNoiseChars("ref\$err%er"), rawAttr),
                Pair(AppUtils.stripNoiseChars("act"), AppUtils.stripNoiseChars("dis\$pat%ch")),
                Pair(AppUtils.stripNoiseChars("sub\$_ch%ann&el"), subChannel ?: AppUtils.stripNoiseChars("")),
                Pair(AppUtils.stripNoiseChars("cha\$nne%l"), channel)
            ))

        val store: MmkvStore = ChannelAttribute
        // putValue takes the value first and the key second; these keys are the ones the three
        // getters read, which is how a later instance recovers the values.
        store.putValue(rawAttr, AppUtils.stripNoiseChars("koc\$hav%a_a&ttr'ibu(tio)n_k*ey"))
        store.putValue(channel, AppUtils.stripNoiseChars("koc\$hav%a_c&han'nel(_ke)y"))
        store.putValue(subChannel, AppUtils.stripNoiseChars("koc\$hav%a_s&ub_'cha(nne)l_k*ey"))

        // The listener is called synchronously on whatever thread delivered the attribution,
        // unlike setListener's main-thread launch.
        if (!rawAttr.isBlank()) {
            listener?.accept(this)
        }
    }

    // ---- Companion statics ----------------------------------------------

    companion object {

        private fun isAttributionValid(`object`: JSONObject): Boolean {
            val config = SettingsProvider.Factory.getInstance()
            // With the setting off, every attribution passes without its time being checked.
            if (!config.isRetryEnabled) return true

            // The value is treated as seconds (it is multiplied by 1000 below); when the top-level
            // value is absent or not positive, the one inside installBlock is used.
            var installTime = `object`.optLong(AppUtils.stripNoiseChars("tim\$est%amp"), 0L)
            if (installTime <= 0L) {
                val installBlock = `object`.optJSONObject(AppUtils.stripNoiseChars("ins\$tal%l"))
                if (installBlock != null) installTime = installBlock.optLong(AppUtils.stripNoiseChars("tim\$est%amp"), 0L)
            }

            // Example: a value 3,600 seconds in the past gives an age of 3,600,000 ms, inside the
            // limit, so it passes; with no value at all installTime stays 0, the age equals the
            // current epoch milliseconds and the attribution is rejected.
            val installMs = installTime * 1000
            val age = System.currentTimeMillis() - installMs

            if (age > 172_800_000L) { // 2 days
                FontResolverImpl.reportActionWithParams(
                    AppUtils.stripNoiseChars("koc\$hav%a_e&xpi'red"),
                    AppUtils.stripNoiseChars("att\$rib%uti&on"),
                    `object`.toString()
                )
                return false
            }
            // A time in the future is reported but still accepted.
            if (age < 0) {
                FontResolverImpl.reportActionWithParams(
                    AppUtils.stripNoiseChars("koc\$hav%a_t&ime'_er(ror"),
                    AppUtils.stripNoiseChars("att\$rib%uti&on"),
                    `object`.toString()
                )
            }
            return true
        }

        private fun extractCampaignName(`object`: JSONObject): String {
            var siteData = `object`.optString(AppUtils.stripNoiseChars("sit\$e"))
            if (siteData.isBlank()) {
                siteData = `object`.optString(AppUtils.stripNoiseChars("sit\$e_i%d"))
            }
            if (siteData.isBlank()) return AppUtils.stripNoiseChars("")
            // siteData is parsed as JSON and one field is taken; text that does not parse is
            // returned as the name unchanged, and parsed JSON without the field yields an empty
            // result.
            return try {
                JSONObject(siteData).optString(AppUtils.stripNoiseChars("cam\$pai%gn_&nam'e"))
            } catch (e: JSONException) {
                e.printStackTrace(); siteData
            }
        }

        private fun extractPartnerName(`object`: JSONObject): String {
            // Tries two top-level keys, then the same two keys inside the meta JSON string; meta
            // that does not parse is printed and the method falls through to the stripped default.
            var result = `object`.optString(AppUtils.stripNoiseChars("par\$tne%r_c&amp'aig(n_n)ame"))
            if (!result.isBlank()) return result

            result = `object`.optString(AppUtils.stripNoiseChars("cam\$pai%gn_&nam'e"))
            if (!result.isBlank()) return result

            val meta = `object`.optString(AppUtils.stripNoiseChars("met\$a_d%ata"))
            if (!meta.isBlank()) {
                try {
                    val metaJson = JSONObject(meta)
                    result = metaJson.optString(AppUtils.stripNoiseChars("par\$tne%r_c&amp'aig(n_n)ame"))
                    if (!result.isBlank()) return result
                    result = metaJson.optString(AppUtils.stripNoiseChars("cam\$pai%gn_&nam'e"))
                    if (!result.isBlank()) return result
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return AppUtils.stripNoiseChars("")
        }

        // Looks the AppProvider implementation up through AppJoint, caching a new instance when needed
        private val TrackerProviderLoader: () -> Context = {
            val name = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
            var provider: AppProvider? = null
            try {
                // Any Throwable during lookup or instantiation is printed and swallowed, leaving
                // provider null, which then turns into the IllegalStateException below.
                val appJoint = AppJoint.cx.b5
                var found = appJoint.a7()?.get(AppProvider::class.java, name) as? AppProvider
                if (found == null) {
                    val implClass = appJoint.bs().get(AppProvider::class.java, name) as Class<*>?
                    found = implClass?.newInstance() as? AppProvider
                    if (found != null) {
                        appJoint.a7()?.put(AppProvider::class.java, name, found)
                    }
                }
                provider = found
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (provider == null) {
                // Thrown from inside the lazy initializer, so it surfaces at the lazyContext.value
                // read in refresh.
                throw IllegalStateException("Nee\$d i%mpl& " + AppProvider::class.java + " in\$ter%fac&e")
            }
            provider.application
        }

        // Looks the Logger implementation up through AppJoint, caching a new instance when needed
        private val AttributionProviderLoader: () -> Logger = {
            val name = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
            var logger: Logger? = null
            try {
                val appJoint = AppJoint.cx.b5
                var found = appJoint.a7()?.get(Logger::class.java, name) as? Logger
                if (found == null) {
                    val implClass = appJoint.bs().get(Logger::class.java, name) as Class<*>?
                    found = implClass?.newInstance() as? Logger
                    if (found != null) {
                        appJoint.a7()?.put(Logger::class.java, name, found)
                    }
                }
                logger = found
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (logger == null) {
                // Thrown from inside attributionLogger's initializer, so it surfaces only when
                // that lazy value is read.
                throw IllegalStateException("Nee\$d i%mpl& " + Logger::class.java + " in\$ter%fac&e")
            }
            logger
        }
    }
}
