package compat

import android.app.PictureInPictureParams

/** Picture-in-picture parameters (API 26), under the name the live room's PiP controller builds them by. */
object PipParamsCompat {
    @JvmStatic
    fun newBuilder(): PictureInPictureParams.Builder = PictureInPictureParams.Builder()
}
