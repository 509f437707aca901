/*
 * Works as a toggle driven by fragment.isContinued. When the flag is set, it dismisses the given
 * dialog, reports a close event and clears the flag. Otherwise it shows the fragment's retain
 * dialog, creating and caching it on first use and reporting a show event. Every report carries
 * streamId.
 */
package app.lorrirel

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.dialog.RetainDialogFactory
import app.text.StringDecoder
import chat.streammet.videocall.R

class ReturnDialogToggleAction(
    val fragment: FakeCallVideoFragment,
    val streamId: String,
    val activity: FragmentActivity
) : (Dialog) -> Unit {
    
    override fun invoke(dialog: Dialog) {
        if (fragment.isContinued) {
            dialog.dismiss()
            fragment.reportFastPayEvent(
                StringDecoder.decode("fak\$e_v%ide&o_c'all(_fa)st_*pay+_di,alo-g"),
                StringDecoder.decode("clo\$se"),
                streamId
            )
            // Clearing the flag makes the next invocation go back to the retain-dialog branch.
            fragment.isContinued = false
        } else {
            var returnDialog = fragment.returnDialog
            // A retain dialog is built only when the fragment has none cached; later invocations
            // reuse the stored one.
            if (returnDialog == null) {
                val callback = ContinueCallback(fragment, streamId)
                // Passed to the retain dialog alongside ContinueCallback. When run, it sets
                // isContinued, so the next invocation takes the dismiss branch, and it reports the
                // retain-dialog key with the same action string as the dismiss branch.
                val continueAction = { _: Dialog ->
                    fragment.isContinued = true
                    fragment.reportFastPayEvent(
                        StringDecoder.decode("fak\$e_v%ide&o_c'all(_re)tai*n_d+ial,og"),
                        StringDecoder.decode("clo\$se"),
                        streamId
                    )
                }
                returnDialog = RetainDialogFactory.createRetainDialog(
                    activity,
                    activity.getString(R.string.text_waiting_for_you),
                    callback,
                    continueAction
                )
            }

            fragment.returnDialog = returnDialog
            // An already visible dialog is neither shown again nor reported a second time.
            if (!returnDialog.isShowing) {
                val dialog = fragment.returnDialog
                dialog?.show()
                fragment.reportFastPayEvent(
                    StringDecoder.decode("fak\$e_v%ide&o_c'all(_re)tai*n_d+ial,og"),
                    StringDecoder.decode("sho\$w"),
                    streamId
                )
            }
        }
    }
}
