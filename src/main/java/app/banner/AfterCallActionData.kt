package app.banner

/**
 * A banner's click link and what handles it: DebounceClickListener runs the banner's click step,
 * then hands [link] to [linkHandler] when there is one (the intimacy level-up banner sets the other
 * user's uid and its click).
 */
abstract class AfterCallActionData {
    @JvmField
    var link: String? = null

    lateinit var linkHandler: (String) -> Unit
}
