/*
 * Returns a new SmartMatchFragment on every call; no fragment is reused.
 */
package app.factory

import lorrirel.SmartMatchFragment

/** Creates a new [lorrirel.SmartMatchFragment]. */
object ConstructorFactory3 : Function0<SmartMatchFragment> {
  override operator fun invoke(): SmartMatchFragment = SmartMatchFragment()
}
