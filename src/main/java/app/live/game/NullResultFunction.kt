/*
 * A shared function object that ignores its argument and always returns null.
 */
package app.live.game

class NullResultFunction : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultFunction()
    }
}
