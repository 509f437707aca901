/*
 * Opens a centered dialog for the invite button, building it once and storing it in
 * activity.dialog so later clicks reuse it. Its title highlights the user number; one option
 * closes the dialog through DialogActionListener, the other goes through ConfirmClickListener with
 * a UidCheckAction, which asks the view model to delete the user.
 */
package chat.beltevik.videocall.act

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters as InflaterUtils
import app.util3.DialogUtils
import dialogs.ConfirmClickListener
import dialogs.DialogActionListener
import user.UserManager
import util.StringDecoder

class GmailDialogClickListener(private val view: View, private val activity: AccountSettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The button is disabled for the click and re-enabled by EnableClickRunnable 600 ms later,
        // so rapid taps cannot stack dialog work.
        view.isClickable = false
        if (activity.dialog == null) {
            val pending = UserManager.getUserNo().toString()
            val block = UidCheckAction(activity)
            val dialogView = InflaterUtils.from(activity).inflate(R.layout.mdw, null)
            val dialog = DialogUtils.createCenterDialog(activity, dialogView, false, false, false, true, true, false, 30f, 0)
            dialog.setCanceledOnTouchOutside(true)
            val title = dialogView.findViewById<TextView>(R.id.kxw)
            val google = dialogView.findViewById<TextView>(R.id.kcf)
            val tiktok = dialogView.findViewById<TextView>(R.id.ke7)
            val pendingText = activity.getString(R.string.scg, pending)
            // Spans cover exactly the number inside the formatted text; e.g. number 12345 found at
            // index 8 gets colour and bold from index 8 up to 13.
            val startIndex = pendingText.indexOf(pending)
            val spannable = SpannableStringBuilder(pendingText).apply {
                setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode("#F0\$5E9%5"))), startIndex, startIndex + pending.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + pending.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            title.text = spannable
            google.setOnClickListener(DialogActionListener(dialog, 1))
            tiktok.setOnClickListener(ConfirmClickListener(tiktok, dialog, activity, block))
            activity.dialog = dialog
        }
        activity.dialog?.apply { if (!isShowing) show() }
        view.postDelayed(EnableClickRunnable(view), 600L)
    }
}
