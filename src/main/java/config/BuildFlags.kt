package config

/**
 * Build-time defaults of two developer switches that AppPreferences reads when they were never
 * set: the network verification and the easter-egg (developer) switch. Both start off, as in a
 * release build (a guess: the tree shows no build's values).
 */
object BuildFlags {
    const val NETWORK_VERIFY_DEFAULT = false
    const val EASTER_EGG_DEFAULT = false
}
