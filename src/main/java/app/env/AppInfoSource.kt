package app.env

import app.network8.Labeled
import com.beltevik.lib.scommon.Gender

/**
 * The app and user values that AppInfoProvider supplies (channel, device, region, language, gender,
 * platform, token, uid, version name, the extra-params label) and the lifecycle calls it takes.
 */
interface AppInfoSource : Labeled {
    fun getChannel(): String?
    fun getDeviceIdentity(): String?
    fun getRegion(): String?
    fun getLanguage(): String?
    fun onCreate()
    fun onStart()
    fun onResume()
    fun onDestroy()
    fun getGender(): Gender?
    fun getPlatform(): String
    fun getToken(): String?
    fun getUid(): String?
    fun getVersionName(): String
}
