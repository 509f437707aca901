/*
 * Wraps another GameView held in delegate and forwards listener setup, JavaScript calls and view
 * lookup to it, so these calls do nothing while delegate is null. openUri decides whether a game
 * runs natively from the URI scheme and its parsed query parameters. It stores the result in
 * nativeGame and the parsed map in params. setEventHandler installs a logging handler on the
 * delegate and stops the sound effect that playGift starts.
 */
package app.chatroom

import android.view.View
import app.game4.GameCallback
import app.game4.GameView
import listeners.NativeCallHandler as DnsProviderEntry
import app.jsbridge.WebBridge
import app.util3.AppLogger
import app.text.AppUtils
import app.live.rtc.RtcManager
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.game.model.bridge.CallBackEntity
import listeners.ReportListener
import listeners.SoundEventListener
import settings.AppSettings
import java.util.HashMap
import java.util.Locale

class GameBridge : GameView {
    private val bridgeHolder by lazy {
        AppJoint.Companion.client.getService(AppSettings::class.java)
    }
    /**
     * All forwarding goes through this; when null, setters are no-ops, getView returns null and
     * getCallback throws.
     */
    var delegate:GameView?=null
    /**
     * Both nativeGame and params are overwritten on every openUri call.
     */
    var nativeGame = true
    var params = hashMapOf<String, Any?>()
    override fun setLoadListener(listener: SoundEventListener?) {
        delegate?.setLoadListener(listener)
    }

    override fun setEventHandler(action: ((CallBackEntity) -> Unit)?) {
        // The installed handler only logs, either success or the entity's code and msg.
        delegate?.setEventHandler {
            if(it.isSuccess()){
                AppLogger.info(AppUtils.decode("Soc\$ial%Gam&eHe'lpe(r"), AppUtils.decode("des\$tro%y g&ame' su(cce)ss"))
            }else{
                AppLogger.info(
                    AppUtils.decode("Soc\$ial%Gam&eHe'lpe(r"),
                    AppUtils.decode("des\$tro%y g&ame' fa(il,)cod*e:") + it.code + AppUtils.decode(",ms\$g:") + it.msg
                )
            }
        }
        // These two steps run even when delegate is null; effect id 6668889 is the one playGift
        // plays.
        ContactRepository.playJob?.cancel()
        RtcManager.instance.stopEffect(6668889)
    }

    override fun setStateListener(listener: WebBridge?) {
        delegate?.setStateListener(listener)
    }

    override fun setCompletionListener(listener: ReportListener?) {
        delegate?.setCompletionListener(listener)
    }

    override fun setResourceListener(listener: DnsProviderEntry?) {
        delegate?.setResourceListener(listener)
    }


    override fun callJavaScript(functionName: String?, params: HashMap<String, Any?>) {
        delegate?.callJavaScript(functionName, params)
    }

    fun openUri(uri: String): Boolean {
        // http(s) URIs open as web games unless the open_type parameter says otherwise
        val isHttp = uri.lowercase(Locale.ROOT).startsWith(AppUtils.decode("htt\$p"))
        // A URI not matching the scheme prefix counts as native by default.
        nativeGame = !isHttp
        AppLogger.info(AppUtils.decode("Soc\$ial%Gam&eHe'lpe(r"), AppUtils.decode("isH\$ttp%=") + isHttp)
        try {
            params = GameLauncher.parseQueryParams(uri)
        } catch (e: Exception) {
            AppLogger.e(AppUtils.decode("Soc\$ial%Gam&eBu'ssM(ana)ger"), AppUtils.decode("uri\$ pa%rse& er'ror( ") + e)
            // On parse failure the map is empty, so the key check below fails and the scheme-based
            // choice stands.
            params = hashMapOf()
        }
        if (params.containsKey(AppUtils.decode("ope\$n_t%ype"))) {
            // Example: value "Native" lowercases to "native" giving true; any other value,
            // including a null one printed as "null", gives false.
            nativeGame = params[AppUtils.decode("ope\$n_t%ype")].toString().lowercase(Locale.ROOT) == "native"
        }
        AppLogger.info(AppUtils.decode("Soc\$ial%Gam&eHe'lpe(r"), AppUtils.decode("isN\$ati%veG&ame'=") + nativeGame)
        return nativeGame
    }

    override fun getView(): View? {
        return delegate?.getView()
    }

    override fun getCallback(): GameCallback {
        // Throws NullPointerException when delegate is null.
        return delegate!!.getCallback()
    }
}
