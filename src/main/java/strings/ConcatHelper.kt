package strings

/** [app.format.ConcatHelper.concat] under the name the gift sound player (app.util3.GiftSoundPlayer) imports. */
object ConcatHelper {
    /** Decoded [label], [first], decoded [label2], [second]; returns the text. */
    @JvmStatic
    fun join(label: String, builder: StringBuilder, first: Any?, label2: String, second: Any?): String =
        app.format.ConcatHelper.concat(label, builder, first, label2, second)
}
