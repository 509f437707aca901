package app.scale

/** How the animation player fits its video into the view: stretched, centred, or centre-cropped. */
enum class ScaleType {
    FIT_XY,
    CENTER,
    CENTER_CROP
}
