package app.analytics

import analytics.sender.ShowOptions
import android.os.Bundle
import androidx.appcompat.app.oq
import app.analytics3.PurchaseLogger
import app.api.UrlRequestFactory
import app.context2.MainApplication
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import common.LazyValue

/**
 * Collects string params for one named event and sends them to several trackers; with a null
 * eventName every sending method returns before doing anything.
 */
open class EventLogger(val eventName: String?) : ShowOptions {

    val params: HashMap<String, String> by LazyValue<HashMap<String, String>> {
        HashMap<String, String>()
    }

    /**
     * pokoTrack is true here, so a UrlRequestFactory must be registered or this throws.
     */
    fun logEvent(firebase: Boolean, facebook: Boolean) {
        eventName ?: return

        send(firebase, facebook, false, true)
    }

    /** Sends the event as ShowOptions' defaults do: Firebase off, analytics as given. */
    fun showWithOptions(logAnalytics: Boolean) {
        logEvent(false, logAnalytics)
    }

    /**
     * A key already present is overwritten by the incoming value.
     */
    fun addParams(str: HashMap<String, String>) {
        for (value in str.entries) {
            params.put(
                value.key,
                value.value ?: AppUtils.stripNoiseChars("")
            )
        }
    }

    /** [addParams] under the name the message and call stat events (app.tracking.AnalyticsEvents) fill a new event by. */
    fun setParams(map: HashMap<String, String>) = addParams(map)

    /** [addParams] under the name the anchor dial report adds its call parameters by. */
    fun putParams(map: HashMap<String, String>) = addParams(map)

    /** One key and value, under the name the chat room login report adds its code by. */
    open fun addParams(key: String, value: String?) {
        putParam(key, value)
    }

    /** Sends this event with the one-argument defaults (ShowOptions.Defaults: no analytics log, flags 3). */
    fun sendDefaults() = ShowOptions.Defaults.invokeWithDefaults(this)

    fun send(
        firebase: Boolean,
        facebook: Boolean,
        sendDevParty: Boolean,
        pokoTrack: Boolean
    ) {
        val eventName = this.eventName
        if (eventName == null) {
            return
        }
        // The stamp goes into params, not a copy, so it reaches every sink below and stays for
        // later sends from this logger.
        if (oq.n > 0L) {
            putParam(
                AppUtils.stripNoiseChars("fro\$nt_%sta&mp"),
                oq.n.toString()
            )
        }
        // Read after the stamp is added, so a positive oq.n always makes params non-empty.
        val isEmpty = this.params.isEmpty()
        // Throws IllegalStateException when AppJoint has no UrlRequestFactory or createRequest
        // returns null.
        if (pokoTrack) {
            if (isEmpty) {
                (AppJoint.b5.b5(UrlRequestFactory::class.java) as UrlRequestFactory?)
                    ?.createRequest(eventName)?.reset()
                    ?: throw IllegalStateException(
                        MessageFormatter.format("Nee\$d i%mpl& ",
                                                StringBuilder(),
                                                UrlRequestFactory::class.java,
                                                " in\$ter%fac&e").toString()
                    )
            } else {
                (AppJoint.b5.b5(UrlRequestFactory::class.java) as UrlRequestFactory?)
                    ?.createRequest(eventName)?.apply {
                        this.addParams(
                            this@EventLogger.params as HashMap<CharSequence, CharSequence>
                        )
                        reset()
                    }
                    ?: throw IllegalStateException(
                        MessageFormatter.format("Nee\$d i%mpl& ",
                                                StringBuilder(),
                                                UrlRequestFactory::class.java,
                                                " in\$ter%fac&e").toString()
                    )
            }
        }
        // Null when there are no params; the same bundle serves the FirebaseTracker and
        // purchase-logger paths.
        val bundle = if (!isEmpty) {
            Bundle().apply {
                for (value in params.entries) {
                    putString(
                        value.key,
                        value.value
                    )
                }
            }
        } else {
            null as Bundle?
        }
        if (sendDevParty) {
            FirebaseTracker.logEvent2(eventName, bundle)
        } else {
            // Without sendDevParty, FirebaseTracker gets only the name plus the stamp, not params.
            Companion.logSimple(eventName)
        }
        // EventTracker receives the live params map, not a copy.
        if (firebase) {
            EventTracker.trackEvent(eventName, params)
        }
        if (facebook) {
            val purchaseLogger = PurchaseLogger.Factory.create(MainApplication.instance)
            // When PurchaseLogger is disabled or has no sink, the event is dropped without error.
            if (PurchaseLogger.enabled) {
                val eventSink = purchaseLogger.eventSink
                if (eventSink != null) {
                    eventSink.delegate.dispatchEvent(eventName, bundle)
                }
            }
        }
    }

