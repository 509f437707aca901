package text;

import android.text.Editable;

import app.auth.thirdparty.ThirdPartyLoginPresenter;
import app.login.code.LoginCodeActivity;
import app.text.AppUtils;
import app.ui.text.SimpleTextWatcher;

import chat.beltevik.videocall.R;

import unnamed.ChatHelperUtils;

public final class AmountTextWatcher extends SimpleTextWatcher {
   public final LoginCodeActivity editor;

   public AmountTextWatcher(LoginCodeActivity editor) {
      this.editor = editor;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      LoginCodeActivity editor = this.editor;
      // Exactly four characters counts as complete. Any other length restores the inactive look,
      // and reaching four again submits again.
      if (editor.codeInput.getTextStr().length() == 4) {
         //编辑框已输入完成
         if (ChatHelperUtils.isLegacyDevice()) {
            editor.loginButton.setTextColor(editor.getResources().getColor(R.color.common_color_5, null));
            editor.loginButton.setBackgroundResource(R.drawable.bg_white_30);
         } else {
            // The same code list is checked in the incomplete branch below; keep both in step so
            // the two styles match.
            if (ChatHelperUtils.containsSpecialCode(5,12,11,16,20,21,22, 25,31,33,34,39) || ChatHelperUtils.containsSpecialCode(41)) {
               editor.loginTipText.setAlpha(1f);
               editor.loginButton.setAlpha(1f);
            }else {
               editor.loginButton.setBackgroundResource(R.drawable.comm_borderless_radius_color5);
            }
         }
         //自动提交验证码
         ThirdPartyLoginPresenter mPresenter = editor.presenter;
         // With no presenter the code is not submitted; the text is trimmed before it is passed
         // on.
         if (mPresenter != null) {
            mPresenter.onTokenReceived(editor.codeInput.getTextStr().trim());
         }
      } else {
         if (ChatHelperUtils.isLegacyDevice()) {
            editor.loginButton.setBackgroundResource(R.drawable.bg_white_30_apl30);
            editor.loginButton.setTextColor(editor.getResources().getColor(R.color.color_80ffffff, null));
         } else {
            if (ChatHelperUtils.containsSpecialCode(5,12,11,16,20,21,22, 25,31,33,34,39) || ChatHelperUtils.containsSpecialCode(41)) {
               editor.loginTipText.setAlpha(0.5f);
               editor.loginButton.setAlpha(0.2f);
            }else {
               editor.loginButton.setBackgroundResource(R.drawable.bg_login_normal_amount_radio);
               editor.loginButton.setTextColor(editor.getResources().getColor(R.color.text_color_white));
            }
         }
      }

      // Runs after every edit, whether or not the code is complete.
      editor.openUrl(AppUtils.stripNoiseChars(""));
   }
}
