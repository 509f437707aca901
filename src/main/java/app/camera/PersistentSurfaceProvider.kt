package app.camera

import android.media.MediaCodec
import android.view.Surface

/**
 * Makes the recorder's input surface (ScreenRecorderWrapper's surfaceHolder): a persistent input
 * surface, which the camera can draw into before and while the recorder runs. wrapper is the
 * recorder it is made for.
 */
class PersistentSurfaceProvider(wrapper: ScreenRecorderWrapper) : () -> Surface {
    override fun invoke(): Surface = MediaCodec.createPersistentInputSurface()
}
