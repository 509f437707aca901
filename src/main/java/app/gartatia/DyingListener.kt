/*
 * Logs each process reported as dying under the per-process tag, then always returns false.
 */
package app.gartatia

import app.upload.ErrorLogger

object DyingListener : (String, String, Int) -> Boolean {
  override fun invoke(scene: String, process: String, pid: Int): Boolean {
    ErrorLogger.Logger.d(AfterCallAction.processName, "Dying Listener: process $pid-$process is dying on scene $scene")
    return false
  }
}
