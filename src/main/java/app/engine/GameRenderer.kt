/*
 * Bridges GL surface callbacks to the Cocos2dx native engine and relays engine status, launch
 * results and JS bridge commands to listeners. GameRenderer runs once per surface:
 * onSurfaceCreated waits out or rejects a previous engine that is still being destroyed, and
 * starts the engine under a class-wide lock. The engineStarted flag then gates resizing and frame
 * rendering. GameEngineCallback reacts to native status codes by installing the JS bridge on
 * success, or by releasing the GL thread and deleting resources on chosen failures. The small
 * Lambda classes adapt untyped callbacks to sessions, listeners or coroutine continuations.
 */
package app.engine

import analytics.AudioMixingHelper as EventReporter
import android.util.Log
import android.view.View
import app.files.FileUtils
import app.game4.ResourceLoadCallback as GameStartCallback
import app.game4.Logger
import app.jsbridge3.ResultCallback
import app.jsbridge3.SetBackgroundAlphaCommand
import app.offline.ResourceHelper
import app.offline.sync.DeleteResourceTask
import app.offline.sync.ProjectTaskLauncher
import app.text.StringDecoder
import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView
import com.beltevik.lib.game.engine.GLTextureView2
import com.beltevik.lib.game.model.bridge.CallBackEntity
import com.beltevik.lib.game.model.bridge.JsParam
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import listeners.ResultListener
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.cocos2dx.lib.Cocos2dxLib

/**
 * GL 渲染桥接：GLTextureView2 回调转发到 Cocos2dx。
 */
