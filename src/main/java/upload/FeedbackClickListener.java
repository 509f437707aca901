/*
 * Handles one tap by opening the feedback screen with a fixed source string and closing the
 * dialog, while blocking repeat taps.
 */
package upload;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account.FeedbackActivity;
import app.text.AppUtils;
import app.ui2.LtrDialog;

public final class FeedbackClickListener implements View.OnClickListener {
    public final View view;
    public final Activity activity;
    public final LtrDialog dialog;

    public FeedbackClickListener(TextView textView, FragmentActivity fragmentActivity, LtrDialog ltrDialog) {
        this.view = textView;
        this.activity = fragmentActivity;
        this.dialog = ltrDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Disabled first so a second tap before the dialog closes cannot open the screen twice.
        // The view stays unclickable at least until the FeedbackClickRestore posted below runs,
        // 600 ms later.
        this.view.setClickable(false);
        FeedbackActivity.Launcher.start(this.activity, AppUtils.stripNoiseChars("anc$hor%_pu&nis'h"));
        this.dialog.dismiss();
        this.view.postDelayed(new FeedbackClickRestore(this.view), 600L);
    }
}
