/*
 * Returns a new CallComponent on every call; nothing is cached.
 */
package app.factory

import lorrirel.CallComponent

/** Creates a new [lorrirel.CallComponent]. */
object ConstructorFactory5 : Function0<CallComponent> {
  override operator fun invoke(): CallComponent = CallComponent()
}
