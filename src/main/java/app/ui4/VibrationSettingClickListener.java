/*
 * Dispatches one click to one of three actions chosen by actionId, casting the stored target to
 * match. Id 0 flips the settings screen's vibrationEnabled flag, saves it in the settings
 * preferences and swaps the vibration toggle icon; id 1 stores the form's etPassword text in
 * MmkvStore and echoes it in a long toast; any other id focuses an EditText and asks for the soft
 * keyboard.
 */
package app.ui4;

import app.account.SettingActivity;
import app.diagnostics.MmkvStore;
import app.thread.HandlerHolder;
import app.settings.SettingsRepository;
import app.text.AppUtils;
import app.text.ErrorLogger;
import app.ui.binding.ExchangeFormBinding;
import app.util3.AppLogger;
import app.util3.ToastUtils;
import kotlin.Lazy;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import chat.beltevik.videocall.R;

public final class VibrationSettingClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionId;
    public final Object target;

    public VibrationSettingClickListener(Object target, int actionId) {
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
                // The flag is flipped, persisted, then mirrored by the icon: turning vibration on
                // from false stores true and shows ic_setting_open.
                settingActivity.vibrationEnabled = !settingActivity.vibrationEnabled;
                Lazy settingsHolder = SettingsRepository.INSTANCE;
                SettingsRepository.getPreferences().putBoolean(AppUtils.stripNoiseChars("vib$rat%ion&_to'ggl(e"), settingActivity.vibrationEnabled);
                if (settingActivity.vibrationEnabled) {
                    ImageView imageView = settingActivity.vibrationToggleIcon;
                    if (imageView == null) {
                        imageView = null;
                    }
                    imageView.setImageResource(R.mipmap.ic_setting_open);
                    return;
                }
                ImageView closedIcon = settingActivity.vibrationToggleIcon;
                (closedIcon != null ? closedIcon : null).setImageResource(R.mipmap.ic_setting_close);
                return;
            case 1:
                ExchangeFormBinding exchangeFormBinding = (ExchangeFormBinding) target;
                Handler handler = HandlerHolder.handler;
                String input = exchangeFormBinding.etPassword.getText().toString();
                // The text is stored without validation and shown back in full in the toast.
                MmkvStore.put(input, AppUtils.stripNoiseChars("cou"));
                Lazy toastHolder = ToastUtils.INSTANCE;
                ToastUtils.showLongText(AppUtils.stripNoiseChars("set$ co%u:") + input);
                return;
            default:
                EditText editText = (EditText) target;
                try {
                    // Focus is requested before showSoftInput because the input method attaches to
                    // the focused view; flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    editText.requestFocus();
                    ((InputMethodManager) editText.getContext().getSystemService(AppUtils.stripNoiseChars("inp$ut_%met&hod")))
                            .showSoftInput(editText, 1);
                    return;
                } catch (Exception e) {
                    AppLogger appLogger = AppLogger.instance;
                    String baseTag = AppUtils.stripNoiseChars("Anc$hor%Upd&ate'Int(roD)ial*og");
                    ErrorLogger.log("err$ ms%g: ", new StringBuilder(), e, appLogger, baseTag);
                    return;
                }
        }
    }
}
