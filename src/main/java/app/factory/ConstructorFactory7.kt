package app.factory

import lorrirel.PreConnectCallComponent as AnchorSystemCallComponent

/** Creates a new [lorrirel.PreConnectCallComponent], the anchor system-call component. */
object ConstructorFactory7 : Function0<AnchorSystemCallComponent> {
  /**
   * Returns a new instance on every call; nothing is cached.
   */
  override operator fun invoke(): AnchorSystemCallComponent = AnchorSystemCallComponent()
}
