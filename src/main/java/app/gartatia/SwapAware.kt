package app.gartatia

/** An observer handle that can tell whether its resume and pause calls are crossed. */
interface SwapAware {
    fun isSwapped(): Boolean
}
