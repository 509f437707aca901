/*
 * Supplies app and device details (channel, region, language, gender, token, uid, version and a
 * JSON label of extra parameters) to the two profile interfaces it implements. Most values are
 * read live on each call from AccountRepository, the app resources, preferences or an ApiConfig
 * that AppJoint injects. The ApiConfig is looked up once, lazily, through AppJointProvider and
 * then shared by getChannel, getDeviceIdentity and getRegion. The lifecycle callbacks and the
 * profile storage members do nothing, since the object keeps no state beyond that lazy reference.
 */
package app.env

import android.os.Build
import app.account3.AccountRepository
import app.api.ApiConfig
import app.device2.LocaleUtils
import app.json5.GsonProvider
import app.env.AppInfoSource as UserProfile
import app.prefs.AppPreferences
import app.text.StringDecoder
import app.util3.ActivityStack
import chat.beltevik.videocall.DatingApplication
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.scommon.Gender

/**
 * Also the network config's public-parameter provider (app.network8.UserProfile, as the first
 * commit declared it): language and countryCode hand on to getLanguage and getChannel.
 */
object AppInfoProvider : UserProfile, app.network8.UserProfile {

    /**
     * Built by AppJointProvider on first read, using Kotlin's default synchronized lazy. After
     * that the same result is reused, including null if no ApiConfig was injected, so a config
     * injected later is never seen.
     */
    @JvmField
    val appJointLazy: Lazy<ApiConfig?> = lazy(AppJointProvider)

    override fun getChannel(): String? {
        val localAccountRepository = AccountRepository
        val country = localAccountRepository.country
        // An empty country counts as missing. For example, country "" with a config whose deviceId
        // is set returns that deviceId.
        if (country.isNotEmpty()) {
            return country
        }
        val appApiConfig = appJointLazy.value as ApiConfig?
        if (appApiConfig != null) {
            val appAppId = appApiConfig.deviceId
            if (appAppId != null) {
                return appAppId
            }
        }
        return null
    }

    /**
     * Returns the injected config's baseUrl, or null when no ApiConfig is available.
     */
    override fun getDeviceIdentity(): String? {
        val appJitter = appJointLazy.value as ApiConfig?
        return appJitter?.baseUrl
    }

    override fun getRegion(): String? {
        val appApiConfig = appJointLazy.value as ApiConfig?
        return appApiConfig?.region
    }

    override fun getLanguage(): String? {
        val app = DatingApplication.instance
        // From API 24 the configuration holds a locale list and its first entry is the top user
        // preference. Older versions expose only the single deprecated locale.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            app.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            app.resources.configuration.locale
        }
        return LocaleUtils.getLocaleCode(locale)
    }

    override fun onCreate() {
        // No action needed
    }

    override fun onStart() {
        // No action needed
    }

    override fun getLabel(): String? {
        // The LinkedHashMap keeps insertion order, so the JSON keys come out in the order
        // buildExtraParams puts them.
        val hashMap = buildExtraParams()
        return if (hashMap.isNotEmpty()) GsonProvider.gson.toJson(hashMap) else null
    }

    /**
     * Builds a fresh map on every call from the current activity and preference state. Keys and
     * fixed values all pass through StringDecoder.stripNoiseChars. Keys that decode to the same
     * text would overwrite earlier entries.
     */
    fun buildExtraParams(): LinkedHashMap<String, String?> {
        val hashMap: LinkedHashMap<String, String?> = LinkedHashMap()
        val professionKey = StringDecoder.stripNoiseChars("pro\$fes%sio&n")
        val flavors = intArrayOf(7, 8, 40, 43)
        hashMap[professionKey] = if (12 in flavors) {
            StringDecoder.stripNoiseChars("liv\$e")
        } else {
            StringDecoder.stripNoiseChars("sa")
        }
        hashMap[StringDecoder.stripNoiseChars("sub\$_re%l")] = StringDecoder.stripNoiseChars("")
        // Uses the activity on top of ActivityStack when there is one, so its locale is used.
        // Otherwise it falls back to the application instance.
        hashMap[StringDecoder.stripNoiseChars("ala\$n")] = LocaleUtils.getAppLanguage(ActivityStack.currentActivity ?: DatingApplication.instance)

        // This entry is only added while AppPreferences.isBiDebug is true, so the JSON from
        // getLabel has one more key in that case.
        if (AppPreferences.isBiDebug) {
            hashMap[StringDecoder.stripNoiseChars("deb\$ugg%ing")] = StringDecoder.stripNoiseChars("1")
        }

        hashMap[StringDecoder.stripNoiseChars("sub\$_an%m")] = StringDecoder.stripNoiseChars("")
        return hashMap
    }

    override fun onDestroy() {
        // No action needed
    }

    override fun onResume() {
        // No action needed
    }

    override fun getGender(): Gender? {
        val gender = AccountRepository.preferences.get().getString(
            StringDecoder.stripNoiseChars("gen\$der"),
            StringDecoder.stripNoiseChars("")
        )
        // Matching is exact and case-sensitive. Only "M" and "F" map to a Gender, and any other
        // stored value gives null.
        return when (gender) {
            "M" -> Gender.GENDER_MALE
            "F" -> Gender.GENDER_FEMALE
            else -> null
        }
    }

    override fun getPlatform(): String = StringDecoder.stripNoiseChars("apk")
    override fun getToken(): String? = AccountRepository.accessToken
    override fun getUid(): String? = AccountRepository.uid

    /**
     * Function object passed to lazy for appJointLazy, so it is invoked at most once. It asks
     * AppJoint for the injected ApiConfig implementation.
     */
    object AppJointProvider : () -> ApiConfig? {
        override fun invoke(): ApiConfig? {
            return AppJoint.instance.getInjectedInstance(ApiConfig::class.java)
        }
    }

    /**
     * Decoded on every call rather than cached, like getPlatform.
     */
    override fun getVersionName(): String = StringDecoder.stripNoiseChars("V4.\$4.0%-re&lea'se")

    override fun language(): String? = getLanguage()

    // getChannel: the account country, then the config deviceId, the order AppInfoBuilder's own
    // fallback keeps too.
    override fun countryCode(): String? = getChannel()

    // The profile members of app.network8.UserProfile: nothing reads them off the provider. It
    // holds no profile of its own (values are read live), so there is nothing to clear, load, save
    // or refresh, and only the account country to give.
    override fun clear() {}
    override fun load() {}
    override fun save() {}
    override fun refresh() {}
    override fun getNickname(): String? = null
    override fun getAvatar(): String? = null
    override fun getPhone(): String? = null
    override fun getEmail(): String? = null
    /**
     * Unlike the other profile getters, this one returns live data: the same account country that
     * getChannel tries first.
     */
    override fun getCountry(): String? = AccountRepository.country
    override fun getCity(): String? = null
}
