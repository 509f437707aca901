package unnamed

/** [StringBuilderExt.appendIntAndText] as the extension the toString builders call. */
fun StringBuilder.appendIntAndText(value: Any?, label: String): StringBuilder =
    StringBuilderExt.appendIntAndText(this, value, label)

/** [StringFieldAppender.appendTwoStrings] as the extension the toString builders call. */
fun StringBuilder.appendTwoStrings(value: Any?, label: String): StringBuilder =
    StringFieldAppender.appendTwoStrings(this, value, label)
