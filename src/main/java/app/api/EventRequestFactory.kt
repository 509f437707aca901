package app.api

import app.analytics.EventLogger
import app.cache3.ReportBuilder
import kotlin.random.Random

/**
 * The app's event reports, as the AppJoint UrlRequestFactory service hands them out: each request
 * is an analytics event ([EventLogger]) under the given name; its values go in as parameters and
 * it goes out to the analytics sink (FirebaseTracker, with its parameters) when it is sent (send,
 * submit, reset). A percent set
 * on it is taken as the share of such events to send (a guess from the sampling rate the image
 * and cache reports set); 100 or more, or none set, sends every one.
 */
class EventRequestFactory : UrlRequestFactory {

    override fun createRequest(str: String): ReportBuilder = EventReport(str)

    private class EventReport(name: String) : ReportBuilder() {
        private val event = EventLogger(name)
        private var percent = 100

        override fun request(str: String, str2: String?): ReportBuilder {
            event.putParam(str, str2)
            return this
        }

        override fun put(key: String, value: String?) {
            event.putParam(key, value)
        }

        override fun addParams(params: Map<out CharSequence, CharSequence>) {
            params.forEach { (key, value) -> event.putParam(key.toString(), value?.toString()) }
        }

        override fun addParams(key: String, value: String?) = put(key, value)

        override fun setPercent(percent: Int) {
            this.percent = percent
        }

        override fun send() {
            // Straight to the analytics sink with its parameters: EventSender would log the event
            // again through EventLogger, whose report comes back here.
            if (percent >= 100 || Random.nextInt(100) < percent) {
                event.send(false, false, true, false)
            }
        }

        override fun submit() = send()

        override fun reset() = send()
    }
}
