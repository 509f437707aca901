/*
 * One click listener whose integer action code picks among unrelated handlers, each casting the
 * stored owner to the type it expects. Code 0 joins a room for the current session, 1 dismisses a
 * dialog, 2 stores a number parsed from a form field, 3 checks permissions before logging an event
 * and opening a group voice dialog, and any other code toggles a view-model flag. A mismatched
 * owner and code throws ClassCastException when the click happens.
 */
package app.ui4

import analytics.sender.ShowOptions
import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import settings.AppSettings
import app.account.SettingActivity
import app.analytics.EventLogger
import app.chat.anchor.MessageTabsFragment
import app.diagnostics.Domains
import app.diagnostics.MmkvStore
import app.dialog.DiscardIMMessageAction
import app.dialog.ReportRequest
import app.dialog5.ModifyRoomNameDialog
import app.parse.TextHelpers
import app.call2.CallController as AppManipulator
import app.text.MessageFormatter
import app.text.StringDecoder
import app.ui.binding.ExchangeFormBinding
import chat.beltevik.videocall.R
import com.beltevik.lib.appjoint.AppJoint
import app.permission.PermissionChecker

class ClickDispatcher3(
    private val owner: Any?,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity: SettingActivity = owner as SettingActivity
                // Both services come from AppJoint. A missing implementation is treated as a setup
                // error and throws IllegalStateException instead of skipping the join.
                val appUser: AppSettings? = AppJoint.instance.service(AppSettings::class.java) as AppSettings?
                if (appUser == null) {
                    throw IllegalStateException(MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), AppSettings::class.java, " in\$ter%fac&e").toString())
                }
                val sessionId: String = appUser.sessionId
                val manipulator: AppManipulator? = AppJoint.instance.service(AppManipulator::class.java) as AppManipulator?
                if (manipulator == null) {
                    throw IllegalStateException(MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), AppManipulator::class.java, " in\$ter%fac&e").toString())
                }
                manipulator.joinRoom(activity, sessionId, true)
                return
            }
            1 -> {
                val dialog: Dialog = owner as Dialog
                dialog.dismiss()
                return
            }
            2 -> {
                val binding: ExchangeFormBinding = owner as ExchangeFormBinding
                // Null field text falls back to a decoded default before parsing, and a null parse
                // result becomes 0L, so the put below still runs.
                val openKey: Long = TextHelpers.IntParser.parse(binding.etNickname.getText()?.toString() ?: StringDecoder.decode("0")) ?: 0L
                MmkvStore.put(openKey, StringDecoder.decode("key\$_op%en_&tim'e"))
                return
            }
            3 -> {
                val relationTypeTabsFragment = owner as MessageTabsFragment
                // A detached fragment has no activity, and the click then does nothing.
                val activity: FragmentActivity = relationTypeTabsFragment.activity ?: return
                // The decoded permission and every storage permission from Domains must be granted
                // before the event is logged and the dialog is shown.
                if (PermissionChecker.hasPermissions(activity, StringDecoder.decode("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"), *Domains.getStoragePermissions())) {
                    ShowOptions.Defaults.invokeWithDefaults(EventLogger(StringDecoder.decode("gro\$up_%bt_&cli'ck")))
                    ReportRequest.Helper.showDialog(activity, R.string.group_voice_title, null, DiscardIMMessageAction)
                } else {
                    val string: String = activity.getString(R.string.permission_rationale)
                    // With any permission missing, the same permission list is requested under
                    // request code 2349 with a rationale string. Nothing is logged or shown on
                    // this click.
                    PermissionChecker.requestPermissions(activity, string, 2349, StringDecoder.decode("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"), *Domains.getStoragePermissions())
                }
            }
            else -> {
                val viewModel = (owner as ModifyRoomNameDialog).viewModel()
                val flag = viewModel.flag
                val bool: Boolean? = flag.get()
                // Negates the flag, e.g. true becomes false and false becomes true. An unset
                // (null) value is written as false, not true.
                flag.set(bool != null && !bool)
            }
        }
    }
}
