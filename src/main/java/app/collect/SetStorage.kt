package app.collect

/**
 * The arrays of a hash-sorted set: the first [size] slots of [hashes] hold the elements' hash codes
 * in ascending order, and [values] holds each element at the index of its hash.
 */
class SetStorage(
    @JvmField var hashes: IntArray = IntArray(0),
    @JvmField var values: Array<Any?> = arrayOfNulls(0),
    @JvmField var size: Int = 0
)
