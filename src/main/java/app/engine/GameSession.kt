/*
 * Adapts a Cocos2dx game view to the GameView interface: it exposes a container or GL view, and
 * registers native command handlers on a JsBridge for each listener the host sets. It also
 * forwards JavaScript calls to the game with the game id added. Tear-down starts in
 * setEventHandler, which picks one of three paths from gameDestroyed, the passed callback and the
 * engine state, then calls stopGame. stopGame stores a completion in pendingDestroyCallback,
 * releases audio focus and, in the background, drops the network callback, layout, bridge handlers
 * and engine references. The stored completion reports the destroy result, and onAppActive and
 * pendingDestroyCallback share one storage slot for it.
 */
package app.engine

import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import analytics.AudioMixingHelper
import app.coroutine.launchInBackground
import app.focus.FocusRelease
import app.game4.GameCallback
import app.game4.GameView
import app.game4.Logger
import app.jsbridge.WebBridge
import app.jsbridge3.CloseWebHandler
import app.jsbridge3.DeleteAccountCommand
import app.jsbridge3.GameStatusHandler
import app.jsbridge3.GetTokenCommand
import app.jsbridge3.NativeCallHandler
import app.jsbridge3.OnPlayerStateChangeCommand
import app.jsbridge3.OpenUrlCommand
import app.jsbridge3.PlayAudioCommand
import app.jsbridge3.RechargeHandler
import app.jsbridge3.ScriptCommandHandler
import app.jsbridge3.SetNavBarCommand
import app.jsbridge3.ShareCommand
import app.jsbridge3.SubmitFeedbackHandler
import app.jsbridge3.UploadImageHandler
import app.jsbridge3.UploadPdfHandler
import app.jsbridge3.UploadVideoHandler
import app.jsbridge4.JsBridge
import listeners.NativeCallHandler as ResourceListener
import app.text.StringDecoder
import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView
import com.beltevik.lib.game.model.NetworkCallback
import com.beltevik.lib.game.model.bridge.CallBackEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ReportListener
import listeners.SoundEventListener
import org.cocos2dx.lib.Cocos2dxAccelerometer
import org.cocos2dx.lib.Cocos2dxAudioFocusManager
import org.cocos2dx.lib.Cocos2dxLib
import org.cocos2dx.lib.Cocos2dxOrientationHelper

class GameSession : GameView {
    /**
     * Main-thread scope; stopGame uses it to remove child views, because its cleanup otherwise
     * runs off the main thread.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main)
    //js桥接控制器
    @JvmField var callbackBridge: JsBridge? = null
    //Cocos2dx 引擎加速计
    @JvmField var cocosAccelerometer: Cocos2dxAccelerometer? = null
    //Cocos2dx 引擎游戏OpenGL视图
    @JvmField var glSurfaceView: Cocos2dxGLSurfaceView? = null
    //游戏容器
    var containerLayout: FrameLayout? = null
    /**
     * When false, setEventHandler stops at once with code -2; the stored completion sets it back
     * to false when it runs.
     */
    var gameDestroyed: Boolean = false
    //待销毁回调
    /** The stored completion under the field name the Java pause step (PauseCallbackCoroutine) runs and clears it by. */
    @JvmField var onAppActive: (() -> Unit)? = null
    /**
     * Has no storage of its own: reads and writes go to onAppActive, so Kotlin and Java callers
     * see the same pending completion.
     */
    var pendingDestroyCallback: (() -> Unit)?
        get() = onAppActive
        set(value) { onAppActive = value }
    //网络状态监测器
    var networkCallback: NetworkCallback? = null
    //当前 context
    var context: Context? = null
    var lastPlayTime: Long = 0L
    @JvmField var destroying: Boolean = false
    /**
     * The setter copies each value into orientationListener, so nulling this in stopGame clears
     * both fields.
     */
    var orientationHelper: Cocos2dxOrientationHelper? = null
        set(value) {
            field = value
            orientationListener = value
        }
    /** [orientationHelper] (an OrientationEventListener), as the Java launch step reads it to enable it. */
    @JvmField var orientationListener: android.view.OrientationEventListener? = null
    //游戏ID
    var gameId: String = StringDecoder.AppUtils.stripNoiseChars("")

    /**
     * Prefers the container and falls back to the GL view; returns null after stopGame has cleared
     * both.
     */
    override fun getView(): View? = containerLayout ?: glSurfaceView

    override fun getCallback(): GameCallback = androidx.lifecycle.gJ(this)

    /**
     * Both handlers share the same listener; if the bridge is already null (after stopGame),
     * nothing is registered.
     */
    override fun setLoadListener(listener: SoundEventListener) {

        callbackBridge?.registerCommand(
            GameStatusHandler(listener)
        )

        callbackBridge?.registerCommand(
            PlayAudioCommand(gameId, listener)
        )
    }

