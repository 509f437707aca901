/*
 * Drives the screen where a user types a verification code sent to a phone number, either to log
 * in or to bind a phone. start packs the caller's values into intent extras, and onPostCreate
 * reads them back, records a page event, fills the tip text and hands the values to the presenter.
 * Button taps forward the typed code or a resend request to the presenter, which calls back into
 * the display methods here. Each instance adds itself to the shared ListenerRegistry.listeners
 * list when created and removes itself on destroy, so showProgress can close every registered
 * screen at once.
 */
package app.login.code;

import text.AmountTextWatcher;
import text.TextHelper;
import app.gamecenter.GameCenterActivity;
import app.auth.thirdparty.ThirdPartyLoginPresenter;
import app.auth.thirdparty.ThirdPartyLoginView;
import app.auth.thirdparty.LoginPresenter;
import app.auth.phone.ListenerRegistry;
import app.auth.phone.LoginState;
import app.lifecycle4.Destroyable;
import app.tracking3.LoginTracker;
import chat.beltevik.videocall.act.MainActivity;
import app.api.UrlRequestFactory;
import app.cache3.ReportBuilder;
import app.text.AppUtils;
import app.text.MessageFormatter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.jalrotia.ext.widget.VerifyCodeEt;
import com.beltevik.lib.appjoint.AppJoint;

import java.util.ArrayList;

public class LoginCodeActivity extends GameCenterActivity implements ThirdPartyLoginView, View.OnClickListener {

    /**
     * onInitData and onPostCreate use these widgets without null checks, so onInitViews must have
     * run first.
     */
    public TextView titleText, tipsText,errorText, loginButton, loginTipText, resendButton;
    public ImageView backButton;
    public VerifyCodeEt codeInput;

    /**
     * Set only through setPresenter; every use outside onPostCreate checks it for null first.
     */
    public ThirdPartyLoginPresenter presenter;
    public boolean bindPhone = false;

    /**
     * Does nothing when activity is null. Each extra key is built from the same stripNoiseChars
     * input that onPostCreate reads, so a key changed here must change there too.
     */
    public static void start(Activity activity,String nationCode,String phone,String key,String openId,boolean bindPhone,boolean showSkipText,String accessToken,String from){
        if(activity==null){
            return;
        }
        Intent intent = new Intent(activity,LoginCodeActivity.class);
        intent.putExtra(AppUtils.stripNoiseChars("nat$ion%_co&de"), nationCode);
        intent.putExtra(AppUtils.stripNoiseChars("pho$ne"), phone);
        intent.putExtra(AppUtils.stripNoiseChars("key"), key);
        intent.putExtra(AppUtils.stripNoiseChars("rec$apt%cha"), openId);
        intent.putExtra(AppUtils.stripNoiseChars("sho$w_s%kip"), showSkipText);
        intent.putExtra(AppUtils.stripNoiseChars("bin$d_p%hon&e"), bindPhone);
        intent.putExtra(AppUtils.stripNoiseChars("tok$en"), accessToken);
        intent.putExtra(AppUtils.stripNoiseChars("fro$m"), from);
        // Request code 444 is what the caller's onActivityResult sees, together with the RESULT_OK
        // that showProgress sets.
        activity.startActivityForResult(intent,444);
    }
    @Override
    public final int getLayoutRes() {
        return R.layout.login_act_code;
    }

