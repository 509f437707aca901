/*
 * Returns a new VelvoToCall on every invocation, with nothing cached.
 */
package app.factory

import app.call.components.VelvoToCall

/** Creates a new [app.call.components.VelvoToCall]. */
object ConstructorFactory15 : Function0<VelvoToCall> {
  override operator fun invoke(): VelvoToCall = VelvoToCall()
}
