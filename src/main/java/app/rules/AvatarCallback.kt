package app.rules

/** The rule entries app.flow2.CallbackAdapter loads rule files for. */
class AvatarCallback {
    /** One rule entry: its file is named prefix_suffix_rule; url, when given, is where it is downloaded from. */
    class Entry(
        @JvmField val prefix: String,
        @JvmField val suffix: String,
        @JvmField val url: String?,
    )
}
