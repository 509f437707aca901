package compat

import android.app.PictureInPictureParams
import android.graphics.Rect

/** The picture-in-picture source rect hint, under the name the live room's PiP controller sets it by. */
object PipSourceCompat {
    /** Sets [rect] (the player's bounds on screen) as the builder's source rect hint. */
    @JvmStatic
    fun applySourceRect(builder: PictureInPictureParams.Builder, rect: Rect): PictureInPictureParams.Builder =
        builder.setSourceRectHint(rect)
}
