package app.settings3

/** Which camera a frame comes from. */
enum class CameraPosition {
    FRONT,
    BACK
}
