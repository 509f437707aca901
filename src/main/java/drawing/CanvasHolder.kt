package drawing

import android.graphics.Canvas

/** Holds the Android canvas that draws into an image (the canvas helper sets it to one over the image's bitmap). */
class CanvasHolder {
    lateinit var internalCanvas: Canvas
}
