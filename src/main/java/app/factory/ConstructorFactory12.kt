/*
 * Returns a fresh LorriRelComponent on every invocation; nothing is cached.
 */
package app.factory

import app.lorrirel.LorriRelComponent

/** Creates a new [app.lorrirel.LorriRelComponent]. */
object ConstructorFactory12 : Function0<LorriRelComponent> {
  override operator fun invoke(): LorriRelComponent = LorriRelComponent()
}
