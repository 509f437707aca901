package app.settings

/**
 * Display settings the live private-call invite reads. GUESS: nothing in the tree holds a
 * partner-avatar setting, so the partner's avatar is not hidden (false, the type's default).
 */
object AppSettings {
    @JvmStatic
    fun hidePartnerAvatar(): Boolean = false
}
