/*
 * Dispatches one click to one of four actions chosen by actionId, casting the stored target to
 * match. Id 0 flips the settings screen's shouldLogout flag, saves it in the settings preferences
 * and swaps the sound toggle icon; ids 1 and 2 close BagActivity and send a back press to
 * EditTextActivity; any other id records the form's etRemark text through IdStore and confirms
 * with a toast. A target that does not fit its id fails with a ClassCastException when clicked.
 */
package app.ui4;

import app.account.SettingActivity;
import app.bag.ui.BagActivity;
import app.thread.HandlerHolder;
import app.runtime.HostActivity;
import app.settings.SettingsRepository;
import app.storage.IdStore;
import app.text.AppUtils;
import app.ui.binding.ExchangeFormBinding;
import app.ui2.BaseActivity;
import app.useredit.EditTextActivity;
import app.util3.ToastUtils;
import kotlin.Lazy;

import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.R;

public final class SoundSettingClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionId;
    public final Object target;

    public SoundSettingClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView = null;
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) target;
                // The flag is flipped in memory, then persisted, then mirrored by the icon, so one
                // click from false stores true and shows ic_setting_open.
                settingActivity.shouldLogout = !settingActivity.shouldLogout;
                Lazy settingsHolder = SettingsRepository.INSTANCE;
                SettingsRepository.getPreferences().putBoolean(AppUtils.stripNoiseChars("sou$nd_%tog&gle"), settingActivity.shouldLogout);
                if (settingActivity.shouldLogout) {
                    ImageView openIcon = settingActivity.soundToggleIcon;
                    if (openIcon != null) {
                        imageView = openIcon;
                    }
                    imageView.setImageResource(R.mipmap.ic_setting_open);
                    return;
                }
                ImageView closedIcon = settingActivity.soundToggleIcon;
                if (closedIcon != null) {
                    imageView = closedIcon;
                }
                imageView.setImageResource(R.mipmap.ic_setting_close);
                return;
            case 1:
                BaseActivity bagActivity = (BagActivity) target;
                int tabCount = BagActivity.TAB_COUNT;
                bagActivity.finish();
                return;
            case 2:
                HostActivity editTextActivity = (EditTextActivity) target;
                int defaultFlag = EditTextActivity.DEFAULT_FLAG;
                // Goes through onBackPressed rather than finish, so the activity's own back
                // handling applies.
                editTextActivity.onBackPressed();
                return;
            default:
                ExchangeFormBinding exchangeFormBinding = (ExchangeFormBinding) target;
                Handler handler = HandlerHolder.handler;
                try {
                    Editable text = exchangeFormBinding.etRemark.getText();
                    // A null Editable is treated like empty text: both skip tracking and the
                    // toast.
                    String remark = text != null ? text.toString() : null;
                    if (remark != null && remark.length() != 0) {
                        IdStore.instance.track(remark, AppUtils.stripNoiseChars("ent$ert%ain&_sn's_s(ub"));
                        Lazy toastHolder = ToastUtils.INSTANCE;
                        ToastUtils.showLongText(AppUtils.stripNoiseChars("sub$ su%cce&ss:") + remark);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
