/*
 * A function whose result is null whatever input it is given.
 */
package app.room.panel

object NullResultFunction : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return null
  }
}
