package camera

/** Something that holds a resource until it is disposed of (the dispatch runnable disposes it). */
fun interface Disposer {
    fun dispose()
}
