/*
 * Shows a delete-account confirmation dialog that states the user's gem count, building it on the
 * first click and reusing it afterwards through the activity's loadingDialog field. The gem count
 * is highlighted in the message, the cancel button closes the dialog, and the confirm button hands
 * the dialog, activity and a SyncAccountAction to ConfirmDeleteClickListener. The clicked view
 * stays unclickable until DialogReenableRunnable runs.
 */
package app.ui4;

import app.account.SettingActivity;
import app.account3.AccountRepository;
import app.dialog.ConfirmDeleteClickListener;
import app.dialog.DialogActionClickListener2;
import app.text.AppUtils;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;
import com.beltevik.lib.images.LayoutInflaters;
import strings.StringUtils;

import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final SettingActivity settingActivity;
    public final View clickedView;

    public DeleteAccountClickListener(TextView textView, SettingActivity settingActivity) {
        this.clickedView = textView;
        this.settingActivity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View v = this.clickedView;
        // Ignore repeated clicks until the view is re-enabled 600 ms later.
        v.setClickable(false);
        SettingActivity settingActivity = this.settingActivity;
        // The dialog is built only while loadingDialog is null, so the gem count is read once and
        // later clicks show the same dialog with that first count.
        if (settingActivity.loadingDialog == null) {
            String queryCache = String.valueOf(AccountRepository.userStore.getGemCount());
            SettingActivity settingActivity2 = this.settingActivity;
            SyncAccountAction topUpAction = new SyncAccountAction(settingActivity2);
            View contentView = LayoutInflaters.from(settingActivity2).inflate(R.layout.dialog_delete_account, null);
            LtrDialog createCenterDialog = DialogUtils.createCenterDialog(settingActivity2, contentView, false, false, false, false, false, false, 0.0F, 508);
            createCenterDialog.setCanceledOnTouchOutside(true);
            TextView gemTextView = (TextView) contentView.findViewById(R.id.gemTv);
            View cancelTextView = (TextView) contentView.findViewById(R.id.cancelTv);
            TextView confirmTextView = (TextView) contentView.findViewById(R.id.confirmTv);
            String message = settingActivity2.getString(R.string.you_have_gems, queryCache);
            // Highlight the gem count inside the message.
            int gemStart = StringUtils.indexOf$default(message, queryCache, 0, false, 6);
            int length = queryCache.length() + gemStart;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
            // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
            // not pulled into the span.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(AppUtils.stripNoiseChars("#F0$5E9%5"))), gemStart, length, 33);
            // StyleSpan style 1 is Typeface.BOLD.
            spannableStringBuilder.setSpan(new StyleSpan(1), gemStart, queryCache.length() + gemStart, 33);
            gemTextView.setText(spannableStringBuilder);
            cancelTextView.setOnClickListener(new DialogActionClickListener2(createCenterDialog, 0));
            confirmTextView.setOnClickListener(new ConfirmDeleteClickListener(confirmTextView, createCenterDialog, settingActivity2, topUpAction));
            // Storing the dialog on the activity is what lets the null check above skip rebuilding
            // on later clicks.
            settingActivity2.loadingDialog = createCenterDialog;
        }
        Dialog dialog = this.settingActivity.loadingDialog;
        // Shows the dialog only when it is not already visible, so repeated clicks do not call
        // show again.
        if (dialog != null && !dialog.isShowing()) {
            Dialog dialog2 = this.settingActivity.loadingDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
        // Re-enabling is scheduled on both paths, whether the dialog was just built or reused.
        v.postDelayed(new DialogReenableRunnable(v), 600L);
    }
}
