package resource

/** A loaded resource: the value it holds, its size in bytes, and its release. */
interface Res {
    fun get(): Any

    fun getSize(): Int

    fun recycle()
}
