package app.codec

import app.api.KeyProvider

/** The key provider's map (its getMap), the table CryptoKeys caches. */
typealias Config = HashMap<Char, String>

/** The registered key provider (KeyProvider.lazyImpl), its map and its keys, as CryptoKeys reads them. */
internal val KeyProvider.Companion.impl: KeyProvider
    get() = KeyProvider.lazyImpl

internal val KeyProvider.map: Config
    get() = getMap()

internal fun KeyProvider.getKeys(): CharArray = keys
