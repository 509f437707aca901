package call

/** The video call's switches that the call screen reads. */
object CallConfig {
    /**
     * Whether the server's un-paid guide (LastMinuteGuidePayCmd mark 4) blurs the call and offers
     * the free card. GUESS: no file sets it or names a setting for it, so it stays at false.
     */
    @JvmStatic
    var payGuideEnabled: Boolean = false
}
