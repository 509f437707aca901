package app.dialog

/** Takes a number argument and does nothing with it. */
object IgnoreArgLambda : (Any?) -> Unit {
    /**
     * Throws ClassCastException when v is null or not a Number.
     */
    override fun invoke(v: Any?) {
        (v as Number).toInt()
    }
}
