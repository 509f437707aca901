package app.abtest

/**
 * An AB test key as a flag: whether this install is in the key's TEST group.
 */
interface AbTestFlag {
    suspend fun fetchValue(): Boolean

    /** Whether this install is in the TEST group; the same answer as [fetchValue]. */
    suspend fun isEnabled(): Boolean
}
