/*
 * Returns a new LorriRelBackCallStub on every invocation, with no instance cached.
 */
package app.factory

import app.call.components.LorriRelBackCallStub

/** Creates a new [app.call.components.LorriRelBackCallStub]. */
object ConstructorFactory8 : Function0<LorriRelBackCallStub> {
  override operator fun invoke(): LorriRelBackCallStub = LorriRelBackCallStub()
}
