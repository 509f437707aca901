/*
 * Function object that, given an observer handle, calls its pause method.
 */
package app.gartatia

object PauseCaller : (ObserverHandle) -> Unit {
  override fun invoke(p1: ObserverHandle) {
    return p1.pause()
  }
}
