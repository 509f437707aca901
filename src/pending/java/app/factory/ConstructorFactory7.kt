package app.factory

import lorrirel.AnchorSystemCallComponent

/** Creates a new [lorrirel.AnchorSystemCallComponent]. */
object ConstructorFactory7 : Function0<AnchorSystemCallComponent> {
  /**
   * Returns a new instance on every call; nothing is cached.
   */
  override operator fun invoke(): AnchorSystemCallComponent = AnchorSystemCallComponent()
}
