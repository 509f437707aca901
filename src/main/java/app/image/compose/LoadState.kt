package app.image.compose

/** What an image load has reached. */
sealed class LoadState<out T> {
    /** The load finished with [resource]. */
    class Loaded<T>(val resource: T) : LoadState<T>()

    /** The load failed. */
    object Failed : LoadState<Nothing>()
}
