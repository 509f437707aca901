package app.rules

/**
 * A loaded rule: its named float blocks (app.flow2.CallbackAdapter builds it from a rule file,
 * after renaming the blocks by aliases).
 */
class DnsProviderEntry(@JvmField val tensors: HashMap<String, CodecResult>) {
    /** The block under name, or null. */
    fun block(name: String): CodecResult? = tensors[name]

    companion object {
        /** Block names renamed on load (old name to new). GUESS: none; the tree shows no renames. */
        @JvmField
        val aliases: HashMap<String, String> = HashMap()
    }
}
