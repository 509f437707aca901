/*
 * Returns a fresh AnchorIncomingCallComponent each time it is invoked; no instance is kept.
 */
package app.factory

import lorrirel.AnchorIncomingCallComponent

/** Creates a new [lorrirel.AnchorIncomingCallComponent]. */
object ConstructorFactory2 : Function0<AnchorIncomingCallComponent> {
  override operator fun invoke(): AnchorIncomingCallComponent = AnchorIncomingCallComponent()
}
