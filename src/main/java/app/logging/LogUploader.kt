package app.logging

import app.info2.AnalyticsInfo
import app.settings5.RequestOptions
import base.StatsReporter

/**
 * The log-upload start-up's facade (upload.AppBootstrap.initRemoteConfig): the options it sets are
 * the request config that the analytics parameters, the request traces and the stats reporter read
 * ([AnalyticsInfo.config]), and the upload is the stats reporter's flush to the log report path.
 */
object LogUploader {
    /** The request config; reading it before it is set fails as [AnalyticsInfo.requireConfig] does. */
    var config: RequestOptions
        get() = AnalyticsInfo.requireConfig()
        set(value) {
            AnalyticsInfo.config = value
        }

    fun requireConfig(): RequestOptions = AnalyticsInfo.requireConfig()

    /** Fills the static request parameters from the config just set (host, bucket, device values). */
    fun init() {
        AnalyticsInfo.buildAnalyticsParams()
    }

    /** Queues the periodic flush of the pending stats, every retry interval of the config. */
    fun startUpload() {
        StatsReporter.scheduleFlush(requireConfig().retryDelaySec * 1000L)
    }

    /** Sends the pending stats now. */
    fun flush() {
        StatsReporter.flushPending()
    }
}
