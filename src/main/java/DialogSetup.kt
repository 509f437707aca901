import android.app.Dialog
import android.view.View

/**
 * Sets up a dialog whose content view is already set and returns one view of it by id.
 * Written from its callers (ChatHelperUtils.createAdminSettingDialog, GameWinShareController):
 * guess, the two flags are the dialog's cancelable and canceled-on-touch-outside settings.
 */
object DialogSetup {
    @JvmStatic
    fun findView(dialog: Dialog, cancelable: Boolean, canceledOnTouchOutside: Boolean, view: View, id: Int): View {
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return view.findViewById(id)
    }

    @JvmStatic
    fun attachAndFind(dialog: Dialog, cancelable: Boolean, canceledOnTouchOutside: Boolean, view: View, id: Int): View =
        findView(dialog, cancelable, canceledOnTouchOutside, view, id)
}
