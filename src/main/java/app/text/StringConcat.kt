package app.text

/** A toString helper under the name its callers import; labels are hidden strings. */
object StringConcat {
    /** Decoded [label], [value] and decoded [label2]; returns the text. */
    @JvmStatic
    fun concat(label: String, builder: StringBuilder, value: Any?, label2: String): String =
        builder.append(AppUtils.stripNoiseChars(label)).append(value).append(AppUtils.stripNoiseChars(label2))
            .toString()

    /** Decoded [label] then [value] appended to [builder]; returns the text (the native pay page's log lines). */
    @JvmStatic
    fun concatWithBuilder(label: String, builder: StringBuilder, value: Any?): String =
        builder.append(AppUtils.stripNoiseChars(label)).append(value).toString()

    /** [concat] under the name other callers use. */
    @JvmStatic
    fun build(label: String, builder: StringBuilder, value: Any?, label2: String): String =
        concat(label, builder, value, label2)

    /** Appends the decoded [suffix] to [builder]; returns the text (a path with its extension). */
    @JvmStatic
    fun appendExtension(suffix: String, builder: StringBuilder): String =
        builder.append(AppUtils.stripNoiseChars(suffix)).toString()

    /** "Need impl <type> interface"-style text: the decoded [label], [type] and decoded [label2] (hands on to MessageFormatter.build). */
    @JvmStatic
    fun joinWithClass(label: String, builder: StringBuilder, type: Class<*>, label2: String): String =
        MessageFormatter.build(label, builder, type, label2)

    /** Appends [value] and [end] to [builder]; returns the text (the events' toString tails). */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()
}
