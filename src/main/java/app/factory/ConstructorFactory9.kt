/*
 * Returns a fresh LorriRelScreen each time it is invoked; nothing is shared.
 */
package app.factory

import app.call.components.LorriRelScreen

/** Creates a new [app.call.components.LorriRelScreen]. */
object ConstructorFactory9 : Function0<LorriRelScreen> {
  override operator fun invoke(): LorriRelScreen = LorriRelScreen()
}
