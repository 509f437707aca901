package download.base

object LazyLists {
    // Shared list, created on first access
    @JvmField
    val emptyListProvider = lazy {
        ArrayList<Any>()
    }
}
