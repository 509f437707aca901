/*
 * Another kind-keyed click dispatcher whose target is cast per kind. Kind 0 asks a SettingActivity
 * for logout confirmation, kind 1 saves the typed account from an exchange form, and kind 2
 * cancels an LtrDialog. Kind 3 logs and hides the keyboard for a room party fragment, kind 4
 * closes a call screen's gift panel, and any other kind dismisses a NoteFailDialog.
 */
package app.ui4;

import app.account.SettingActivity;
import app.lorrirel.CallChatBase;
import app.animation.MediaUtils;
import dialog.NoteFailDialog;
import app.dialog4.CommonAlertDialog;
import app.logs.GiftPlay;
import app.storage.IdStore;
import app.text.AppUtils;
import app.ui.binding.ExchangeFormBinding;
import app.ui2.LtrDialog;
import app.util3.AppLogger;
import app.util3.ToastUtils;

import android.os.Handler;
import android.text.Editable;
import android.view.View;

import chat.room.ui.RoomPartyFragment;
import chat.beltevik.videocall.R;

public final class MenuClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public MenuClickDispatcher(Object t, int k) { kind = k; target = t; }

    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SettingActivity act = (SettingActivity) target;
                String tag = SettingActivity.TAG;
                String str = act.getString(R.string.logout_confirm);
                int color = act.getColor(R.color.white);
                // The alert gets the logout_confirm text, the white color and a SettingAction that
                // holds this activity.
                CommonAlertDialog.showCommonAlert(act, str, null, new SettingAction(act), color, null, null, 992);
                return;
            }
            case 1: {
                ExchangeFormBinding self = (ExchangeFormBinding) target;
                Handler sound = GiftPlay.handler;

                // Any exception while reading, saving or toasting is printed and swallowed, so the
                // click never crashes the form.
                try {
                    Editable editable = self.etAccount.getText();
                    String value = editable != null ? editable.toString() : null;
                    // An empty or missing account text stops before saving, so no toast appears.
                    if (value == null || value.length() == 0) return;
                    IdStore.INSTANCE.save(value, AppUtils.stripNoiseChars("ent$ert%ain&_sn's_c(ha"));
                    kotlin.Lazy lazy = ToastUtils.mainLooperLazy;
                    // The toast shows the saved value after the stripped prefix; for example,
                    // typing 12345 shows that prefix followed by 12345.
                    ToastUtils.showLongText(AppUtils.stripNoiseChars("cha$ su%cce&ss:").concat(value));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2:
                ((LtrDialog) target).cancel();
                return;
            case 3: {
                RoomPartyFragment self = (RoomPartyFragment) target;
                int DEF = RoomPartyFragment.NO_DELAY;
                AppLogger.instance.d(AppUtils.stripNoiseChars("Roo$mPa%rty&Fra'gme(nt"), AppUtils.stripNoiseChars("roo$tRo%omC&ont'ain(er )cli*ck"));
                androidx.fragment.app.FragmentActivity host = self.hostActivity;
                if (host == null) {
                    host = null;
                }
                MediaUtils.hideKeyboard(host);
                return;
            }
            case 4:
                ((CallChatBase) target).closeGiftPanel();
                return;
            default:
                ((NoteFailDialog) target).dismiss();
                return;
        }
    }
}
