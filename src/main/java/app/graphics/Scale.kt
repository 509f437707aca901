package app.graphics

/** A horizontal and vertical scale factor; MediaUtils.defaultZoom is 1 by 1. */
class Scale(val scaleX: Float, val scaleY: Float)