    /**
     * A null value is replaced, so params never holds null. Returns the event, for the callers
     * that chain their parameters.
     */
    fun putParam(first: String, second: String?): EventLogger {
        params.put(
            first,
            second ?: AppUtils.stripNoiseChars("")
        )
        return this
    }

    /** A number parameter, as text. */
    fun putParam(first: String, second: Number) = putParam(first, second.toString())

    /** A flag parameter, as text ("true"/"false"), as the party wall reports its follow flag. */
    fun putParam(first: String, second: Boolean) = putParam(first, second.toString())

    /** A long parameter, under the name the match wall's on-time report uses. */
    fun putLongValue(key: String, value: Long) = putParam(key, value.toString())

    /** [putParam] under the name the pay page's click report uses. */
    fun addParam(key: String, value: String?) = putParam(key, value)

    /** [putParam] under the name the upload, call-cancel and call-launch reports (Java) add their string values by. */
    fun addStringParam(key: String, value: String?) = putParam(key, value)

    /** [putParam] with the key given in its hidden form, as the chat's share-room card adds its parameters. */
    fun add(key: String, value: String?) = putParam(AppUtils.stripNoiseChars(key), value)

    /** [putParam] under the name most callers use; the event subclasses' put hands on the same way. */
    open fun put(key: String, value: String?) {
        putParam(key, value)
    }

    /** Two parameters at once, returning the event for the upload screens' chained send. */
    fun put(key: String, value: String?, key2: String, value2: String?): EventLogger {
        putParam(key, value)
        putParam(key2, value2)
        return this
    }

    /** Sends the event with ShowOptions.show's defaults, as the upload screens call it. */
    fun show() = ShowOptions.show(this)

    /** [show] under the name the chat screen's send reports call. */
    fun reportEvent() = show()

    /** Two parameters whose keys are still encoded, returning the event for a chained send. */
    fun putTwoTranslated(firstKey: String, firstValue: String?, secondKey: String, secondValue: String?): EventLogger {
        putParam(AppUtils.stripNoiseChars(firstKey), firstValue)
        putParam(AppUtils.stripNoiseChars(secondKey), secondValue)
        return this
    }

    /** Sends the event with the one-argument defaults (logAnalytics false, flags 3), as the anchor task page calls it. */
    fun showWithDefaults() = ShowOptions.showWithDefaults(this, false, 3)

    /** [putTwoTranslated] under the name the anchor task page chains it by. */
    fun putTwo(firstKey: String, firstValue: String?, secondKey: String, secondValue: String?): EventLogger =
        putTwoTranslated(firstKey, firstValue, secondKey, secondValue)

    /** Sends the event as analytics.sender.EventReporter.Defaults.invokeWithDefaults does. */
    fun invokeWithDefaults(flag: Boolean = false, mask: Int = 3) =
        analytics.sender.EventSender.send(this, flag, mask)

    /** One param of any value, as text. */
    fun putOne(key: String, value: Any?) = putParam(key, value?.toString())

    /** [putParam] with a key already decoded, as the share reports call it. */
    fun putRaw(key: String, value: String?) = putParam(key, value)

    /** [putParam] under the name the wall reports give it. */
    fun params(key: String, value: String?) = putParam(key, value)

    /**
     * Each sink gets its own price: FirebaseTracker firebasePrice, the purchase logger facebookPrice
     * and EventTracker kochavaPrice. The URL request always gets all three and throws if no factory is
     * registered.
     */
    fun logPurchase(
        params: Bundle,
        facebookPrice: Double,
        firebasePrice: Double,
        kochavaPrice: Double,
        payReportKochava: Boolean,
        payReportFacebook: Boolean,
        payReportFirebase: Boolean
    ) {
        val eventName = this.eventName
        if (eventName == null) {
            return
        }
        // This writes into the caller's Bundle, which keeps the stamp afterwards.
        if (oq.n > 0L) {
            params.putString(
                AppUtils.stripNoiseChars("fro\$nt_%sta&mp"),
                oq.n.toString()
            )
        }
        if (payReportFirebase) {
            FirebaseTracker.logEvent2(
                eventName,
                Companion.addPriceValue(firebasePrice, params)
            )
        } else {
            Companion.logSimple(eventName)
        }
        if (payReportFacebook) {
            val purchaseLogger = PurchaseLogger.Factory.create(MainApplication.instance)
            val pricedParams = Companion.addPriceValue(facebookPrice, params)
            if (PurchaseLogger.enabled) {
                val eventSink = purchaseLogger.eventSink
                if (eventSink != null) {
                    eventSink.delegate.dispatchEvent(eventName, pricedParams)
                }
            }
        }
        if (payReportKochava) {
            EventTracker.trackEvent(
                eventName,
                Companion.addPriceValue(kochavaPrice, params).toStringMap()
            )
        }
        // Unlike addPriceValue, all three price entries are added even when zero, e.g. "0.0".
        val map = params.toStringMap()
        map.put(
            AppUtils.stripNoiseChars("fb_\$val%ue"),
            facebookPrice.toString()
        )
        map.put(
            AppUtils.stripNoiseChars("fr_\$val%ue"),
            firebasePrice.toString()
        )
        map.put(
            AppUtils.stripNoiseChars("ko_\$val%ue"),
            kochavaPrice.toString()
        )
        (AppJoint.b5.b5(UrlRequestFactory::class.java) as UrlRequestFactory?)
            ?.createRequest(eventName)?.apply {
                addParams(map as HashMap<CharSequence, CharSequence>)
                reset()
            }
            ?: throw IllegalStateException(
                MessageFormatter.format("Nee\$d i%mpl& ",
                                        StringBuilder(),
                                        UrlRequestFactory::class.java,
                                        " in\$ter%fac&e").toString()
            )
    }

