package containers

/** Shared empty arrays, the element arrays of containers with no slots. */
object EmptyArrays {
    @JvmField
    val OBJECTS: Array<Any?> = arrayOfNulls(0)
}
