/*
 * Returns a fresh LorriRelBackCallStub each time it is invoked; no instance is kept.
 */
package app.factory

import app.call.components.LorriRelBackCallStub

/** Creates a new [app.call.components.LorriRelBackCallStub]. */
object ConstructorFactory14 : Function0<LorriRelBackCallStub> {
  override operator fun invoke(): LorriRelBackCallStub = LorriRelBackCallStub()
}