    /**
     * Sends only the URL request, with setPercent instead of reset; no other tracker is called.
     */
    fun logValue(value: Int) {
        val eventName = this.eventName
        if (eventName == null) {
            return
        }
        if (params.isEmpty()) {
            (AppJoint.b5.b5(UrlRequestFactory::class.java) as UrlRequestFactory?)
                ?.createRequest(eventName)?.setPercent(value)
                ?: throw IllegalStateException(
                    MessageFormatter.format("Nee\$d i%mpl& ",
                                            StringBuilder(),
                                            UrlRequestFactory::class.java,
                                            " in\$ter%fac&e").toString()
                )
        } else {
            (AppJoint.b5.b5(UrlRequestFactory::class.java) as UrlRequestFactory?)
                ?.createRequest(eventName)?.apply {
                    addParams(params as HashMap<CharSequence, CharSequence>)
                    setPercent(value)
                }
                ?: throw IllegalStateException(
                    MessageFormatter.format("Nee\$d i%mpl& ",
                                            StringBuilder(),
                                            UrlRequestFactory::class.java,
                                            " in\$ter%fac&e").toString()
                )
        }
    }

    companion object {
        /** The companion itself, under the name the anchor chat list sends its list-show event through. */
        val instance: Companion
            get() = this

        /** Sends [event] with ShowOptions' defaults, under the names part of the callers use. */
        @JvmStatic
        fun log(event: EventLogger, logAnalytics: Boolean, configFlags: Int) =
            ShowOptions.Defaults.invokeWithDefaults(event, logAnalytics, configFlags)

        @JvmStatic
        fun track(event: EventLogger, logAnalytics: Boolean, configFlags: Int) =
            ShowOptions.Defaults.invokeWithDefaults(event, logAnalytics, configFlags)

        /** [log] under the name the video record screen sends its record action by. */
        @JvmStatic
        fun send(event: EventLogger, logAnalytics: Boolean, configFlags: Int) =
            ShowOptions.Defaults.invokeWithDefaults(event, logAnalytics, configFlags)

        fun logSimple(eventName: String) {
            val bundle = Bundle()

            if (oq.n > 0L) {
                bundle.putString(
                    AppUtils.stripNoiseChars("fro\$nt_%sta&mp"),
                    oq.n.toString()
                )
            }
            FirebaseTracker.logEvent2(eventName, bundle)
        }

        /**
         * Returns the same bundle for zero, negative or NaN prices. Otherwise it returns a copy
         * with the price under two keys and leaves the input untouched, e.g. 4.99 gives both keys
         * 4.99.
         */
        fun addPriceValue(price: Double, params: Bundle): Bundle {
            if (price > 0.0) {
                return Bundle().apply {
                    this.putAll(params)
                    this.putDouble(
                        AppUtils.stripNoiseChars("pri\$ce"),
                        price
                    )
                    this.putDouble(
                        AppUtils.stripNoiseChars("val\$ue"),
                        price
                    )
                }
            }
            return params
        }

        /**
         * All prices are 0.0, so no tracker gets price keys; only logSimple, EventTracker and the
         * URL request run.
         */
        fun logBasic(name: EventLogger, params: Bundle) {
            name.logPurchase(params, 0.0, 0.0, 0.0, true, false, false)
        }

        /**
         * Values are stored as toString, so a null value becomes "null".
         */
        fun Bundle.toStringMap(): HashMap<String, String> {
            val str = HashMap<String, String>()
            for (key in this.keySet()) {
                str.put(
                    key,
                    this.get(key).toString()
                )
            }
            return str
        }
    }
}
