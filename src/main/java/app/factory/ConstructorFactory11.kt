/*
 * Returns a new PreConnectCallComponent on every invocation, with nothing cached between calls.
 */
package app.factory

import lorrirel.PreConnectCallComponent

/** Creates a new [lorrirel.PreConnectCallComponent]. */
object ConstructorFactory11 : Function0<PreConnectCallComponent> {
  override operator fun invoke(): PreConnectCallComponent = PreConnectCallComponent()
}
