/*
 * Click handler that builds and shows a centered help dialog about earning progress on the me
 * page. It inflates the dialog layout, fills the second description line with the user's withdraw
 * limit, and sets the OK button to dismiss the dialog. Nothing happens when the fragment's context
 * belongs to a destroyed activity.
 */
package app.profile3

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.diagnostics.isActivityDestroyed
import app.dialog.DismissOnClickListener
import app.util3.DialogUtils
import chat.streammet.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import upload.ChatViewUtils.getStringFormatted

//获得金币的弹窗信息
class EarnProgressHelpClick(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!fragment.context.isActivityDestroyed()) {
            val view =
                LayoutInflaters.from(fragment.requireContext()).inflate(R.layout.dialog_earn_progress_help, null, false)
            val tvEarnProgressHelpTitle = view.findViewById<TextView>(R.id.tvEarnProgressHelpTitle)
            val tvEarnProgressHelpContent = view.findViewById<TextView>(R.id.des)
            val tvEarnProgressHelpDes2 = view.findViewById<TextView>(R.id.tvEarnProgressHelpDes2)
            val tvEarnProgressHelpOk = view.findViewById<TextView>(R.id.tvEarnProgressHelpOk)
            val clContent = view.findViewById<ConstraintLayout>(R.id.clContent)
            // A null userInfo or withdrawLimit becomes "0", and the same string fills both
            // placeholders of the format.
            val limit = (fragment.userInfo?.withdrawLimit ?: 0).toString()
            val earnProgressDialog = DialogUtils.createCenterDialog(fragment.requireContext(), view)
            tvEarnProgressHelpDes2.text = getStringFormatted(
                R.string.earn_progress_dialog_content2,
                limit, limit
            )
            // DismissOnClickListener needs the dialog, so the dialog has to be created before this
            // listener is set.
            tvEarnProgressHelpOk.setOnClickListener(DismissOnClickListener(tvEarnProgressHelpOk, earnProgressDialog))
            earnProgressDialog.show()
        }
    }
}
