package app.abtest

/**
 * An AB test key as a flag: whether this install is in the key's TEST group.
 */
interface AbTestFlag {
    suspend fun fetchValue(): Boolean
}
