/*
 * Dialog callback that marks the given fragment as continued and reports a fast-pay event carrying
 * the stored origin label.
 */
package app.lorrirel

import android.app.Dialog
import app.text.AppUtils

class ContinueCallback (
    val fragment: FakeCallVideoFragment,
    val from: String,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.isContinued = true
        fragment.reportFastPayEvent(AppUtils.stripNoiseChars("fak\$e_v%ide&o_c'all(_re)tai*n_d+ial,og"), AppUtils.stripNoiseChars("con\$tin%ue"), from)
    }
}
