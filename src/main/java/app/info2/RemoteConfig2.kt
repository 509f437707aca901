package app.info2

import app.settings5.RequestOptions

/**
 * [app.info2.AnalyticsInfo] under the names its callers use: the request config (data, delegate,
 * requireConfig) and the analytics parameters (commonParams, values), also reachable as
 * RemoteConfig2.AnalyticsInfo.
 */
object RemoteConfig2 {
    /**
     * The request config, null until the network is initialised: it is stored here (AnalyticsInfo.config
     * reads and writes it), as a field, since the statistics database's Java reads RemoteConfig2.data.
     */
    @JvmField
    var data: RequestOptions? = null

    val delegate: RequestOptions?
        get() = app.info2.AnalyticsInfo.config

    @JvmStatic
    fun requireConfig(): RequestOptions = app.info2.AnalyticsInfo.requireConfig()

    /** The analytics parameters, under the name the diagnostics reports read them by. */
    fun buildAnalyticsParams(): HashMap<String, String?> = app.info2.AnalyticsInfo.buildAnalyticsParams()

    @JvmStatic
    fun commonParams(): HashMap<String, String?> = app.info2.AnalyticsInfo.buildAnalyticsParams()

    fun getValues(): HashMap<String, String?> = app.info2.AnalyticsInfo.buildAnalyticsParams()

    object AnalyticsInfo {
        @JvmStatic
        fun requireConfig(): RequestOptions = app.info2.AnalyticsInfo.requireConfig()

        @JvmStatic
        fun buildAnalyticsParams(): HashMap<String, String?> = app.info2.AnalyticsInfo.buildAnalyticsParams()
    }
}
