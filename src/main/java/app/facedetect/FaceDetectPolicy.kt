package app.facedetect

/**
 * The local side of the face detection switch: the host link presenter turns face detection off
 * when this says it is disabled locally, whatever the remote flag says.
 */
object FaceDetectPolicy {

    /** Set when face detection is turned off on this device; off (false) until something sets it. */
    @JvmStatic
    var disabledLocally: Boolean = false

    @JvmStatic
    fun isDisabledLocally(): Boolean = disabledLocally
}
