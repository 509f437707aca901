package app.strings

/** A toString helper under the name its callers import: a builder begun with two labelled ints. */
object LabeledBuilder {
    /** A builder holding [label], [first], [label2], [second] and [label3], for the caller to go on. */
    @JvmStatic
    fun start(label: String, first: Int, label2: String, second: Int, label3: String): StringBuilder =
        StringBuilder(label).append(first).append(label2).append(second).append(label3)
}
