/*
 * Returns a new VideoCallFragment on every call, so no fragment is reused.
 */
package app.factory

import app.call.control.VideoCallFragment

/** Creates a new [app.call.control.VideoCallFragment]. */
object ConstructorFactory13 : Function0<VideoCallFragment> {
  override operator fun invoke(): VideoCallFragment = VideoCallFragment()
}
