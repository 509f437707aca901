package app.animation2

/**
 * Told when one fetch of an animation's mixed-in resources (its text or image) has stored its
 * result on the texture target; the fetch callbacks signal it through [complete] as their last step.
 */
fun interface CompletionCallback {
    fun onComplete()

    companion object {
        @JvmStatic
        fun complete(callback: CompletionCallback) = callback.onComplete()
    }
}
