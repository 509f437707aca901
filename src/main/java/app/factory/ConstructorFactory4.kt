/*
 * Returns a fresh VideoCallComponent on every invocation, with nothing cached.
 */
package app.factory

import app.lorrirel.VideoCallComponent

/** Creates a new [app.lorrirel.VideoCallComponent]. */
object ConstructorFactory4 : Function0<VideoCallComponent> {
  override operator fun invoke(): VideoCallComponent = VideoCallComponent()
}
