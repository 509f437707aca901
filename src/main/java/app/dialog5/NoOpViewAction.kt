package app.dialog5

import android.view.View

/** Non-capturing singleton: a view callback that does nothing. */
object NoOpViewAction : (View) -> Unit {
  /**
   * As an object, one shared instance serves every caller, and the view passed in is ignored.
   */
  override fun invoke(v: View) {}
}
