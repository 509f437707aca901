/*
 * Function object that calls resume on the observer handle it receives, the counterpart of
 * PauseCaller.
 */
package app.gartatia

// ============================================================================
// State Dispatching Callers
// ============================================================================

object ResumeCaller : (ObserverHandle) -> Unit {
  override fun invoke(p1: ObserverHandle) {
    return p1.resume()
  }
}
