/*
 * Wraps a plain callback as a LiveData Observer whose equality and hash come from the callback, so
 * wrappers of one lambda compare equal.
 */
package app.nearby

import androidx.lifecycle.Observer

internal class ObserverWrapper<T>(
  private val callback: (T) -> Unit
) : Observer<T> {
  override fun onChanged(value: T) {
    callback(value)
  }

  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is ObserverWrapper<*> && callback == other.callback
  }

  override fun hashCode(): Int {
    return callback.hashCode()
  }
}
