package app.avatar3

import app.text.AppUtils

/**
 * Call feature switches read through RemoteConfig2. The call enums it once held are the
 * top-level app.avatar3 types (CallType, CallScene, CallEndReason, AnchorStatus, ...).
 */
class CallConstants private constructor() {

    companion object {
        /** Config key of the recording video size that RemoteConfig2 reads. */
        @JvmStatic
        val recordingKey: String
            get() = AppUtils.stripNoiseChars("rec\$ord%ing&_vi'deo(_ra)te")

        @JvmStatic
        fun isFeatureEnabled(): Boolean = RemoteConfig2.isFeatureEnabled()

        @JvmStatic
        fun isPreviewEnabled(): Boolean = RemoteConfig2.isPreviewEnabled()
    }
}
