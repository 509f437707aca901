package app.camera

import android.util.Size

/**
 * What a recording takes from the camera: the frame size and the frame rate (0 or less leaves the
 * recorder's own rate).
 */
class CameraInfo(@JvmField val size: Size, @JvmField val fps: Int)
