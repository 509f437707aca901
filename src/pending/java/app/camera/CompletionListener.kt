package app.camera

/** Told by the camera preview thread when a recording has finished. */
interface CompletionListener {
    fun onComplete()
}
