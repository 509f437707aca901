/*
 * Dispatches one click to one of three actions picked by actionId, casting the stored target to
 * match: id 0 opens AboutActivity from the settings screen, id 1 stores the text of the form's
 * etVerify field in MmkvStore and echoes it in a long toast, and any other id dismisses an
 * LtrDialog. A target whose type does not fit its id fails with a ClassCastException at click
 * time.
 */
package app.ui4;

import app.account.AboutActivity;
import app.account.SettingActivity;
import app.diagnostics.MmkvStore;
import app.dialog.ReportRequest;
import app.thread.HandlerHolder;
import app.text.AppUtils;
import app.ui.binding.ExchangeFormBinding;
import app.ui2.LtrDialog;
import app.util3.ToastUtils;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

public final class LanguageDialogClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionId;
    public final Object target;

    public LanguageDialogClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) target;
                String tag = SettingActivity.TAG;
                settingActivity.startActivity(new Intent(settingActivity, AboutActivity.class));
                return;
            case 1:
                ExchangeFormBinding exchangeFormBinding = (ExchangeFormBinding) target;
                Handler handler = HandlerHolder.handler;
                String input = exchangeFormBinding.etVerify.getText().toString();
                // The raw field text is stored with no validation, and the toast shows that same
                // text back.
                MmkvStore.put(input, AppUtils.stripNoiseChars("lan"));
                Lazy toastHolder = ToastUtils.INSTANCE;
                ToastUtils.showLongText(AppUtils.stripNoiseChars("set$ la%ngu&age':") + input);
                return;
            default:
                // Every id other than 0 and 1 lands here.
                Dialog dialog = (LtrDialog) target;
                ReportRequest reportRequest = ReportRequest.INSTANCE;
                dialog.dismiss();
                return;
        }
    }
}
