/*
 * Builds a log tag once, on first read, that tells the main process apart from named subprocesses.
 */
package app.gartatia

import android.app.Application
import app.util3.AppInfoUtils as PackageNameProvider
import strings.decoded

internal object AfterCallAction {
  /**
   * Must be assigned before processName is first read; later assignments do not change the tag.
   */
  lateinit var application: Application

  val processName: String  by lazy {
    "GartaTia.lifecycle.Logger_" + "%-1\$0.1%0s".decoded.format(if (PackageNameProvider.isMainProcess(application)) {
      "Mai\$n".decoded
    } else {
      val v = PackageNameProvider.currentProcessName(application).split(":".decoded)
      if (v.size > 1) {
        val d = v[1]
        // Keeps at most the last 10 characters of the second split piece.
        d.substring(d.length - 10.coerceAtMost(d.length))
      } else {
        "unk\$now%n".decoded
      }
    })
  }
}
