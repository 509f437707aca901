/*
 * Returns a fresh AnchorFaceDetectionCallComponent each time it is invoked; no instance is kept or
 * shared.
 */
package app.factory

import lorrirel.AnchorFaceDetectionCallComponent

/** Creates a new [lorrirel.AnchorFaceDetectionCallComponent]. */
object ConstructorFactory6 : Function0<AnchorFaceDetectionCallComponent> {
  override operator fun invoke(): AnchorFaceDetectionCallComponent = AnchorFaceDetectionCallComponent()
}
