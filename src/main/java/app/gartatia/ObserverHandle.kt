package app.gartatia

/** An observer of the app's lifecycle: told when the watched side resumes and when it pauses. */
interface ObserverHandle {
    fun resume()

    fun pause()
}
