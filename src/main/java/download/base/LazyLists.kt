package download.base

object LazyLists {
    // Shared list, created on first access
    @JvmField
    val emptyListProvider = lazy {
        ArrayList<Any>()
    }

    /** The shared list, under the name the download loader adds its torrent tasks to. */
    val torrentTasks: ArrayList<Any>
        get() = emptyListProvider.value
}
