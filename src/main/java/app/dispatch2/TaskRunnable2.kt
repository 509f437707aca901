/*
 * Holds a Runnable whose caseIndex selects one task. target and payload are cast to the types that
 * task needs. The tasks are unrelated: a list handed to a handler, a lifecycle observer
 * registration, shutting down a camera thread while completing a future, ending a scheduled job,
 * and a first-run report of package info. Indices not matched explicitly go to the first-run
 * report, which requires a Context target and a String payload.
 */
package app.dispatch2

import app.animation.MediaUtils as AppActions
import android.app.job.JobParameters
import android.content.Context
import android.os.Build
import androidx.concurrent.futures.CallbackToFutureAdapter
import camera.SerialExecutor
import camera.ThreadConfig
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.netease.nimlib.apm.event.a_2
import com.netease.nimlib.net.trace.TraceRoute
import app.upload.ErrorLogger as ErrorLog
import pkginfo.PackageInfoHelper
import app.prefs.AppPrefs
import app.runtime.HostActivity as ScreenOwner
import text.StringCodec
import app.base.PayManager as PageTracker

class TaskRunnable2(val caseIndex: Int, val target: Any?, val payload: Any?) : Runnable {
  override fun run() {
    when(caseIndex) {
      // The payload list goes to the handler unchanged.
      0 -> with(target as ListHandler) {
        handle(payload as List<*>)
      }
      2 -> with(target as ScreenOwner) { 
        val state = payload as PageTracker
        kotlin.jvm.internal.e8_2.aM(lifecycle, PageTracker.Observer(this, state))
      }
      3 -> with(target as com.facebook.bQ.b5) { 
        (this as com.facebook.bQ.cx).n()
      }
      // When a handler thread exists, a serial executor's delegate is shut down, the thread quits,
      // and the future completes with null.
      1 -> with(target as ThreadConfig) {
        @Suppress("UNCHECKED_CAST")
        val completer =
          payload as CallbackToFutureAdapter.Completer<Void>
        // With no handler thread, nothing is shut down and the future completes with null at once.
        mHandlerThread?.let { handlerThread ->
          val executor = mExecutor
          // Only a SerialExecutor's delegate is shut down. The check and the shutdown run under
          // its lock, so nothing holding that lock can observe a half-finished state between them.
          // Other executor types are left running.
          if (executor is SerialExecutor) {
            val serial = executor
            synchronized(serial.lock) {
              if (!serial.delegate.isShutdown) {
                serial.delegate.shutdown()
              }
            }
          }
          // quit drops messages that haven't been delivered yet, so work still queued on the
          // thread never runs.
          handlerThread.quit()
          completer.set(null)
        } ?: completer.set(null)
      }
      // The transport job's end, through JobService's public jobFinished (the step's body is the
      // library's private lambda, which ends the job without a reschedule).
      4 -> (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
      5 -> a_2.n(target as a_2, payload as Context)
      6 -> TraceRoute.a7(target as TraceRoute, payload as TraceRoute.b)
      else -> with(target as Context) {
        // This cast is outside the try, so a non-String payload throws out of run() instead of
        // being logged.
        payload as String
        try {
          val sp = AppPrefs.store
          // The flag defaults to true, so the report is sent until the flag is stored as false.
          if (sp.reader().getBoolean(StringCodec.decode("fir\$st_%ini&t"), true)) {
            val p1 = PackageInfoHelper.get(this)
            if (p1 != null) {
              val pn = p1.packageName
              val vn = p1.versionName
              // From API 28 the long version code is read, because the int versionCode is
              // deprecated there.
              val vc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                p1.longVersionCode.toString()
              } else {
                p1.versionCode.toString()
              }
              AppActions.logEvent(
                StringCodec.decode("fl_\$web%_in&it"),
                StringCodec.decode("ver\$sio%n_c&ode") to vc,
                StringCodec.decode("ver\$sio%n_n&ame") to vn,
                StringCodec.decode("pac\$kag%e_n&ame") to pn,
                StringCodec.decode("ua") to payload
              )
              // The flag is cleared only after logEvent returns and only when package info was
              // found. A null package info leaves the flag set, so the next run tries again.
              sp.put(false, StringCodec.decode("fir\$st_%ini&t"))
            }
          }
        } catch (ex_: Exception) {
          // Any failure is logged here. If it happens before the put, the flag stays true and the
          // report is retried on a later run.
          ErrorLog.e("75375", "${ex_.message}d426b75", ex_)
        }
      }
    }
  }
}
