package app.util2

import app.config.sync.JsonSettings
import app.config6.ConfigPair
import com.beltevik.lib.cloudconfig.core.ConfigManager
import app.diagnostics.MmkvStore
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.ReviewVersion

/**
 * Process-wide caches of the review-mode flags (each caller reads its flag from storage once and
 * keeps it here), the network config pairs, and the remote-config group lookup.
 */
object ReviewFlags {

    @JvmField var reviewed: Boolean = false
    @JvmField var isReviewVersion: Boolean = false
    @JvmField var reviewVersion: Boolean = false
    @JvmField var reviewEnabled: Boolean = false
    @JvmField var reviewVersionEnabled: Boolean = false
    @JvmField var isReviewer: Boolean = false
    @JvmField var reviewer: Boolean = false
    @JvmField var reviewerEnabled: Boolean = false

    /** The reviewer flag (reviewerEnabled), under the name the recharge-activity popup reads it by. */
    var isBlocked: Boolean
        get() = reviewerEnabled
        set(value) {
            reviewerEnabled = value
        }

    @JvmField var isRiskFlag: Boolean = false
    @JvmField var enabled: Boolean = false
    @JvmField var active: Boolean = false

    /** The network service pair the socket URL resolver reads. */
    @JvmField var serviceConfig: ConfigPair<*>? = null

    /** The DNS-over-HTTPS resolver pair, and the fallback cleared when it is set. */
    @JvmField var dnsPair: ConfigPair<*>? = null
    @JvmField var dnsFallback: Any? = null

    /** The remote settings of one group and key. */
    @JvmStatic
    fun getRemoteConfig(group: String, key: String): JsonSettings = ConfigManager.getLoader(group, key)

    @JvmStatic
    fun getConfig(group: String, key: String): JsonSettings = getRemoteConfig(group, key)

    @JvmStatic
    fun getSettings(group: String, key: String): JsonSettings = getRemoteConfig(group, key)

    /**
     * Takes the risk check's answer: whether this build runs in review mode, kept here and in the
     * store the screens read it from.
     */
    @JvmStatic
    fun handleReviewVersion(reviewVersion: ReviewVersion) {
        isReviewVersion = reviewVersion.isReview
        MmkvStore.putBoolean(StringDecoder.decode("rev\$iew%_ve&rsi'on"), reviewVersion.isReview)
    }
}