    @Override
    public final void onInitViews() {
        backButton = findViewById(R.id.top_title_back);
        backButton.setVisibility(View.VISIBLE);
        titleText = findViewById(R.id.top_title_text);
        tipsText = findViewById(R.id.tvTips);
        codeInput = findViewById(R.id.verifyCodeEt);
        errorText = findViewById(R.id.tvErrorTips);
        loginButton = findViewById(R.id.code_login_btn);
        loginTipText = findViewById(R.id.code_login_tv);
        resendButton = findViewById(R.id.tvResend);
        // true when scene 12 is in the list
        int[] blackScenes = {5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39};
        // Because 12 sits fourth in blackScenes, the loop stops there with loginPageBlack true and
        // the common back icon is used.
        boolean loginPageBlack = false;
        for (int scene : blackScenes) {
            if (12 == scene) {
                loginPageBlack = true;
                break;
            }
        }
        if(loginPageBlack){
            backButton.setImageResource(R.drawable.ic_login_common_back);
        }else {
            backButton.setImageResource(R.drawable.ic_login_back_black);
            titleText.setText(R.string.login_title);
        }
        // true when scene 12 is in the list
        int[] alphaScenes = {41};
        // alphaScenes holds only 41, so the loop ends with loginPageAlpha false and both views
        // keep full opacity.
        boolean loginPageAlpha = false;
        for (int scene : alphaScenes) {
            if (12 == scene) {
                loginPageAlpha = true;
                break;
            }
        }
        if(loginPageAlpha){
            loginTipText.setAlpha(0.5f);
            loginButton.setAlpha(0.2f);
        }
    }

    @Override
    public final void onInitData() {
        // This activity is the single click listener; onClick tells the three views apart by id.
        backButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        codeInput.externalWatcher = new AmountTextWatcher(this);
    }

    /**
     * Registers the screen, reads the launch extras, logs the page event and starts the presenter
     * flow; with no intent it returns right after registering.
     */
    @Override
    public final void onPostCreate() {
        // Adding only when absent keeps one entry per instance if this runs again.
        ArrayList<Activity> listeners = ListenerRegistry.listeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        String nationCode = intent.getStringExtra(AppUtils.stripNoiseChars("nat$ion%_co&de"));
        String phone = intent.getStringExtra(AppUtils.stripNoiseChars("pho$ne"));
        String key = intent.getStringExtra(AppUtils.stripNoiseChars("key"));
        intent.getStringExtra(AppUtils.stripNoiseChars("rec$apt%cha"));
        String accessToken = intent.getStringExtra(AppUtils.stripNoiseChars("tok$en"));
        String from = intent.getStringExtra(AppUtils.stripNoiseChars("fro$m"));

        // The page event needs a UrlRequestFactory from AppJoint; with none registered the screen
        // fails with IllegalStateException instead of skipping the report.
        String eventName = AppUtils.stripNoiseChars("cod$e_p%age&_cr'eat(e");
        Object service = AppJoint.instance.service(UrlRequestFactory.class);
        if (service == null) {
            String message = MessageFormatter.buildClassMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
            throw new IllegalStateException(message);
        }
        UrlRequestFactory pageFactory = (UrlRequestFactory) service;
        ReportBuilder report = pageFactory.createRequest(eventName);
        report.request(AppUtils.stripNoiseChars("fro$m"), from == null ? AppUtils.stripNoiseChars("") : from);
        report.reset();
        // Missing extras default showSkip to true and bindPhone to false.
        boolean showSkip = intent.getBooleanExtra(AppUtils.stripNoiseChars("sho$w_s%kip"),true);
        bindPhone = intent.getBooleanExtra(AppUtils.stripNoiseChars("bin$d_p%hon&e"),false);
        tipsText.setText(String.format(getString(R.string.send_code_msg),
                TextHelper.concat(nationCode,phone)));
        // The verify_account title replaces the default only for a binding flow that hides
        // skipping, that is showSkip false and bindPhone true.
        if(!showSkip&&bindPhone){
            titleText.setText(R.string.verify_account);
        }
        // A presenter is built only when none is set, so a second run reuses the existing one.
        if(presenter==null){
            new LoginPresenter(this,this);
        }
        presenter.onProfileReceived(phone,nationCode,key,accessToken,from,bindPhone);
    }

    /**
     * Ends the whole flow: sets RESULT_OK, finishes this screen, then finishes every activity in
     * the shared registry and empties it so no finished activity stays referenced.
     */
    @Override
    public final void showProgress() {
        setResult(Activity.RESULT_OK);
        finish();
        ArrayList<Activity> listeners = ListenerRegistry.listeners;
        for(Activity activity:listeners){
            activity.finish();
        }
        listeners.clear();
    }

