package app.dispatch2

import android.app.ActivityManager
import android.content.ComponentName
import android.media.MediaPlayer
import android.os.Process
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.util3.AppLogger as BridgeLogger
import app.call2.CallController
import androidx.camera.core.impl.CameraInternal as CameraEntry
import camera.CameraEvent
import camera.CameraEventHandler
import camera.CameraRegistry
import com.luck.picture.lib.PictureSelectorActivity
import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView
import concurrency.AppDispatchers
import concurrency.AppDispatchers as AppScope
import coroutines.CoroutineLauncher
import app.jsbridge.WebBridge
import app.net2.ApiRequest
import org.cocos2dx.lib.CanvasRenderingContext2DImpl
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxLib
import pay.core.TranService
import app.result2.CommandRequest
import app.monitor.ServiceMonitor as ForegroundServiceMonitor
import app.support.Logger
import app.dispatch.TaskManager
import text.StringDecoder
import app.upload.ErrorLogger

/**
 * type selects the branch and how parent and task are cast. Any unmatched type, 7 and above
 * included, is treated as an ApiRequest error delivery.
 */
class DualTaskRunnable(
    @JvmField val type: Int,
    @JvmField val parent: Any?,
    @JvmField val task: Any?,
) : Runnable {
    override fun run() {
        if (type == TYPE_CAMERA_EVENT) {
            (parent as CameraEventHandler).handle(task as CameraEvent)
        } else if (type == TYPE_CAMERA_RELEASE) {
            val registry = parent as CameraRegistry
            val entry = task as CameraEntry
            // The release completer is resolved only when the last releasing camera is removed. It
            // is then cleared so a later release starts fresh. The `!!` requires releaseCompleter
            // to be set whenever this empties the set.
            synchronized(registry.lock) {
                registry.releasingCameras.remove(entry)
                if (registry.releasingCameras.isEmpty()) {
                    registry.releaseCompleter!!.set(null)
                    registry.releaseCompleter = null
                    registry.releaseFuture = null
                }
            }
        } else if (type == 2) {
            val request = parent as CommandRequest
            val bridge = task as WebBridge

            val stripNoiseChars = StringDecoder.stripNoiseChars("JsB\$rid%geC&all'bac(k")

            val stripNoiseChars1 = StringDecoder.stripNoiseChars("ope\$nUr%l=")
            val command = request.command
            BridgeLogger.js(stripNoiseChars, stripNoiseChars1 + command)

            val callService: CallController? = bridge.callService
            callService?.openChat(bridge.activity, command)
        } else if (type == TYPE_RUN) {
            val taskManager = parent as TaskManager
            val runnable = task as Runnable

            // Failures go to the task manager's handler with the current thread instead of
            // escaping run().
            try {
                runnable.run()
            } catch (e: Throwable) {
                taskManager.onUncaughtException(Thread.currentThread(), e)
            }
        } else if (type == TYPE_PLAYER) {
            val path = parent as PictureSelectorActivity
            val media = task as String
            // The new player is assigned before setup. If setup fails, the field keeps the
            // unprepared player and the error is only printed.
            path.xW = MediaPlayer()
            try {
                path.xW.setDataSource(media)
                path.xW.prepare() //预加载音频
                path.xW.setLooping(true) //循环
                path.Jb()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (type == TYPE_TEXT_RENDERING_CONTEXT_IMPL) {
            val imp = parent as Cocos2dxGLSurfaceView // 引擎实例
            val old = task as Cocos2dxGLSurfaceView
            // Engine teardown needs both a successful native release and this view still being
            // current. The detach coroutine is launched either way and receives ok.
            val ok: Boolean = Cocos2dxLib.nativeReleaseSyncGLThread()
            if (ok && imp == Cocos2dxGLSurfaceView.CurrentView.getCurrent()) {
                Cocos2dxHelper.release()
                CanvasRenderingContext2DImpl.destroy()
                Cocos2dxGLSurfaceView.currentView?.clear()
            } else {
                Log.w(
                    "Cocos2dxGLSurfaceView",
                    StringDecoder.stripNoiseChars("onD\$eta%che&dFr'omW(ind)ow *has+n't, co-cos. en/gin0e ") + old
                )
            }

            CoroutineLauncher.launch(
                AppScope.IO, AppDispatchers.defaultContext, null,
                Cocos2dxGLSurfaceView.DetachLambda(old, ok, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                2
            )
        } else if (type == TYPE_RPUSH) {
            val openServiceCompName = task as ComponentName
            StringDecoder.stripNoiseChars("")
            try {
                val am: ActivityManager? = ForegroundServiceMonitor.activityManager
                // Int.MAX_VALUE asks for every running service. Only this process's foreground
                // instances of the given component are reported.
                val services = am?.getRunningServices(Int.Companion.MAX_VALUE)
                if (services != null) {
                    val forePids = ArrayList<ActivityManager.RunningServiceInfo>()
                    for (si in services) {
                        if (si.pid == Process.myPid() && si.uid == Process.myUid() && si.service == openServiceCompName && si.foreground) {
                            forePids.add(si)
                        }
                    }
                    for (si in forePids) {
                        ErrorLogger.Logger.d(
                            ForegroundServiceMonitor.TAG, "service turned fg when create: " + si.service
                        )
                        val listener: ForegroundServiceMonitor.Listener? = ForegroundServiceMonitor.listener
                        listener?.onServiceForeground(si.service)
                    }
                }
            } catch (t: Throwable) {
                // Failures while querying running services are ignored
            }
        } else {
            val request = parent as ApiRequest<*>
            val t = task as Exception

            try {
                // A failing callback is always logged. It is rethrown only once TranService.config
                // is initialized.
                request.callback.onError(t)
            } catch (t: Exception) {
                Logger.error(
                    ApiRequest.logger,
                    StringDecoder.stripNoiseChars("net\$wor%k r&esp'ons(e e)xce*pti+on=") + t.message
                )

                if (TranService.config.initialized) {
                    throw t
                }
            }
        }
    }

    companion object {
        private const val TYPE_CAMERA_EVENT = 0

        private const val TYPE_CAMERA_RELEASE = 1

        private const val TYPE_RUN = 3

        private const val TYPE_PLAYER = 4

        private const val TYPE_TEXT_RENDERING_CONTEXT_IMPL = 5

        private const val TYPE_RPUSH = 6
    }
}
