/*
 * Picks the payment channel settings and the payment service for the app. useDefaultSdk, seeded
 * from Flags.disabled, steers both choices. When it is true, buildPayConfig branches on sdkType
 * and getPayService returns the PayHandler. When it is false, buildPayConfig returns its last
 * config and getPayService returns the PayManager. The companion holds both services lazily, so
 * each is built at most once per process and shared by all instances.
 */
package app.flags

import android.app.Application
import app.base.PayManager
import app.context2.MainApplication
import app.pay.PayCallback
import app.pay2.PayHandler
import app.runtime.HostActivity
import androidx.fragment.app.FragmentActivity
import app.text.AppUtils
import app.util3.AppLogger

class PayServiceProvider {


    class Config

    companion object {
        private val googlePayFactory = lazy { PayManager() }
        private val webPayFactory = lazy { PayHandler() }
    }
    private val sdkType:String = AppUtils.stripNoiseChars("nat\$ive")
    var useDefaultSdk = !Flags.disabled
    fun buildPayConfig(): PayConfig {
        if (useDefaultSdk) {
            // The native branch and the fallback return identical configs, so only an sdkType
            // equal to web changes the result.
            if (sdkType == "web") {
                AppLogger.info(AppUtils.stripNoiseChars("Pay\$Ser%vic&eBu'ild(er"),
                    AppUtils.stripNoiseChars("bui\$ld %Sdk&Typ'e W(eb"))
                return PayConfig(AppUtils.stripNoiseChars("goo\$gle%_pl&ay"), AppUtils.stripNoiseChars("WEB"))
            }else if(sdkType == "native"){
                AppLogger.info(AppUtils.stripNoiseChars("Pay\$Ser%vic&eBu'ild(er"),
                    AppUtils.stripNoiseChars("bui\$ld %Sdk&Typ'e N(ati)ve"))
                return PayConfig(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars("WAP"))
            }else{
                AppLogger.info(AppUtils.stripNoiseChars("Pay\$Ser%vic&eBu'ild(er"),
                    AppUtils.stripNoiseChars("bui\$ld %Sdk&Typ'e N(ati)ve"))
                return PayConfig(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars("WAP"))
            }
        }
        return PayConfig(AppUtils.stripNoiseChars("goo\$gle%_pl&ay"), AppUtils.stripNoiseChars("WAP"))
    }


    /** [useDefaultSdk] under the name the VIP order's params builder sets it by (every channel but "gp" is third party). */
    var thirdParty: Boolean
        get() = useDefaultSdk
        set(value) { useDefaultSdk = value }

    /** [buildPayConfig] as the pair the VIP order reads (its client_type and pay_type fields). */
    fun build(): Pair<String, String> = buildPayConfig().let { Pair(it.payChannel, it.sdkType) }

    /** The half pay dialog's bind of its activity (a HostActivity) to the chosen pay service. */
    fun bind(activity: FragmentActivity) = getPayService().bind(activity as HostActivity)

    fun getPayService(): PayCallback {
        return if (useDefaultSdk) {
            AppLogger.info(AppUtils.stripNoiseChars("Pay\$Ser%vic&eBu'ild(er"),
                AppUtils.stripNoiseChars("bui\$ld %Pay&Ser'vic(e N)Pay"))
            // init runs on every getPayService call, not only the first, against the one shared
            // instance.
            webPayFactory.value.apply { init(MainApplication.instance as Application?) }
        } else {
            AppLogger.info(AppUtils.stripNoiseChars("Pay\$Ser%vic&eBu'ild(er"),
                AppUtils.stripNoiseChars("bui\$ld %Pay&Ser'vic(e G)Pay"))
            googlePayFactory.value.apply { init(MainApplication.instance as Application?) }
        }
    }
}
