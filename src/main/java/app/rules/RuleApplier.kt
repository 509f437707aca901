package app.rules

import app.download.AdsHandler
import java.io.File

/**
 * Applies a loaded rule to one entry once its rule file is there: the rule is kept for the entry
 * (by prefix_suffix) while the file exists, for whatever reads it through ruleFor.
 */
class RuleApplier(
    private val entry: AvatarCallback.Entry,
    private val rule: DnsProviderEntry,
) : AdsHandler.Callback {

    fun apply(file: File) {
        val key = entry.prefix + "_" + entry.suffix
        if (file.exists()) applied[key] = rule else applied.remove(key)
    }

    override fun loadRuleFile(file: File) = apply(file)

    companion object {
        private val applied = java.util.concurrent.ConcurrentHashMap<String, DnsProviderEntry>()

        /** The rule applied for prefix and suffix, or null. */
        @JvmStatic
        fun ruleFor(prefix: String, suffix: String): DnsProviderEntry? = applied[prefix + "_" + suffix]
    }
}
