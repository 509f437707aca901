package app.animation

/**
 * A fixed-size indexed list that [AppUtil.copyList] copies: [createEmpty] makes an empty list of
 * the same size, which is then filled slot by slot.
 */
interface CallScene {
    fun createEmpty(): CallScene

    fun getSize(): Int

    fun get(index: Int): Any?

    fun put(value: Any?, index: Int)
}
