/*
 * Collects a name and an email before a KYC step and keeps the start button enabled only while
 * both are filled and the email looks valid. One InputWatcher listens to both fields and re-checks
 * them on every change. It also clears the email error while the email field has focus. Email
 * focus changes and start clicks go to the shared form listeners, which can call setEmailError.
 * The screen shares ServiceHolder.INSTANCE.pendingTask with the pay flow. Back with a pending task
 * sends a cancel report and shows a toast. Destroy drops the pending task.
 */
package app.kyc.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textfield.TextInputLayout;
import com.renvero.yapsdk.yap.model.TranOdr;

import app.analytics7.AnalyticsReporter;
import chat.beltevik.videocall.R;
import app.ui4.ActionClickRouter;
import pay.core.PaySdk;
import core.TranManager;
import app.form.ActionClickListener;
import app.form.EmailFocusWatcher;
import app.pay6.ConfigKeys;
import app.pay6.PayUtils;
import app.service4.PaymentParams;
import strings.StringUtils;
import app.support.Logger;
import app.support.ServiceHolder;
import text.StringDecoder;

public final class KycActivity extends AppCompatActivity {
    /** BaseWebActivity's companion, which the back click (app.ui4 click routers) reads before going back, as for the web screens built on BaseWebActivity. */
    public static final webbase.BaseWebActivity.Companion baseCompanion = webbase.BaseWebActivity.Companion;


    /**
     * Log tag for this screen, shared by the aliases below so all loggers write under one name.
     */
    public static final Logger.LogTag LOG_TAG = new Logger.LogTag(StringDecoder.decode("KYC$Act%ivi&ty"));

    /** The same tag, under the name the form listeners log by. */
    public static final Logger.LogTag TAG = LOG_TAG;

    /** The same tag as the pay SDK's Logger reads it, under the name its launcher uses. */
    public static final app.core.Logger.LogTag LOG = new app.core.Logger.LogTag(StringDecoder.decode("KYC$Act%ivi&ty"));

    public TextInputLayout nameLayout;
    public TextInputLayout emailLayout;
    public Button startButton;

    /**
     * A single instance serves both fields, so typing in either one re-evaluates the whole form.
     */
    public final InputWatcher inputWatcher = new InputWatcher();
    /**
     * Built with this activity so it can reach the email layout and setEmailError.
     */
    public final EmailFocusWatcher focusListener = new EmailFocusWatcher(this);
    public final ActionClickListener clickListener = new ActionClickListener(this, 0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tran_activity_kyc);

        TextView topTitle = findViewById(R.id.top_title);
        AppCompatImageButton backButton = findViewById(R.id.back_ic);
        topTitle.setText(R.string.KYC);
        // The back icon goes through the shared click router instead of calling finish directly.
        backButton.setOnClickListener(new ActionClickRouter(this, 2));

        nameLayout = findViewById(R.id.name_layout);
        emailLayout = findViewById(R.id.email_layout);
        startButton = findViewById(R.id.start_btn);

