package unnamed

import android.app.Dialog
import android.view.View
import DialogSetup as RootDialogSetup

/**
 * The dialog setup (DialogSetup of the root package, which Java can't name) in the package
 * ChatHelperUtils.createAdminSettingDialog reaches it in.
 */
object DialogSetup {
    @JvmStatic
    fun attachAndFind(dialog: Dialog, cancelable: Boolean, canceledOnTouchOutside: Boolean, view: View, id: Int): View =
        RootDialogSetup.attachAndFind(dialog, cancelable, canceledOnTouchOutside, view, id)
}
