package media

import app.device.DeviceInfo

/**
 * The picked media's storage mode, as the upload's video path resolver asks it.
 * GUESSED: "enabled" is scoped storage (Android 10 and later), the same split getMediaPath beside
 * the resolver makes with Build.VERSION_CODES.Q; the tree shows nothing else that sets it.
 */
object MediaConfig {
    @JvmStatic
    fun isEnabled(): Boolean = DeviceInfo.isQOrLater()
}
