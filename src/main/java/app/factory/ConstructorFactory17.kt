/*
 * Returns a new AnchorOutgoingCallComponent on every invocation, with no instance cached or
 * shared.
 */
package app.factory

import lorrirel.AnchorOutgoingCallComponent

/** Creates a new [lorrirel.AnchorOutgoingCallComponent]. */
object ConstructorFactory17 : Function0<AnchorOutgoingCallComponent> {
  override operator fun invoke(): AnchorOutgoingCallComponent = AnchorOutgoingCallComponent()
}