class GameRenderer : GLTextureView2.GLRenderer {
    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Target milliseconds per frame, stored in the companion so every renderer reads the same
         * value; 16 ms caps drawing at about 62 frames per second.
         */
        var frameIntervalMs: Long = 16L
    }

    /**
     * Upper bound on 30 ms waits in onSurfaceCreated; with the default 0 the wait loop never
     * sleeps.
     */
    var sleepRetries = DEFAULT_FLAG
    var packagePath: String? = null
    var surfaceView: Cocos2dxGLSurfaceView? = null
    var initWidth = DEFAULT_FLAG
    var initOrientation = DEFAULT_FLAG
    var startListener: Cocos2dxLib.OnGameEngineStartListener? = null
    /**
     * Set only after nativeInit succeeds; onSurfaceChanged and onDrawFrame do nothing until then,
     * and onSurfaceCreated returns early once it is set.
     */
    @JvmField var engineStarted = false
    var paused = false

    override fun onSurfaceCreated() {
        if (engineStarted) {
            Log.w(
                StringDecoder.decode("Coc\$os2%dxR&end'ere(r"),
                StringDecoder.decode("onS\$urf%ace&Cre'ate(d, )Rep*eat+ ex,ecu-tio.n")
            )
            return
        }
        try {
            // True when an engine is still in DESTROYING while this renderer's view is the current
            // view, i.e. the same view is being reused.
            val isReboot =
                Cocos2dxLib.getEngineState() == Cocos2dxLib.b5.DESTROYING && surfaceView == Cocos2dxGLSurfaceView.CurrentView.current
            Log.w(
                StringDecoder.decode("Coc\$os2%dxR&end'ere(r"),
                StringDecoder.decode("onS\$urf%ace&Cre'ate(d, )ove*rla+p:") + isReboot + " " + Cocos2dxLib.getEngineState()
            )
            if (surfaceView != Cocos2dxGLSurfaceView.CurrentView.current || isReboot) {
                // Post-decrement: with sleepRetries = 3 the thread sleeps at most three times, and
                // the field ends at -1 if the state never leaves DESTROYING.
                while (Cocos2dxLib.getEngineState() == Cocos2dxLib.b5.DESTROYING && sleepRetries-- > 0) {
                    Thread.sleep(30)
                    Log.w(
                        StringDecoder.decode("Coc\$os2%dxR&end'ere(r"),
                        StringDecoder.decode("onS\$urf%ace&Cre'ate(d, )sle*ep,+ sl,eep-Cou.nt:") + sleepRetries
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(
                StringDecoder.decode("Coc\$os2%dxR&end'ere(r"),
                StringDecoder.decode("onS\$urf%ace&Cre'ate(d, )sle*ep,+ e:") + e.message,
                e
            )
        }
        // After waiting, a state still in DESTROYING is either reported as -6 (native side still
        // launching) or forced to PREPARE so initialisation can go on.
        if (Cocos2dxLib.getEngineState() == Cocos2dxLib.b5.DESTROYING) {
            if (Cocos2dxLib.nativeIsLaunching()) {
                Log.w(
                    StringDecoder.decode("Coc\$os2%dxR&end'ere(r"),
                    StringDecoder.decode("onS\$urf%ace&Cre'ate(d, )Wai*tin+g f,or -a t.ime/out0, t1he 2las3t g4ame5 en6gin7e o8bje9ct :is ;sti<ll =bei>ng ?des@troAyed")
                )
                startListener?.onGameEngineInitialized(-6)
                return
            }
            Cocos2dxLib.setEngineState(Cocos2dxLib.b5.PREPARE)
        }
        // The class-level lock ensures only one renderer checks the state and calls nativeInit at
        // a time, so two surfaces cannot both start an engine.
        synchronized(GameRenderer::class.java) {
            if (Cocos2dxLib.getEngineState() != Cocos2dxLib.b5.PREPARE) {
                // IDLE reports -9 and any other non-PREPARE state reports -7; neither path starts
                // the engine.
                if (Cocos2dxLib.getEngineState() == Cocos2dxLib.b5.IDLE) {
                    Log.w(
                        StringDecoder.decode("Coc\$os2%dxR&end'ere(r"),
                        StringDecoder.decode("onS\$urf%ace&Cre'ate(d, )Pro*act+ive,ly -can.cel/ed 0the1 ga2me 3ini4tia5liz6ati7on.")
                    )
                    startListener?.onGameEngineInitialized(-9)
                } else {
                    Log.w(
                        StringDecoder.decode("Coc\$os2%dxR&end'ere(r"),
                        StringDecoder.decode("onS\$urf%ace&Cre'ate(d, )The*re +alr,ead-y e.xis/ts 0a g1ame2 en3gin4e o5bje6ct")
                    )
                    startListener?.onGameEngineInitialized(-7)
                }
                return
            }
            Cocos2dxLib.nativeInit(initWidth, initOrientation, packagePath, startListener)
            engineStarted = true
        }
        System.nanoTime()
        System.nanoTime()
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
        if (engineStarted) Cocos2dxLib.nativeOnSurfaceChanged(width, height)
    }

    /**
     * Paces frames by sleeping for the rest of the interval, e.g. with 16 ms and a 5 ms render it
     * sleeps 11 ms, while a 20 ms render gets no sleep.
     */
    override fun onDrawFrame() {
        if (!paused && engineStarted) {
            val frameStart = System.currentTimeMillis()
            Cocos2dxLib.nativeRender()
            val frameEnd = System.currentTimeMillis()
            val targetFrameMs = frameIntervalMs
            val frameDelta = frameEnd - frameStart
            if (frameDelta < targetFrameMs) {
                try {
                    Thread.sleep(targetFrameMs - frameDelta)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onResume() {
    }
}

/** 引擎未回报初始化结果时，提示游戏视图分辨率可能不匹配。 */
class ResolutionCheckJob(
    val resolutionMismatch: Ref.BooleanRef,
    val resultCallback: ResultListener?,
    val gameView: Any
) {
    /** 判断并通知游戏窗口是否满足分辨率条件。 */
    fun run() {
        // Any status from the engine leaves this flag true, when the same BooleanRef is shared
        // with GameEngineCallback.onStatus; in that case no mismatch is reported.
        if (resolutionMismatch.element) return
        if (resultCallback != null) {
            // Reports -13 with the view's width and height; gameView must be a
            // Cocos2dxGLSurfaceView or the cast throws.
            resultCallback.onFailure(
                -13,
                StringDecoder.decode("May\$be %gam&eVi'ew(") +
                    (gameView as Cocos2dxGLSurfaceView).width +
                    StringDecoder.decode(", ") +
                    gameView.height +
                    StringDecoder.decode(") c\$ont%ain&er 'doe(s n)ot *mat+ch ,gam-e r.eso/lut0ion1 re2qui3rem4ent5s.")
            )
        }
    }
}

/** 将网络状态变化转发到 JS 通道。 */
class NetworkStatusForwarder(val game: GameSession) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument must be a Number; it is sent as the status field of the network command,
        // and nothing is sent when callbackBridge is null.
        val statusVal = (p1 as Number).toInt()
        val bridgeInst = game.callbackBridge
        bridgeInst?.sendCommand(
            StringDecoder.decode("net\$wor%kSt&atu'sCh(ang)e"),
            mutableMapOf(Pair(StringDecoder.decode("sta\$tus"), statusVal)),
            null
        )
    }
}

/** 处理引擎资源创建、JS Bridge 注册与初始化状态处理。 */
class GameEngineCallback(
    val engineState: Ref.BooleanRef,
    val engineHolder: GameSession,
    val startTime: Long,
    cocosView: Cocos2dxGLSurfaceView,
    val viewType: Int,
    startCallback: GameStartCallback?
) : Cocos2dxGLSurfaceView.StatusListener {
    val surfaceView: Any = cocosView
    val onReady: ResultListener? = startCallback

    /**
     * Clears the native call interface first, then runs the session's pending destroy callback
     * once in the background and drops it so it cannot run again.
     */
    override fun onReleased() {
        Logger.instance.i("8ebeee", "d9637")
        Cocos2dxJavascriptJavaBridge.setCallNativeInterface(StringDecoder.decode("And\$roi%dJS&Bri'dge"), null)
        val session = engineHolder
        FileUtils.launchInBackground { session.pendingDestroyCallback?.invoke(); session.pendingDestroyCallback = null }
        ResourceHelper.updateTagSet(engineHolder.gameId, startTime.toString(), true, false)
    }

    override fun onStatus(i: Int) {
        // Marked for every status code, success or failure, so a caller holding the same ref can
        // tell the engine answered.
        engineState.element = true
        val statusMsg = Cocos2dxLib.getStatusMsg(i)
        val listener = onReady
        val n = engineHolder
        // Status 0 is success: the JS bridge is installed before the listener is told, so commands
        // sent from onSuccess find a registered interface.
        if (i == 0) {
            engineHolder.gameDestroyed = true
            Logger.instance.i("8ebeee", "d1bbd")
            Cocos2dxJavascriptJavaBridge.setCallNativeInterface(
                StringDecoder.decode("And\$roi%dJS&Bri'dge"), NativeCallBridge(engineHolder)
            )
            n.callbackBridge?.registerCommand(SetBackgroundAlphaCommand(object : ResultCallback {
                override fun onResult(color: Int) {
                    // The target view depends on the superclass name of the surface view: a match
                    // selects glSurfaceView, anything else selects containerLayout. The colour
                    // change is posted to that view's queue.
                    val canonicalName = surfaceView.javaClass.superclass.canonicalName
                    val target: View? = if (canonicalName != null &&
                        canonicalName == StringDecoder.decode("and\$roi%d.o&pen'gl.(GLS)urf*ace+Vie,w")
                    ) n.glSurfaceView else n.containerLayout
                    if (target != null) {
                        target.post(BackgroundColorTask(target, color, viewType))
                    }
                }
            }))
            FileUtils.launchInBackground { listener?.onSuccess() }
            ResourceHelper.updateTagSet(engineHolder.gameId, startTime.toString(), true, true)
        } else {
            Logger.instance.w("8ebeee", "8e770$i" + "e893db5d254" + statusMsg)
            // Codes -3, -6, -7 and -10 skip releasing the GL thread; every other failure releases
            // it, e.g. -9 releases and -5 releases too.
            if (i == -3 || i == -6 || i == -7 || i == -10) {
            } else {
                Cocos2dxLib.nativeReleaseSyncGLThread()
            }
            // These codes also delete the game's resource entry, keyed by the decoded prefix plus
            // gameId; -5 therefore both releases and deletes, while -6 does neither.
            if (i == -12 || i == -11 || i == -8 || i == -5 || i == -4) {
                val keys = Collections.singletonList(StringDecoder.decode("n_") + engineHolder.gameId)
                ProjectTaskLauncher.deleteResourceBatch(DeleteResourceTask(keys, null, StringDecoder.decode("0")))
            }
            // The failure listener gets the raw code and its status message, through the same
            // background launcher used on success.
            FileUtils.launchInBackground { listener?.onFailure(i, statusMsg) }
        }
    }

    /**
     * Logs the engine error and reports it with the game id, the start time as play time, the
     * message and the stack.
     */
    override fun onEngineError(category: String, message: String, stack: String) {
        Logger.instance.i("8ebeee", ("5c8f7e80" + category + "88929266402" + message + "fa35218149e") + stack)
        EventReporter.report(
            StringDecoder.decode("fl_\$gam%e_e&xce'pti(on"),
            StringDecoder.decode("coc\$os"),
            engineHolder.gameId,
            Pair(StringDecoder.decode("pla\$yti%me"), startTime.toString()),
            Pair(StringDecoder.decode("err\$or_%mes&sag'e"), message.toString()),
            Pair(StringDecoder.decode("sta\$ck"), stack.toString())
        )
    }
}

/** 处理 WebView 模式下的启动成功/失败回调。 */
class LaunchResultHandler(
    val game: H5GameHost,
    startCallback: GameStartCallback?
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    val callback: ResultListener? = startCallback

    override fun invoke(p1: Any?, p2: Any?) {
        // Code 200 marks the host as started, notifies success and updates the tag set; any other
        // code goes to onFailure with the message, which may be null.
        val code = (p1 as Number).toInt()
        val msg = p2 as String?
        if (code == 200) {
            game.resultFlag = true
            callback?.onSuccess()
            ResourceHelper.updateTagSet(
                game.config.gameInfo.gameId,
                game.playTime.toString(),
                false,
                true
            )
        } else {
            callback?.onFailure(code, msg)
        }
    }
}

/** 适配协程回调，将结果转发给 suspend 续体。 */
class ContinuationResumer(
    val continuation: Continuation<CallBackEntity>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument must be a CallBackEntity; a second call on the same continuation throws
        // because it can be resumed only once.
        continuation.resume(p1 as CallBackEntity)
    }
}

/** WebView 模式下的 JS 命令转发。 */
class H5StatusNotifier(val game: H5GameHost) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Same command and status field as NetworkStatusForwarder, but it is wrapped in a JsParam
        // and sent straight to the host's game view.
        val currentStatus = (p1 as Number).toInt()
        game.gameView.sendCommand(
            JsParam(
                StringDecoder.decode("net\$wor%kSt&atu'sCh(ang)e"),
                mapOf(Pair(StringDecoder.decode("sta\$tus"), currentStatus))
            ),
            null
        )
    }
}

/** 可选透传回调：回调存在时透传，否则忽略。 */
class OptionalCallbackForwarder : Lambda<Unit>(1), Function1<Any?, Unit> {
    val listener: Function1<CallBackEntity, Unit>? = null

    override fun invoke(p1: Any?) {
        // The cast runs before the null check, so a non-CallBackEntity argument throws even when
        // there is no listener.
        val entity = p1 as CallBackEntity
        listener?.invoke(entity)
    }
}

/**
 * 等待 H5 游戏销毁完成，内部统一用 JSBridge 协议发呼叫，但外部暴露为 suspend。
 */
class DestroyGameJob(val game: H5GameHost) {

    /**
     * Suspends until the destroyGame command's callback fires and returns its entity; if the view
     * never calls back, the caller stays suspended.
     */
    suspend fun run(): CallBackEntity = suspendCoroutine { continuation ->
        val params = LinkedHashMap<String, Any?>()
        // The command's only parameter is the view's current gameId, put into an ordered map.
        params[StringDecoder.decode("gam\$eId")] = game.gameView.gameId
        game.gameView.sendCommand(
            JsParam(StringDecoder.decode("des\$tro%yGa&me"), params)
        ) { entity ->
            continuation.resume(entity)
        }
    }
}
