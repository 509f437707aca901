/*
 * Returns a new IncomingCallComponent on every call, with no instance cached or shared.
 */
package app.factory

import lorrirel.IncomingCallComponent

/** Creates a new [lorrirel.IncomingCallComponent]. */
object ConstructorFactory1 : Function0<IncomingCallComponent> {
  override operator fun invoke(): IncomingCallComponent = IncomingCallComponent()
}
