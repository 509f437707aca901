/*
 * Returns null for every argument, ignoring the value passed in.
 */
package app.livestate

object NullValueMapper : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return null
  }
}
