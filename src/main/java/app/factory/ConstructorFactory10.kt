/*
 * Returns a fresh LorriRelBackCall each time it is invoked; no instance is kept.
 */
package app.factory

import app.call.components.LorriRelBackCall

/** Creates a new [app.call.components.LorriRelBackCall]. */
object ConstructorFactory10 : Function0<LorriRelBackCall> {
  override operator fun invoke(): LorriRelBackCall = LorriRelBackCall()
}