    /**
     * Restores the resend label and its colour after the countdown from showResultCode.
     */
    @Override
    public final void hideProgress() {
        resendButton.setText(R.string.resend_code);
        // true when scene 12 is in the list
        int[] blackScenes = {5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39};
        // As in onInitViews, 12 is in this list, so the loop yields true and the white colour is
        // chosen.
        boolean loginPageBlack = false;
        for (int scene : blackScenes) {
            if (12 == scene) {
                loginPageBlack = true;
                break;
            }
        }
        if(loginPageBlack) {
            resendButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
        }else {
            resendButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.resend_code_color));
        }
    }

    /**
     * The cast is unchecked, so a Destroyable that is not a ThirdPartyLoginPresenter throws
     * ClassCastException.
     */
    @Override
    public final void setPresenter(Destroyable presenter) {
        this.presenter = (ThirdPartyLoginPresenter)presenter;
    }

    /**
     * Writes the message into the code field, not into the error label.
     */
    @Override
    public final void showError(String msg) {
        codeInput.setTextStr(msg);
    }

    /**
     * Only shows the message in the error label; nothing is opened.
     */
    @Override
    public final void openUrl(String msg) {
        errorText.setText(msg);
    }

    /**
     * scenes holds 4 and 24 only, so no element matches 12 and the method returns true.
     */
    @Override
    public final boolean isFullScreenFragment() {
        // false only when scene 12 is in the list
        int[] scenes = {4, 24};
        boolean found = false;
        for (int scene : scenes) {
            if (12 == scene) {
                found = true;
                break;
            }
        }
        return !found;
    }

    @Override
    public final void onLoginSuccess() {
        if (codeInput != null) {
            codeInput.clearAll();
        }
    }

    /**
     * Shows the countdown, for example resultCode 30 fills resend_code_in_s with 30, and keeps the
     * text_color_white colour until hideProgress resets it.
     */
    @Override
    public final void showResultCode(int resultCode) {
        resendButton.setText(String.format(getString(R.string.resend_code_in_s),resultCode));
        resendButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.text_color_white));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(presenter!=null){
            presenter.onActivityResult(requestCode,resultCode,data);
        }
    }
    /**
     * Tracks the press with a label chosen by bindPhone, opens MainActivity, then lets default
     * back handling close this screen.
     */
    @Override
    public final void onBackPressed() {
        if(bindPhone){
            LoginTracker.trackOtpBackButton(AppUtils.stripNoiseChars("bin$d_p%hon&e"));
        }else {
            LoginTracker.trackOtpBackButton(AppUtils.stripNoiseChars("log$in"));
        }
        String source = LoginState.pendingSource;
        Intent intent1 = new Intent(this,MainActivity.class);
        startActivity(intent1);
        super.onBackPressed();
    }


    /**
     * The back arrow goes through onBackPressed so it is tracked like the system back key; the
     * other taps do nothing while no presenter is set.
     */
    @Override
    public void onClick(View v) {
       if(v.getId()==R.id.top_title_back){
           onBackPressed();
       } else if(v.getId()==R.id.code_login_btn){
           // The typed code is trimmed so surrounding spaces never reach the presenter.
           if(presenter!=null){
               presenter.onTokenReceived(codeInput.getTextStr().trim());
           }
       } else if(v.getId()==R.id.tvResend){
           if(presenter!=null){
               presenter.startLogin();
           }
       }
    }

    /**
     * Destroying the presenter and unregistering before super.onDestroy keeps a later showProgress
     * from reaching this instance.
     */
    @Override
    public final void onDestroy() {
        if(presenter!=null){
            presenter.onDestroy();
        }
        ArrayList<Activity> dataList = ListenerRegistry.listeners;
        if(dataList.contains(this)){
            dataList.remove(this);
        }
        super.onDestroy();
    }

    @Override
    public final void initLayout() {
    }
}
