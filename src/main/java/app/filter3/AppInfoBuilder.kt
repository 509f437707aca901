/*
 * Assembles the public request parameters and converts them into the PubPara message. The values
 * come from the optional parameter provider in NetworkConfig, the installed app's version data, an
 * ApiConfig service found through AppJoint, and the device locale and country. buildAppInfo calls
 * the provider's prepare hooks between these reads, and throws IllegalStateException when no
 * ApiConfig can be obtained. The PublicParams it returns carries PubParaEncoder as its encoder,
 * and that encoder calls toPubPara to produce the wire form.
 */
package app.filter3

import android.content.Context
import android.os.Build
import android.util.Base64
import app.animation.MediaUtils
import app.api.ApiConfig
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.scommon.Gender
import com.beltevik.lib.scommon.OSType
import com.beltevik.lib.scommon.PubPara
import app.device2.AppInfo
import app.device2.LocaleUtils
import app.netconfig.NetworkConfig
import app.network8.PublicParams
import strings.StringDecoder

internal object AppInfoBuilder {

    /**
     * Every provider value is optional. A null provider gives GENDER_NONE, the device locale
     * language, the device country, and empty strings for release, bizId, bizVersion, subChannel
     * and encodeCode.
     */
    fun buildAppInfo(context: Context, config: NetworkConfig): PublicParams {
        val paramProvider = config.paramProvider
        val language = paramProvider?.language()
        val gender = paramProvider?.gender() ?: Gender.GENDER_NONE
        // The provider's prepare hooks run in a fixed order: version name, version code, API
        // config, then locale. None of them runs when the provider is null.
        paramProvider?.prepareVersionName()
        val versionName = AppInfo.getVersionName(context)
        paramProvider?.prepareVersionCode()
        val versionCode = AppInfo.getVersionCode(context)
        paramProvider?.prepareApiConfig()
        val serviceKey = StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t")
        // AppJoint service: cached instance first, else a new instance of the registered class
        val apiConfig: ApiConfig? = try {
            val appJoint = AppJoint.cx.b5
            var service = appJoint.a7()?.get(ApiConfig::class.java, serviceKey) as? ApiConfig
            if (service == null) {
                val serviceClass = appJoint.bs().get(ApiConfig::class.java, serviceKey) as Class<*>?
                service = serviceClass?.newInstance() as? ApiConfig
                if (service != null) {
                    appJoint.a7()?.put(ApiConfig::class.java, serviceKey, service)
                }
            }
            service
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        // The API key comes only from this service, so building stops here instead of returning
        // parameters without it.
        if (apiConfig == null) {
            throw IllegalStateException(
                StringDecoder.decode("Nee\$d i%mpl& ") + ApiConfig::class.java + StringDecoder.decode(" in\$ter%fac&e")
            )
        }
        val apiKey = apiConfig.getApiKey()
        // A null or blank provider language falls back to the current locale code. The result is
        // then lowercased, so "EN" becomes "en".
        val deviceLanguage =
            if (language.isNullOrBlank()) LocaleUtils.getLocaleCode(LocaleUtils.currentLocale()) else language
        val local = deviceLanguage.lowercase()
        // The country is taken from the provider first, then from MediaUtils. A second ApiConfig
        // lookup happens only when the MediaUtils country is empty. Whichever value wins is
        // uppercased, so "us" becomes "US".
        val countryCode = (paramProvider?.countryCode() ?: let {
            val country = MediaUtils.getCountryCode(context)
            if (country.isEmpty()) {
                val defaultKey = StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t")
                val defaultApiConfig: ApiConfig? = try {
                    val appJoint = AppJoint.cx.b5
                    var service = appJoint.a7()?.get(ApiConfig::class.java, defaultKey) as? ApiConfig
                    if (service == null) {
                        val serviceClass = appJoint.bs().get(ApiConfig::class.java, defaultKey) as Class<*>?
                        service = serviceClass?.newInstance() as? ApiConfig
                        if (service != null) {
                            appJoint.a7()?.put(ApiConfig::class.java, defaultKey, service)
                        }
                    }
                    service
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                // The second lookup uses the same key and throws the same IllegalStateException as
                // the first.
                if (defaultApiConfig == null) {
                    throw IllegalStateException(
                        StringDecoder.decode("Nee\$d i%mpl& ") + ApiConfig::class.java + StringDecoder.decode(" in\$ter%fac&e")
                    )
                }
                defaultApiConfig.getDeviceId()
            } else country
        }).uppercase()
        paramProvider?.prepareLocale()
        val publisher = AppInfo.publisher
        val packageName = context.packageName
        // orEmpty maps both a null provider and a null return value to an empty string.
        val release = paramProvider?.release().orEmpty()
        val bizId = paramProvider?.bizId().orEmpty()
        val bizVersion = paramProvider?.bizVersion().orEmpty()
        val subChannel = paramProvider?.subChannel().orEmpty()
        val encodeCode = paramProvider?.encodeCode().orEmpty()
        return PublicParams(
            versionName = versionName,
            versionCode = versionCode,
            apiKey = apiKey,
            language = local,
            countryCode = countryCode,
            packageName = packageName,
            gender = gender,
            release = release,
            bizId = bizId,
            bizVersion = bizVersion,
            subChannel = subChannel,
            encodeCode = encodeCode,
            encoder = PubParaEncoder,
        )
    }

    /**
     * Arguments are positional and must follow PubPara's constructor order. The OS type is fixed
     * to Android, the fifth argument is empty, and the OS version is the SDK level as text. Null
     * language and apiKey become empty strings. bizVersion is sent as Base64 of its UTF-8 bytes
     * without line breaks, so "1.0" becomes "MS4w".
     */
    fun PublicParams.toPubPara(): PubPara {
        return PubPara(
            this.versionName,
            this.versionCode,
            language.orEmpty(),
            OSType.OS_TYPE_ANDROID,
            "",
            Build.VERSION.SDK_INT.toString(),
            countryCode,
            apiKey.orEmpty(),
            packageName,
            gender,
            release,
            subChannel,
            bizId,
            encodeCode,
            Base64.encodeToString(
                bizVersion.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
        )
    }
}
