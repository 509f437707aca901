/*
 * Dismisses the dialog and, only when the fragment has coin product data, posts a pay event with
 * it and reports a fast-pay event tagged with eventSource.
 */
package app.lorrirel

import android.app.Dialog
import app.text.StringDecoder

class VideoCallPayDismissAction(val fragment: FakeCallVideoFragment, val eventSource: String) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        val data = fragment.coinProductsData
        // Without product data the dialog still closes, but nothing is posted or reported.
        if (data != null) {
            fragment.postPayEvent(StringDecoder.decode("pay"), StringDecoder.decode("pay\$Pro%duc&t"), data)
            fragment.reportFastPayEvent(StringDecoder.decode("fak\$e_v%ide&o_c'all(_fa)st_*pay+_di,alo-g"), StringDecoder.decode("cre\$ate%_or&der"), this.eventSource)
        }
    }
}
