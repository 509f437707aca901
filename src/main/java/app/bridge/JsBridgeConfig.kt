package app.bridge

/**
 * What a web screen's bridge commands share: the screen's command provider, and the addresses a
 * netRequest call falls back to when the page names none.
 */
class JsBridgeConfig(@JvmField val provider: SessionRepository?) {
    var instantConnectionUrl: String? = null
    var persistentConnectionUrl: String? = null
}