    override fun setEventHandler(callback: CallBackFuc?) {
       Logger.instance.i("8ebeee", "0615a9" + "${gameDestroyed}")
        // Start time for the report: the elapsed milliseconds are measured from here until the
        // wrapped listener fires.
        val tm = System.currentTimeMillis()

        // Wraps the caller's callback so every destroy result is first sent as an analytics event,
        // with the result code, message, last play time and elapsed time.
        val enventListener: CallBackFuc = {param ->

            AudioMixingHelper.reportEvent(
                StringDecoder.AppUtils.stripNoiseChars("fl_\$gam%e_d&est'roy"),
                StringDecoder.AppUtils.stripNoiseChars("coc\$os"),
                gameId,
                arrayOf(
                    StringDecoder.AppUtils.stripNoiseChars("res\$ult") to param.code.toString(),
                    StringDecoder.AppUtils.stripNoiseChars("err\$or_%mes&sag'e") to param.msg,
                    StringDecoder.AppUtils.stripNoiseChars("pla\$yti%me") to lastPlayTime.toString(),
                    StringDecoder.AppUtils.stripNoiseChars("tm") to (System.currentTimeMillis() - tm).toString(),
                )
            )

            callback?.invoke(param)
        }

        // An engine still in PREPARE or LAUNCH is flagged to destroy on detach and moved to
        // DESTROYING, which makes callJavaScript ignore further calls.
        glSurfaceView?.let { glView ->
            if (glView.engineEnabled && (Cocos2dxLib.getEngineState() == Cocos2dxLib.b5.PREPARE || Cocos2dxLib.getEngineState() == Cocos2dxLib.b5.LAUNCH)) {
                glView.destroyOnDetach = true
                Cocos2dxLib.setEngineState(Cocos2dxLib.b5.DESTROYING)
            }
        }

        // Path one: code -2, and the stored completion is run and cleared in the background right
        // after stopGame sets it.
        if (!gameDestroyed) {
            stopGame(-2, null, enventListener)
            launchInBackground {

                pendingDestroyCallback?.invoke()
                pendingDestroyCallback = null
            }

            return
        }

        // Path two: with no callback or an idle engine, the game script is not asked; it stops
        // with code 2 and runs the completion at once.
        if (callback == null || Cocos2dxLib.getEngineState() == Cocos2dxLib.b5.IDLE) {

            stopGame(2, null, enventListener)

            launchInBackground {


                pendingDestroyCallback?.invoke()
                pendingDestroyCallback = null
            }

            return
        }


        // Path three: asks the game script to destroy itself, with a 1000 ms limit, by running
        // CallbackTimeoutCoroutine as a suspend block inside a GlobalScope coroutine.
        GlobalScope.launch {
            (CallbackTimeoutCoroutine(
                1000L,
                { resultParam ->
                    when (resultParam.code) {
                        -1 -> {
                            // Timeout (code -1): a synthesized message is used, and the completion
                            // runs here only if gameDestroyed is false.
                            stopGame(-1, null, enventListener)
                            if (!gameDestroyed) {
                                launchInBackground {
                                    pendingDestroyCallback?.invoke()
                                    pendingDestroyCallback = null
                                }
                            }

                            return@CallbackTimeoutCoroutine
                        }

                        else -> {
                            // Any other code passes the game's own result entity, so the
                            // completion delivers it unchanged instead of a synthesized one.
                            stopGame(resultParam.code, resultParam, enventListener)
                        }
                    }
                },
                HashMap<String, Any?>().apply {
                    if (!containsKey(StringDecoder.AppUtils.stripNoiseChars("gam\$eId"))) {
                        put(StringDecoder.AppUtils.stripNoiseChars("gam\$eId"), gameId)
                    }
                },
                this@GameSession,
                StringDecoder.AppUtils.stripNoiseChars("des\$tro%yGa&me"),
                null
            ) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /**
     * Registers twelve handlers, each wrapping the same webBridge; like the other setters, it does
     * nothing once callbackBridge is null.
     */
    override fun setStateListener(webBridge: WebBridge) {

        callbackBridge?.registerCommand(OpenUrlCommand(webBridge))

        callbackBridge?.registerCommand(UploadImageHandler(webBridge))

        callbackBridge?.registerCommand(SetNavBarCommand(webBridge))

        callbackBridge?.registerCommand(DeleteAccountCommand(webBridge))

        callbackBridge?.registerCommand(ShareCommand(webBridge))

        callbackBridge?.registerCommand(CloseWebHandler(webBridge))

        callbackBridge?.registerCommand(RechargeHandler(webBridge))

        callbackBridge?.registerCommand(SubmitFeedbackHandler(webBridge))

        callbackBridge?.registerCommand(UploadPdfHandler(webBridge))

        callbackBridge?.registerCommand(GetTokenCommand(webBridge))

        callbackBridge?.registerCommand(UploadVideoHandler(webBridge))

        callbackBridge?.registerCommand(ScriptCommandHandler(webBridge)) //openCheckout
    }

    override fun setCompletionListener(reportListener: ReportListener) {
        callbackBridge?.registerCommand(OnPlayerStateChangeCommand(reportListener))
    }

    /**
     * ResourceListener is listeners.NativeCallHandler under an alias; it is wrapped by the
     * separate app.jsbridge3.NativeCallHandler that has the same simple name.
     */
    override fun setResourceListener(handler: ResourceListener) {
        callbackBridge?.registerCommand(NativeCallHandler(handler))
    }

    fun stopGame(
        code: Int,
        result: CallBackEntity?,
        callback: CallBackFuc?
    ) {
        Logger.instance.i("8ebeee", "df90f5f806d")
        // Only stored here, not run. When invoked, it delivers result if present, or else a new
        // entity. For example, code -1 gets the timeout text, -2 the not-initialised text, and any
        // other code such as 2 the success text, each with gameId and the current time.
        pendingDestroyCallback = {
            gameDestroyed = false
            callback?.let { enventListener ->
                val message = when (code) {
                    -1 -> StringDecoder.AppUtils.stripNoiseChars("des\$tro%y g&ame' ti(meo)ut.")
                    -2 -> StringDecoder.AppUtils.stripNoiseChars("Don\$'t %nee&d d'est(roy) ga*me,+ ga,me -eng.ine/ ob0jec1t i2s n3ot 4ini5t.")
                    else -> StringDecoder.AppUtils.stripNoiseChars("des\$tro%y g&ame' su(cce)ss.")
                }

                enventListener(result ?: CallBackEntity(code, message, gameId, System.currentTimeMillis(), null))
            }
        }

        //取消音频焦点
        synchronized(Cocos2dxAudioFocusManager::class.java) {
            Cocos2dxAudioFocusManager.b5?.let {
                val audioManager =
                    it.context.getSystemService(StringDecoder.AppUtils.stripNoiseChars("aud\$io")) as AudioManager?
                val result: Int =
                    audioManager!!.abandonAudioFocus(Cocos2dxAudioFocusManager.n)

                // Only the log level depends on the result; the listener release and clearing
                // below happen either way.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    Log.d(
                        StringDecoder.AppUtils.stripNoiseChars("Aud\$ioF%ocu&sMa'nag(er"),
                        StringDecoder.AppUtils.stripNoiseChars("aba\$ndo%nAu&dio'Foc(us )suc*cee+d!")
                    )
                } else {
                    Log.e(
                        StringDecoder.AppUtils.stripNoiseChars("Aud\$ioF%ocu&sMa'nag(er"),
                        StringDecoder.AppUtils.stripNoiseChars("aba\$ndo%nAu&dio'Foc(us )fai*led+!")
                    )
                }
                Cocos2dxAudioFocusManager.b5!!.n(FocusRelease())
                Cocos2dxAudioFocusManager.b5 = null
            }
        }

        // The outer try logs any failure, so cleanup may stop part way through, leaving the later
        // fields set.
        launchInBackground {
            try {
                networkCallback?.let {
                    // A failed unregister is logged on its own so the remaining references are
                    // still cleared.
                    try {
                        val connectivityManager = context?.getSystemService(
                            StringDecoder.AppUtils.stripNoiseChars("con\$nec%tiv&ity")
                        ) as? ConnectivityManager
                        connectivityManager?.unregisterNetworkCallback(it)
                    } catch (e: Exception) {
                        Logger.instance.e(
                            "fe8486",
                            "123233ac89$e"
                        )
                    }
                }

                networkCallback = null
                context = null

                // Copied to a local because the field is nulled right after, before the posted
                // main-thread removal runs.
                val layout = containerLayout
                scope.launch { layout?.removeAllViews() }

                containerLayout = null

                // Clearing the handlers and dropping the bridge turns later registerCommand and
                // sendCommand calls into no-ops.
                callbackBridge?.commands?.handlers?.clear()

                callbackBridge = null

                if (cocosAccelerometer != null) {

                    cocosAccelerometer = null
                }

                orientationHelper = null

                if (glSurfaceView != null) {
                    glSurfaceView = null
                }
            } catch (e: Exception) {
                Logger.instance.e("8ebeee", "3d072f4" + e.message, e)
            }
        }

    }

    override fun callJavaScript(name: String, params: HashMap<String, Any?>) {
        //游戏引擎未初始化或正在销毁时不调js事件
        if (Cocos2dxLib.getEngineState() == Cocos2dxLib.b5.IDLE || Cocos2dxLib.getEngineState() == Cocos2dxLib.b5.DESTROYING) {
            return
        }


        Logger.instance.i(
            "8ebeee",
            "5f38e7ddb" + name
        )

        // The caller's map is changed in place; a gameId the caller supplied is kept.
        if (!params.containsKey(StringDecoder.AppUtils.stripNoiseChars("gam\$eId"))) {
            params.put(StringDecoder.AppUtils.stripNoiseChars("gam\$eId"), gameId)
        }
        callbackBridge?.sendCommand(name, params, null)
    }
}
