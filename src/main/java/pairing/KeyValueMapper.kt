/*
 * Pairs each key with owner.json.opt(key), turning keys into key-value pairs.
 */
package pairing

import org.acra.data.CrashReportData as BaseDialogFragment

class KeyValueMapper(private val owner: BaseDialogFragment) : (String) -> Pair<String, Any?> {

    override fun invoke(key: String): Pair<String, Any?> {
        return Pair(key, owner.json.opt(key))
    }
}
