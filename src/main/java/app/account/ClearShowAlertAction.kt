/*
 * Stores false under a preference key, then has IconChangeActivity apply the icon change for its
 * owner.
 */
package app.account

import app.diagnostics.MmkvStore
import app.text.stripNoiseChars

class ClearShowAlertAction(private val owner: IconChangeActivity) : Function0<Unit> {
    override fun invoke() {
        val key = "key\$_ch%ang&e_i'con(_sh)ow_*ale+rt".stripNoiseChars()
        val value = false
        MmkvStore.put(value, key)
        IconChangeActivity.applyIconChange(owner)
    }
}
