package bytes

import resource.Res

/** A resource that holds a byte array; its size is the array's length, and releasing it keeps nothing else. */
class ByteArrayRes(private val bytes: ByteArray) : Res {
    override fun get(): Any = bytes

    override fun getSize(): Int = bytes.size

    override fun recycle() {
    }
}