        // Each lookup is null-checked, so a layout without one of these views still opens without
        // crashing.
        if (nameLayout != null) {
            EditText editText = nameLayout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(inputWatcher);
            }
        }
        if (emailLayout != null) {
            EditText editText = emailLayout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(inputWatcher);
            }
        }

        {
            // The focus listener is attached only to the email field's inner EditText, not to the
            // layout around it.
            View mailFocusEditView = emailLayout == null ? null : emailLayout.getEditText();
            if (mailFocusEditView != null) {
                mailFocusEditView.setOnFocusChangeListener(focusListener);
            }
        }

        if (startButton != null) {
            startButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onDestroy() {
        ServiceHolder serviceHolder = ServiceHolder.INSTANCE;
        // The pending task is cleared before super.onDestroy, so later flows do not see a task
        // from a closed KYC screen.
        if (serviceHolder.pendingTask != null) {
            serviceHolder.pendingTask = null;
        }
        super.onDestroy();
    }

    /**
     * true shows the localized invalid-email message under the field; false turns the error
     * display off, which also hides the text.
     */
    public final void setEmailError(boolean error) {
        if (error) {
            if (emailLayout != null) {
                emailLayout.setErrorEnabled(true);
                emailLayout.setError(emailLayout.getResources().getString(R.string.invalid_email));
            }
        } else if (emailLayout != null) {
            emailLayout.setErrorEnabled(false);
        }
    }

    @Override
    public final void onBackPressed() {
        // The cancel path runs only while a payment task is pending; otherwise back behaves
        // normally.
        PaymentParams serviceHolder = ServiceHolder.INSTANCE.pendingTask;
        if (serviceHolder != null) {
            // The application context is used so the report does not hold onto this screen.
            Context context = PaySdk.application.getApplicationContext();
            final Logger.LogTag reportTag = PayUtils.reportLogger;
            TranOdr tOdr = serviceHolder.odr;
            if (tOdr != null && context != null) {
                String mobile = tOdr.getPhoneNumber();
                // A null or empty phone is swapped for a decoded fallback before it goes into the
                // report.
                if (TextUtils.isEmpty(mobile)) {
                    mobile = StringDecoder.decode("");
                }
                // After the context and event name, the order's uid comes first, then alternating
                // key and value arguments describing the order, the pay channel and the extra
                // config pair.
                AnalyticsReporter.getInstance().sendReport(context,
                        StringDecoder.decode("kyc$_ca%nce&l"),
                        tOdr.getUid(), ConfigKeys.MID,
                        tOdr.getMid(), ConfigKeys.ODR_ID,
                        tOdr.getmOdrId(),
                        StringDecoder.decode("uid"), tOdr.getUid(),
                        StringDecoder.decode("amo$unt"), tOdr.getTranAmt(),
                        StringDecoder.decode("uni$t"), tOdr.getUnit(),
                        StringDecoder.decode("pho$ne"), mobile,
                        StringDecoder.decode("cal$lba%ck_&url"), tOdr.getCallbackUrl(),
                        StringDecoder.decode("pay$_ch%ann&el"), serviceHolder.mode,
                        StringDecoder.decode("cha$nne%l_i&d"), tOdr.getChannelId(),
                        ConfigKeys.ODR_NAME, tOdr.getOdrName(),
                        ConfigKeys.EXTRA_KEY, ConfigKeys.EXTRA_VALUE);
            }
            // The log and the toast happen whenever a task is pending, even if the order or
            // context was missing and no report was sent.
            Logger.debug(TranManager.LOG_TAG, StringDecoder.decode("can$cel% KY&C i'npu(t"));
            TranManager.showErrorToast(StringDecoder.decode("do $not% fi&nis'h K(YC!"));
        }
        // Always reached, so back still closes the screen after the cancel handling.
        super.onBackPressed();
    }

    /**
     * Re-checks the form on each text change of either field; the before and after hooks do
     * nothing.
     */
    private final class InputWatcher implements TextWatcher {

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both values are read fresh from the views on every change rather than from the
            // edited CharSequence, so the check always sees both fields together.
            String name = StringUtils.trim(String.valueOf(nameLayout == null ? null :
                    (nameLayout.getEditText() == null ? null :
                            nameLayout.getEditText().getText())
            )).toString();
            String email = StringUtils.trim(String.valueOf(emailLayout == null ? null :
                    (emailLayout.getEditText() == null ? null :
                            emailLayout.getEditText().getText())
            )).toString();

            if (startButton != null) {
                startButton.setEnabled(name.length() > 0 && email.length() > 0 &&
                        Patterns.EMAIL_ADDRESS.matcher(email).matches());
            }

            // clear the email error while the email field is being edited
            View tempFocus = getCurrentFocus();
            // Compares view ids to tell whether the email field is the one being edited; changes
            // to the name field leave any email error in place.
            if (tempFocus != null && emailLayout != null &&
                    emailLayout.getEditText() != null &&
                    tempFocus.getId() == emailLayout.getEditText().getId()
            ) {
                // This watcher only ever clears the error; showing it is left to callers of
                // setEmailError.
                setEmailError(false);
            }
        }

        @Override public void afterTextChanged(Editable s) {}
    }
}
