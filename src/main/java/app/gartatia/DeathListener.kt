/*
 * Logs each reported process death, with scene, pid and LRU-kill flag, under the per-process tag.
 */
package app.gartatia

import app.upload.ErrorLogger

object DeathListener : (String, String, Int, Boolean) -> Unit {
  override fun invoke(scene: String, process: String, pid: Int, lru: Boolean) {
    ErrorLogger.Logger.d(
      AfterCallAction.processName,
      "Death Listener: process $pid-$process died on scene $scene, is LRU Kill? $lru",
    )
  }
}
