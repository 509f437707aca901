package app.facetrack

/** The last face state the live pusher's face tracking reported. */
object FaceTrackState {
    /** Set by the pusher's face callback when tracking sees a face come or go. */
    var hasFace = false
        set(value) {
            field = value
            unsetId = if (value) 1 else 0
        }

    /** [hasFace], the cached state the anchor face tip reads. */
    val enabled: Boolean
        get() = hasFace

    /** The tracking status the anchor face tip reports: -1 until tracking has reported, then 1 with a face, 0 without. */
    var unsetId = -1
        private set
}
