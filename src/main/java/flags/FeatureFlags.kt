package flags

/**
 * Features the server switches on for this user. [translationEnabled]: whether the user has the
 * translation function, as TranslationSync stores it after asking the server (false until a
 * successful answer).
 */
object FeatureFlags {
    @JvmField
    var translationEnabled: Boolean = false

    /** [translationEnabled], under the name the live room's tool panel checks before offering translation. */
    val translateEnabled: Boolean
        get() = translationEnabled
}
